// Stand-in for the attribute-grammar runtime: the base of its run-time errors.
package common.exceptions;

public class SilverException extends RuntimeException {
	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}
}

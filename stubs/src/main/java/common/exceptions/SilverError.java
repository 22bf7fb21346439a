// Stand-in for the attribute-grammar runtime: an error the program raised.
package common.exceptions;

public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message, null);
	}
}

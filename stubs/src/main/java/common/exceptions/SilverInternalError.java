// Stand-in for the attribute-grammar runtime: a broken invariant of the runtime or generated code.
package common.exceptions;

public class SilverInternalError extends SilverException {
	public SilverInternalError(final String message) {
		super(message, null);
	}
}

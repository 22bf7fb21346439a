// Stand-in for the attribute-grammar runtime: a child of a production AST that failed to reify.
package common.exceptions;

public class ChildReifyTraceException extends SilverException {
	public ChildReifyTraceException(final String prod, final String child, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + child + " (index " + childIndex + " of " + childCount + " children) of production " + prod + ": " + cause.getMessage(), cause);
	}
}

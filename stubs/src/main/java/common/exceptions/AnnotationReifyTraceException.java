// Stand-in for the attribute-grammar runtime: an annotation of a production AST that failed to reify.
package common.exceptions;

public class AnnotationReifyTraceException extends SilverException {
	public AnnotationReifyTraceException(final String prod, final String annotation, final SilverException cause) {
		super("While reifying annotation " + annotation + " of production " + prod + ": " + cause.getMessage(), cause);
	}
}

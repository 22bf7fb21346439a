// Stand-in for the standard library: an AST that wraps a term as it is.
package silver.core;

public final class PtermAST extends NAST {
	public PtermAST(final Object term) {
		super(term);
	}
}

// Stand-in for the standard library: the AST of a production application: its name, its child ASTs and its named annotation ASTs.
package silver.core;

public final class PprodAST extends NAST {
	public PprodAST(final String prodName, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		super(prodName, childASTs, annotationNames, annotationASTs);
	}

	public String prodName() {
		return (String) getChild(0);
	}

	public NAST[] childASTs() {
		return (NAST[]) getChild(1);
	}

	public String[] annotationNames() {
		return (String[]) getChild(2);
	}

	public NAST[] annotationASTs() {
		return (NAST[]) getChild(3);
	}
}

// Stand-in for the standard library: the AST of a string.
package silver.core;

import common.StringCatter;

public final class PstringAST extends NAST {
	public PstringAST(final StringCatter text) {
		super(text);
	}
}

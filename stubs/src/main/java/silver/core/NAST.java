// Stand-in for the standard library: the AST nonterminal that reify reads.
package silver.core;

import common.StandInNode;

public abstract class NAST extends StandInNode {
	protected NAST(final Object... children) {
		super(null, false, children);
	}
}

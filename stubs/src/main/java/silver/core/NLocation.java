// Stand-in for the standard library: the source location nonterminal.
package silver.core;

import common.StandInNode;

public abstract class NLocation extends StandInNode {
	protected NLocation(final boolean isUnique, final Object... children) {
		super(null, isUnique, children);
	}
}

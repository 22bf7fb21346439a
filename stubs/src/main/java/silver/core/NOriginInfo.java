// Stand-in for the standard library: the origin-record nonterminal.
package silver.core;

import common.StandInNode;

public abstract class NOriginInfo extends StandInNode {
	protected NOriginInfo(final Object... children) {
		super(null, false, children);
	}
}

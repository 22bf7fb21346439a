// Stand-in for the standard library: the term that a decorated node decorates.
package silver.core;

import common.DecoratedNode;
import common.OriginContext;
import common.Util;

public final class PgetTermThatWasDecorated {
	public static Object invoke(final OriginContext originCtx, final Object decorated) {
		return ((DecoratedNode) Util.demand(decorated)).getNode();
	}
}

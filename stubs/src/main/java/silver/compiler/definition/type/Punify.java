// Stand-in for the host compiler's types: unifies two types; types here hold no variables, so it fails when they differ in structure, which their printed forms show.
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.OriginContext;
import common.Util;

public final class Punify {
	public static DecoratedNode invoke(final OriginContext originCtx, final Object left, final Object right) {
		final boolean same = ((NType) Util.demand(left)).unparse().equals(((NType) Util.demand(right)).unparse());
		return new Psubstitution(!same).decorate(null, null, null);
	}
}

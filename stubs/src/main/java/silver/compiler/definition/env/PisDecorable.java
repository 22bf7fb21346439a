// Stand-in for the host compiler's environment: whether a type can be decorated: a nonterminal type that is not data.
package silver.compiler.definition.env;

import common.OriginContext;
import common.Util;
import silver.compiler.definition.type.PnonterminalType;

public final class PisDecorable {
	public static Boolean invoke(final OriginContext originCtx, final Object type, final Object env) {
		final Object t = Util.demand(type);
		return t instanceof PnonterminalType && !((PnonterminalType) t).isData();
	}
}

// Stand-in for the host compiler's environment: whether a type can be decorated: a nonterminal type, applied or not, that is not data.
package silver.compiler.definition.env;

import common.OriginContext;
import common.Util;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;

public final class PisDecorable {
	public static Boolean invoke(final OriginContext originCtx, final Object type, final Object env) {
		final Object t = Util.demand(type);
		return (t instanceof PnonterminalType || t instanceof PappType) && !((NType) t).isData();
	}
}

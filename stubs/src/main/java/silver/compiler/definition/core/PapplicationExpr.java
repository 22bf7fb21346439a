// Stand-in for the host compiler's core definitions: a call with arguments.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PapplicationExpr extends NExpr {
	public PapplicationExpr(final NOriginInfo origin, final boolean isUnique, final Object f, final Object lParen, final Object args, final Object rParen) {
		super(origin, isUnique, f, lParen, args, rParen);
	}
}

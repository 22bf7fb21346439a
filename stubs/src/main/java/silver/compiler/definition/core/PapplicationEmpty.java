// Stand-in for the host compiler's core definitions: a call with no arguments.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PapplicationEmpty extends NExpr {
	public PapplicationEmpty(final NOriginInfo origin, final boolean isUnique, final Object f, final Object lParen, final Object rParen) {
		super(origin, isUnique, f, lParen, rParen);
	}
}

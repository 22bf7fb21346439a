// Stand-in for the host compiler's core definitions: a string literal.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PstringConst extends NExpr {
	public PstringConst(final NOriginInfo origin, final boolean isUnique, final Object token) {
		super(origin, isUnique, token);
	}
}

// Stand-in for the host compiler's core definitions: an expression that names a value.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PbaseExpr extends NExpr {
	public PbaseExpr(final NOriginInfo origin, final boolean isUnique, final Object qname) {
		super(origin, isUnique, qname);
	}
}

// Stand-in for the host compiler's core definitions: a ++ b.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PplusPlus extends NExpr {
	public PplusPlus(final NOriginInfo origin, final boolean isUnique, final Object left, final Object plusPlus, final Object right) {
		super(origin, isUnique, left, plusPlus, right);
	}

	@Override
	public String unparse() {
		return join(" ");
	}
}

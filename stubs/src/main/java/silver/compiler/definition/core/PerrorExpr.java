// Stand-in for the host compiler's core definitions: an expression standing where errors were found; it carries them.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class PerrorExpr extends NExpr {
	public PerrorExpr(final NOriginInfo origin, final boolean isUnique, final Object messages) {
		super(origin, isUnique, messages);
	}

	@Override
	public String unparse() {
		return "error(" + show(getChild(0)) + ")";
	}
}

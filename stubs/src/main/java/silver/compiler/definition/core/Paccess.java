// Stand-in for the host compiler's core definitions: an attribute access, e.dot q.
package silver.compiler.definition.core;

import silver.core.NOriginInfo;

public final class Paccess extends NExpr {
	public Paccess(final NOriginInfo origin, final boolean isUnique, final Object e, final Object dot, final Object q) {
		super(origin, isUnique, e, dot, q);
	}
}

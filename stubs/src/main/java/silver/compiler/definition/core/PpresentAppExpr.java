// Stand-in for the host compiler's core definitions: an argument given.
package silver.compiler.definition.core;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PpresentAppExpr extends StandInNode {
	public PpresentAppExpr(final NOriginInfo origin, final boolean isUnique, final Object e) {
		super(origin, isUnique, e);
	}
}

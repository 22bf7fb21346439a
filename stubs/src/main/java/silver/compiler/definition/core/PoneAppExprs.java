// Stand-in for the host compiler's core definitions: a one-argument list.
package silver.compiler.definition.core;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PoneAppExprs extends StandInNode {
	public PoneAppExprs(final NOriginInfo origin, final boolean isUnique, final Object arg) {
		super(origin, isUnique, arg);
	}
}

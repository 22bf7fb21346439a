// Stand-in for the host compiler's core definitions: a qualified name, its first part, a colon and the rest.
package silver.compiler.definition.core;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PqNameCons extends StandInNode {
	public PqNameCons(final NOriginInfo origin, final boolean isUnique, final Object name, final Object colon, final Object rest) {
		super(origin, isUnique, name, colon, rest);
	}
}

// Stand-in for the host compiler's types: the kind of a type that takes no arguments.
package silver.compiler.definition.type;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PstarKind extends StandInNode {
	public PstarKind(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
}

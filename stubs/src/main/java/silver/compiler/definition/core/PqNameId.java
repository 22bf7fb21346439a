// Stand-in for the host compiler's core definitions: a qualified name of one part.
package silver.compiler.definition.core;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PqNameId extends StandInNode {
	public PqNameId(final NOriginInfo origin, final boolean isUnique, final Object name) {
		super(origin, isUnique, name);
	}
}

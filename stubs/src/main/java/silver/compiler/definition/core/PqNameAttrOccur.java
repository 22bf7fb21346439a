// Stand-in for the host compiler's core definitions: an attribute name after a dot.
package silver.compiler.definition.core;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PqNameAttrOccur extends StandInNode {
	public PqNameAttrOccur(final NOriginInfo origin, final boolean isUnique, final Object qname) {
		super(origin, isUnique, qname);
	}
}

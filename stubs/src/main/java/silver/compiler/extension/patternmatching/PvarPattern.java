// Stand-in for the host compiler's pattern matching: a pattern variable.
package silver.compiler.extension.patternmatching;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PvarPattern extends StandInNode {
	public PvarPattern(final NOriginInfo origin, final boolean isUnique, final Object name) {
		super(origin, isUnique, name);
	}
}

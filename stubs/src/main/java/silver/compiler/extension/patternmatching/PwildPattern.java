// Stand-in for the host compiler's pattern matching: the pattern _.
package silver.compiler.extension.patternmatching;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PwildPattern extends StandInNode {
	public PwildPattern(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public String unparse() {
		return "_";
	}
}

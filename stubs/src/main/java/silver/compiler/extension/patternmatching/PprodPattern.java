// Stand-in for the host compiler's pattern matching: a pattern that applies a production to sub-patterns.
package silver.compiler.extension.patternmatching;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PprodPattern extends StandInNode {
	public PprodPattern(final NOriginInfo origin, final boolean isUnique, final Object prodName, final Object patterns) {
		super(origin, isUnique, prodName, patterns);
	}

	@Override
	public String unparse() {
		return show(getChild(0)) + "(" + show(getChild(1)) + ")";
	}
}

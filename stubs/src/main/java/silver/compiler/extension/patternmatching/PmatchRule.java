// Stand-in for the host compiler's pattern matching: a match rule, pattern -> expression.
package silver.compiler.extension.patternmatching;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PmatchRule extends StandInNode {
	public PmatchRule(final NOriginInfo origin, final boolean isUnique, final Object pattern, final Object expr) {
		super(origin, isUnique, pattern, expr);
	}

	@Override
	public String unparse() {
		return show(getChild(0)) + " -> " + show(getChild(1));
	}
}

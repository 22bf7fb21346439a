// Stand-in for the host compiler's environment: an environment of new definitions over a parent environment.
package silver.compiler.definition.env;

import common.StandInNode;

public final class PnewScopeEnv extends StandInNode {
	public PnewScopeEnv(final boolean isUnique, final Object defs, final Object parent) {
		super(null, isUnique, defs, parent);
	}
}

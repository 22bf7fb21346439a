// Stand-in for the host compiler's environment: the empty environment.
package silver.compiler.definition.env;

import common.StandInNode;

public final class PemptyEnv extends StandInNode {
	public PemptyEnv(final boolean isUnique) {
		super(null, isUnique);
	}
}

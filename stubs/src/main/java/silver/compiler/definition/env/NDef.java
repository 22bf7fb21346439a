// Stand-in for the host compiler's environment: a declaration in an environment, under a name.
package silver.compiler.definition.env;

import common.StandInNode;

public abstract class NDef extends StandInNode {
	protected NDef(final boolean isUnique, final Object... children) {
		super(null, isUnique, children);
	}

	public abstract String name();
}

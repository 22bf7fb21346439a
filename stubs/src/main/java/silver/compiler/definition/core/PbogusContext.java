// Stand-in for the host compiler's core definitions: a block context with no production signature, holding a flow graph and a grammar name.
package silver.compiler.definition.core;

import common.StandInNode;

public final class PbogusContext extends StandInNode {
	public PbogusContext(final boolean isUnique, final Object flowGraph, final Object grammarName) {
		super(null, isUnique, flowGraph, grammarName);
	}
}

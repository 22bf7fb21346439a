// Stand-in for the host compiler's core definitions: the block context of a production; its signature attribute is the production's named signature.
package silver.compiler.definition.core;

import common.Lazy;
import common.StandInNode;

public final class PproductionContext extends StandInNode {
	public PproductionContext(final boolean isUnique, final Object signature) {
		super(null, isUnique, signature);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext ? context -> getChild(0) : null;
	}
}

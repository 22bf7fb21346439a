// Stand-in for the host compiler's types: a substitution; failure says whether the unification that made it failed.
package silver.compiler.definition.type;

import common.Lazy;
import common.StandInNode;

public final class Psubstitution extends StandInNode {
	public Psubstitution(final Object failure) {
		super(null, false, failure);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return index == Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution ? context -> getChild(0) : null;
	}
}

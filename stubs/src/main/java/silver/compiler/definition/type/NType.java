// Stand-in for the host compiler's types: the type nonterminal; unparse is its printed form.
package silver.compiler.definition.type;

import common.Lazy;
import common.StandInNode;
import silver.core.NOriginInfo;

public abstract class NType extends StandInNode {
	protected NType(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique, children);
	}

	public abstract boolean isData();

	/** The type of a decorated value of this type: a nonterminal that is not data gets decorated, others stay. */
	public NType asDecoratedType() {
		return this;
	}

	/** How many more type arguments this type takes. */
	public int missingArguments() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		switch (index) {
			case Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type:
				return context -> asDecoratedType();
			case Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type:
				return context -> isData();
			default:
				return null;
		}
	}
}

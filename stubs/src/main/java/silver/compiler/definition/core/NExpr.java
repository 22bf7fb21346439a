// Stand-in for the host compiler's core definitions: the expression nonterminal; every expression has its unparse.
package silver.compiler.definition.core;

import common.Lazy;
import common.StandInNode;
import common.StringCatter;
import silver.core.NOriginInfo;

public abstract class NExpr extends StandInNode {
	public static final int num_inh_attrs = 15;
	public static final int num_syn_attrs = 5;

	protected NExpr(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique, children);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return index == Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr ? context -> new StringCatter(unparse()) : null;
	}
}

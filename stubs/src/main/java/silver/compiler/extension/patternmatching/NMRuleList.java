// Stand-in for the host compiler's pattern matching: the match rule list nonterminal.
package silver.compiler.extension.patternmatching;

import common.BaseTypeRep;
import common.StandInNode;
import common.TypeRep;
import silver.core.NOriginInfo;

public abstract class NMRuleList extends StandInNode {
	public static final int num_inh_attrs = 5;
	public static final int num_syn_attrs = 5;

	protected NMRuleList(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique, children);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}
}

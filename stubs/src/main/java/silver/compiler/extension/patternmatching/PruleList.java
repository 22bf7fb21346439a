// Stand-in for the host compiler's pattern matching: a list of match rules; matchRuleList is the rules, unparse joins them with " | ". Other grammars add equations to its table.
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.StringCatter;
import silver.core.NOriginInfo;

public final class PruleList extends NMRuleList {
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	static {
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = context -> ((PruleList) context.getNode()).getChild(0);
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] = context -> new StringCatter(((PruleList) context.getNode()).unparse());
	}

	public PruleList(final NOriginInfo origin, final boolean isUnique, final Object rules) {
		super(origin, isUnique, rules);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String unparse() {
		return showList(getChild(0), " | ");
	}
}

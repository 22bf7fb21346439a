/*
 * Holds the attribute and local indices that the StrategyExpr productions use, and the one-time
 * setup that wires the recComb and rewriteRule productions into the runtime. init first sizes and
 * names the productions' locals and passes six of the rec's inherited attributes through to its
 * body. It then lets each production fill its own equations and gives the pattern-matching rule
 * list three synthesized attributes this grammar needs. Registering both productions comes last.
 * rulesOf and matchesAll are helpers shared by the rule-list equations.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.StandInNode;
import common.Util;

import java.util.ArrayList;
import java.util.List;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PprodPattern;
import silver.compiler.extension.patternmatching.PruleList;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildPattern;

/**
 * Attribute indices of this grammar, and its start-up: init() joins the productions' equations and
 * registers them. It must run once before any StrategyExpr is decorated or reified.
 */
public final class Init {
	// inherited on StrategyExpr, in the order of NStrategyExpr.occurs_inh
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
	/**
	 * Each value is a slot in an array of NStrategyExpr.num_inh_attrs (11) entries, so the
	 * largest, isOutermost at 10, must stay below that size.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
	public static final int silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;
	public static final int silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 7;
	public static final int silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 8;
	public static final int silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr = 9;
	public static final int silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr = 10;
	// synthesized on StrategyExpr
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
	/**
	 * Synthesized slots 0 to 8 fill the nine entries of NStrategyExpr.num_syn_attrs. The same
	 * number can name an inherited and a synthesized attribute because the two kinds index
	 * separate tables. Being constant ints, these values are copied into each reader at compile
	 * time, so changing one needs every user rebuilt.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
	public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
	public static final int silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
	public static final int silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
	public static final int silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
	public static final int silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;
	public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 7;
	public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 8;
	// synthesized on MRuleList; patternmatching.Init holds 0 and 1
	public static final int silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_patternmatching_MRuleList = 2;
	/**
	 * Rule-list slots continue past the two that pattern matching owns, so a rule list's
	 * synthesized table needs at least five entries.
	 */
	public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_patternmatching_MRuleList = 3;
	public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_patternmatching_MRuleList = 4;
	// locals of recComb
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb = 0;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb = 1;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb = 2;
	/**
	 * Equals the number of recComb locals above (three), so adding a local means raising this
	 * count too.
	 */
	public static final int count_local__ON__silver_compiler_extension_strategyattr_recComb = 3;
	// locals of rewriteRule
	public static final int silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule = 0;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_913_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule = 1;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule = 2;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule = 3;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule = 4;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule = 5;
	/**
	 * Equals the six rewriteRule locals above.
	 */
	public static final int count_local__ON__silver_compiler_extension_strategyattr_rewriteRule = 6;

	/**
	 * Guards init so its setup runs at most once per class loader.
	 */
	private static boolean initialized = false;

	/**
	 * Being synchronized makes a concurrent first caller wait until the tables are complete
	 * instead of seeing them half filled.
	 */
	public static synchronized void init() {
		if (initialized) {
			return;
		}
		// The flag is set before the work, so a nested call on the same thread, which the
		// reentrant lock lets in, returns at once instead of repeating the setup.
		initialized = true;

		final int s2 = silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb;
		final int checkExpr = silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule;
		// Locals s2 and checkExpr are decorated inside their production, so each gets a table of
		// inherited equations sized for its own nonterminal: StrategyExpr's eleven for s2, and
		// Expr's count for checkExpr.
		PrecComb.localInheritedAttributes[s2] = new Lazy[NStrategyExpr.num_inh_attrs];
		PrecComb.localDecorable[s2] = true;
		PrewriteRule.localInheritedAttributes[checkExpr] = new Lazy[NExpr.num_inh_attrs];
		PrewriteRule.localDecorable[checkExpr] = true;
		// Gives each local slot its qualified Silver name, keyed by the index constants above.
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_826_8_sName";
		PrecComb.occurs_local[s2] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_835_8_s2";
		PrecComb.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_855_8_sTotal";
		PrewriteRule.occurs_local[checkExpr] = "silver:compiler:extension:strategyattr:checkExpr";
		PrewriteRule.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_913_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_913_8_myFlow";
		PrewriteRule.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_914_8_myProds";
		PrewriteRule.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_915_8_myFlowGraph";
		PrewriteRule.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_925_21_partialRes";
		PrewriteRule.occurs_local[silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = "silver:compiler:extension:strategyattr:StrategyExpr_sv_948_23_totalRes";

		// recComb defines frame, the rec-variable lists and isOutermost for its body; the body's
		// other inherited attributes are copies of the rec's own.
		for (final int inh : new int[]{silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr}) {
			// The lambda captures inh from the loop, so each slot's equation asks the rec's own
			// decorated node for that same attribute. The value is read from context, which is the
			// rec, not the body.
			PrecComb.childInheritedAttributes[PrecComb.i_s][inh] = context -> context.inherited(inh);
		}

		// Runs after the pass-through equations above, so an equation a production sets for one of
		// the same slots would replace them.
		PrecComb.initProductionAttributeDefinitions();
		PrewriteRule.initProductionAttributeDefinitions();

		// This grammar's attributes on the match rule list.
		PruleList.synthesizedAttributes[silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_patternmatching_MRuleList] =
				context -> context.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
		// totalTranslation, above, is the rule list as it stands. partialTranslation instead
		// rebuilds each rule, keeping its pattern and wrapping its right side through asPartial:
		// example:add(a, b) -> a becomes example:add(a, b) -> silver:core:just(a).
		PruleList.synthesizedAttributes[silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_patternmatching_MRuleList] = context -> {
			final List<Object> rules = new ArrayList<>();
			for (final Object rule : rulesOf(context)) {
				final PmatchRule r = (PmatchRule) rule;
				// Each new rule takes a fresh construction origin, and the pattern child is passed
				// on as getChild returns it.
				rules.add(new PmatchRule(context.originCtx.makeNewConstructionOrigin(true), false, r.getChild(0), PasPartial.invoke(context.originCtx, r.getChild(1))));
			}
			return ConsCell.fromList(rules);
		};
		// True when some rule is sure to match inside the current production. With frame
		// example:add, the pattern example:add(a, b) qualifies because both parts are variables;
		// with frame example:neg it does not, and the list gives false.
		PruleList.synthesizedAttributes[silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_patternmatching_MRuleList] = context -> {
			// The frame is decorated here only to read its signature, whose fullName is the
			// production to compare against.
			final NNamedSignature signature = (NNamedSignature) ((common.Decorable) context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList))
					.decorate(context, null, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext);
			final String prod = String.valueOf(signature.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature));
			for (final Object rule : rulesOf(context)) {
				final Object pattern = ((PmatchRule) rule).getChild(0);
				// Because && binds tighter than ||, a bare variable or wildcard matches on its
				// own. A production pattern counts only if its name equals the frame's production
				// and every sub-pattern is a variable or wildcard. A production pattern with no
				// sub-patterns passes allMatch on its empty list. The first qualifying rule ends
				// the loop, and an empty rule list gives false.
				if (matchesAll(pattern) || pattern instanceof PprodPattern && StandInNode.show(((PprodPattern) pattern).getChild(0)).equals(prod)
						&& ((ConsCell) ((PprodPattern) pattern).getChild(1)).toList().stream().allMatch(Init::matchesAll)) {
					return true;
				}
			}
			return false;
		};

		// Registration comes after every equation table is filled.
		RTTIManager.registerProduction(PrecComb.prodleton);
		RTTIManager.registerProduction(PrewriteRule.prodleton);
	}

	/**
	 * The rules of a decorated rule list, read from pattern matching's matchRuleList attribute as
	 * a Java list.
	 */
	private static List<Object> rulesOf(final DecoratedNode ruleList) {
		return ((ConsCell) ruleList.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList)).toList();
	}

	private static boolean matchesAll(final Object pattern) {
		// Only variable and wildcard patterns count; any other pattern kind gives false.
		final Object p = Util.demand(pattern);
		return p instanceof PvarPattern || p instanceof PwildPattern;
	}
}

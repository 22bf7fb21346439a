/*
 * Builds an environment, a production frame and two strategy expressions by hand: a rewrite rule
 * and a rec over that rule. It then decorates each as a root StrategyExpr and prints its
 * synthesized attributes. Init.init has to run before anything is decorated, and decorateRoot is
 * the one place that turns a strategy, frame and environment into a decorated root. The name and
 * value helpers are shared with the test fixtures, so both build trees the same way. Lifted
 * strategies print as (name, unparse of the decorated body) pairs.
 */
package example;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import java.util.ArrayList;
import java.util.List;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PstrategyDef;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PprodPattern;
import silver.compiler.extension.patternmatching.PruleList;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.strategyattr.Init;
import silver.compiler.extension.strategyattr.NStrategyExpr;
import silver.compiler.extension.strategyattr.PrecComb;
import silver.compiler.extension.strategyattr.PrewriteRule;
import silver.core.PbogusLoc;
import silver.core.Ppair;

/**
 * Does the host compiler's part: builds an environment, a frame and two strategy expressions,
 * decorates each as a root StrategyExpr and prints what the productions compute.
 */
public final class Example {
	/**
	 * Builds a name node from a lower-case identifier token placed at PbogusLoc, with a null
	 * origin, so every name made here carries the same bogus position.
	 */
	public static PnameIdLower name(final String text) {
		return new PnameIdLower(null, false, new TIdLower_t(new StringCatter(text), PbogusLoc.invoke(null)));
	}

	/**
	 * A Lazy that ignores the context it is given and always yields v; it turns fixed values into
	 * inherited-attribute equations.
	 */
	static Lazy value(final Object v) {
		return context -> v;
	}

	/** Decorates a root StrategyExpr in grammar example, outerAttr simplify, with empty rec-variable lists. */
	public static DecoratedNode decorateRoot(final NStrategyExpr strategy, final Object frame, final Object env, final boolean isOutermost) {
		// The index array and the thunk array are paired by position: frame gets frame, env gets
		// env, grammarName the text example, outerAttr the text simplify, and each of the three
		// rec-variable lists starts empty. Only eight of the eleven inherited attributes get an
		// equation; config, compiledGrammars and flowEnv are left without one. The first and last
		// arguments to decorate are null.
		return strategy.decorate(null, Util.populateInh(NStrategyExpr.num_inh_attrs, new int[]{
				Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr},
				new Lazy[]{value(frame), value(env), value(new StringCatter("example")), value(isOutermost), value(new StringCatter("simplify")),
						value(ConsCell.nil), value(ConsCell.nil), value(ConsCell.nil)}), null);
	}

	public static void main(final String[] args) {
		// Must come first, because Init requires it before any StrategyExpr is decorated.
		Init.init();

		// The nonterminal type example:Expr with no type arguments, shared by the environment, the
		// frame and the rewrite rule.
		final PnonterminalType expr = new PnonterminalType(null, false, new StringCatter("example:Expr"), ConsCell.nil, false, false);
		// One scope over an empty environment, holding the value example:add of type Expr and a
		// strategy attribute g7_rec_body declared not total. g7_rec_body is the name the tests
		// show a non-outermost rec with genName g7 giving its body.
		final Object env = new PnewScopeEnv(false, ConsCell.fromList(List.of(
				new PlhsDef(new StringCatter("example"), PbogusLoc.invoke(null), new StringCatter("example:add"), expr),
				new PstrategyDef(false, new StringCatter("g7_rec_body"), false))), new PemptyEnv(false));
		// The frame places decoration inside production example:add, whose output is named top;
		// the rule's example:add pattern is compared against this production.
		final Object frame = new PproductionContext(false, new PnamedSignature(new StringCatter("example:add"), new PnamedSignatureElement(new StringCatter("top"), expr)));

		// rule on top::example:Expr of example:add(a, b) -> a end, with genName g8.
		final PrewriteRule rule = new PrewriteRule(name("top"), new PtyperepTypeExpr(null, false, expr),
				new PruleList(null, false, ConsCell.fromList(List.of(new PmatchRule(null, false,
						new PprodPattern(null, false, new StringCatter("example:add"), ConsCell.fromList(List.of(new PvarPattern(null, false, name("a")), new PvarPattern(null, false, name("b"))))),
						new PbaseExpr(null, false, new PqNameId(null, false, name("a"))))))),
				new StringCatter("g8"));
		// rec x -> (rule) with genName g7; the same rule object is the rec's body and is also
		// decorated on its own in the loop.
		final PrecComb rec = new PrecComb(name("x"), rule, new StringCatter("g7"));

		// Each strategy becomes a separate root, decorated with isOutermost false.
		for (final NStrategyExpr strategy : List.of(rec, rule)) {
			final DecoratedNode d = decorateRoot(strategy, frame, env, false);

			System.out.println(d.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			System.out.println("  isTotal: " + d.synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			System.out.println("  isTotalInProd: " + d.synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			final List<String> lifted = new ArrayList<>();
			// Each lifted item is a pair whose second part is a decorated StrategyExpr, so its
			// unparse attribute is printed rather than its toString.
			for (final Object item : ((ConsCell) d.synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList()) {
				lifted.add("(" + ((Ppair) item).fst() + ", " + ((DecoratedNode) ((Ppair) item).snd()).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr) + ")");
			}
			System.out.println("  liftedStrategies: " + lifted);
			// freeRecVars is printed only for the rec, and errors only for the rule.
			if (strategy == rec) {
				System.out.println("  freeRecVars: " + ((ConsCell) d.synthesized(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList());
			} else {
				System.out.println("  errors: " + ((ConsCell) d.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList());
			}
			// Both translations are expression trees, printed through NExpr.unparse.
			System.out.println("  partialTranslation: " + ((NExpr) d.synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)).unparse());
			System.out.println("  totalTranslation: " + ((NExpr) d.synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)).unparse());
		}
	}
}

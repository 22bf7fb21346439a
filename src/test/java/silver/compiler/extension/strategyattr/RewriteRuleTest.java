/*
 * Tests the attributes that a rewriteRule strategy expression synthesizes: unparse, isTotalInProd,
 * liftedStrategies, errors, and the partial and total translations. Rules are assembled from
 * Fixtures helpers, mostly by addTo, which varies the bound name, the rule type and the right-hand
 * side. Expected translations are built from the shared prefix ADD_CASE and suffix TOTAL_FALLBACK.
 * The tests show how a name other than top adds a let binding whose type is decorated for
 * nonterminals and plain for DATA.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

import java.util.List;

import org.junit.Test;

import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.core.PbogusLoc;

public class RewriteRuleTest {
	/**
	 * The errors test shows that rules on this type draw the "Only rules on nonterminals" warning,
	 * and the translation test shows that its let binding is not Decorated.
	 */
	private static final NType DATA = Fixtures.nonterminal("example:Data", true);
	/**
	 * example:Tree has one star-kind parameter and is applied here to example:Expr, so it prints
	 * as example:Tree<example:Expr>.
	 */
	private static final NType TREE = new PappType(null, false, new PnonterminalType(null, false, new StringCatter("example:Tree"), ConsCell.fromList(List.of(new PstarKind(null, false))), false, false), Fixtures.EXPR);
	/**
	 * Opening of every translation whose single rule matches example:add(a, b) against top.
	 */
	private static final String ADD_CASE = "case top of example:add(a, b) -> ";
	/**
	 * Closing of every total translation: a wildcard branch that raises an error naming the rule,
	 * which is appended as an escaped string literal.
	 */
	private static final String TOTAL_FALLBACK = " | _ -> silver:core:error(\"Internal error: total rule did not match: \" ++ ";

	private static Object syn(final DecoratedNode d, final int attr) {
		return d.synthesized(attr);
	}

	/**
	 * total picks totalTranslation, otherwise partialTranslation. Both are unparsed to text for
	 * comparison.
	 */
	private static String translation(final DecoratedNode d, final boolean total) {
		return Fixtures.unparse(syn(d, total ? Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr
				: Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}

	private static String errors(final PrewriteRule rule) {
		// The errors list is printed in Java list form, so no messages gives "[]" and one gives
		// "[error: ...]".
		return ((ConsCell) syn(Fixtures.decorate(rule), Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList().toString();
	}

	private static PrewriteRule addTo(final String id, final NType ty, final String rhs) {
		// Builds "rule on id::ty of example:add(a, b) -> rhs end".
		return Fixtures.rewrite(id, ty, Fixtures.rule(Fixtures.prod("example:add", Fixtures.var("a"), Fixtures.var("b")), Fixtures.ref(rhs)));
	}

	@Test
	public void unparseShowsIdTypeAndRulesJoinedByBars() {
		assertEquals("rule on top::example:Expr of example:add(a, b) -> a end",
				String.valueOf(syn(Fixtures.decorate(Fixtures.addRule()), Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		// A second rule, e -> e, is shown after the first, separated by " | ".
		final PrewriteRule two = Fixtures.rewrite("top", Fixtures.EXPR, Fixtures.rule(Fixtures.prod("example:add", Fixtures.var("a"), Fixtures.var("b")), Fixtures.ref("a")),
				Fixtures.rule(Fixtures.var("e"), Fixtures.ref("e")));
		assertEquals("rule on top::example:Expr of example:add(a, b) -> a | e -> e end",
				String.valueOf(syn(Fixtures.decorate(two), Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
	}

	@Test
	public void totalInProdWhenARuleMatchesEveryTreeOfTheProductionAndLiftsNothing() {
		final int inProd = Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		final DecoratedNode add = Fixtures.decorate(Fixtures.addRule());
		// The single add rule is expected to be total in its production and to lift no strategies.
		assertEquals(true, syn(add, inProd));
		assertEquals(List.of(), ((ConsCell) syn(add, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toList());
		assertEquals(true, syn(Fixtures.decorate(Fixtures.rewrite("top", Fixtures.EXPR, Fixtures.rule(Fixtures.var("e"), Fixtures.ref("e")))), inProd));
		// A rule on example:neg is expected to be not total in the production, while the variable
		// pattern e is.
		assertEquals(false, syn(Fixtures.decorate(Fixtures.rewrite("top", Fixtures.EXPR, Fixtures.rule(Fixtures.prod("example:neg", Fixtures.var("a")), Fixtures.ref("a")))), inProd));
	}

	@Test
	public void errorsCheckTheRulesWithIdInScopeWarnOnDataAndReportKinds() {
		assertEquals("[]", errors(Fixtures.addRule()));
		// A nested pattern is checked too, so an undeclared production inside it is reported.
		assertEquals("[error: Undeclared value 'example:neg'.]", errors(Fixtures.rewrite("top", Fixtures.EXPR,
				Fixtures.rule(Fixtures.prod("example:add", Fixtures.prod("example:neg", Fixtures.var("a")), Fixtures.var("b")), Fixtures.ref("a")))));
		assertEquals("[error: Undeclared value 'c'.]", errors(addTo("top", Fixtures.EXPR, "c")));
		// The rule's own name is in scope on the right-hand side, so self -> self gives no error.
		assertEquals("[]", errors(addTo("self", Fixtures.EXPR, "self")));
		assertEquals("[warning: Only rules on nonterminals can have an effect]", errors(addTo("top", DATA, "a")));
		// An applied nonterminal such as Tree draws no warning, unlike DATA.
		assertEquals("[]", errors(addTo("top", TREE, "a")));
		final NType maybe = new PnonterminalType(null, false, new StringCatter("silver:core:Maybe"), ConsCell.fromList(List.of(new PstarKind(null, false))), true, false);
		// Maybe with no argument gives both the warning and the kind error, in that order.
		assertEquals("[warning: Only rules on nonterminals can have an effect, error: silver:core:Maybe is missing 1 type argument(s).]", errors(addTo("top", maybe, "a")));
	}

	@Test
	public void partialTranslationIsACaseOfTheOutputOverJustRules() {
		// With the rule's type set to example:Stmt, the partial translation is just nothing().
		assertEquals("silver:core:nothing()", translation(Fixtures.decorate(addTo("top", Fixtures.nonterminal("example:Stmt", false), "a")), false));
		// The partial translation wraps each right-hand side in just, falls back to nothing, and
		// is typed Maybe of the rule's type.
		final String partial = ADD_CASE + "silver:core:just(a) | _ -> silver:core:nothing() end :: silver:core:Maybe<";
		assertEquals(partial + "example:Expr>", translation(Fixtures.decorate(Fixtures.addRule()), false));
		final Object dataFrame = Fixtures.frame("example:add", "top", DATA);
		// A name other than top is bound by a let. For DATA the binding's type is plain, while the
		// nonterminal cases below use Decorated.
		assertEquals("let e::example:Data = top in " + partial + "example:Data> end", translation(Fixtures.decorate(addTo("e", DATA, "a"), dataFrame, Fixtures.ENV, false), false));
		assertEquals("let e::Decorated example:Expr = top in " + partial + "example:Expr> end", translation(Fixtures.decorate(addTo("e", Fixtures.EXPR, "a")), false));
		assertEquals("let e::Decorated example:Tree<example:Expr> = top in " + partial + "example:Tree<example:Expr>> end",
				translation(Fixtures.decorate(addTo("e", TREE, "a"), Fixtures.frame("example:add", "top", TREE), Fixtures.ENV, false), false));
	}

	@Test
	public void totalTranslationIsACaseOfTheOutputFailingWithTheEscapedRule() {
		// The total translation uses the right-hand side as is, ends with the error fallback, and
		// is typed by the rule's type without Maybe.
		assertEquals(ADD_CASE + "a" + TOTAL_FALLBACK + "\"rule on top::example:Expr of example:add(a, b) -> a end\") end :: example:Expr",
				translation(Fixtures.decorate(Fixtures.addRule()), true));
		// The let binding and the quoted rule text both use the name e.
		assertEquals("let e::Decorated example:Expr = top in " + ADD_CASE + "a" + TOTAL_FALLBACK + "\"rule on e::example:Expr of example:add(a, b) -> a end\") end :: example:Expr end",
				translation(Fixtures.decorate(addTo("e", Fixtures.EXPR, "a")), true));
		final PstringConst quoted = new PstringConst(null, false, new TString_t(new StringCatter("\"x\""), PbogusLoc.invoke(null)));
		// The quotes of the literal "x" are escaped inside the quoted rule text as \"x\", which
		// the Java source spells with extra backslashes.
		assertEquals("case top of e -> \"x\"" + TOTAL_FALLBACK + "\"rule on top::example:Expr of e -> \\\"x\\\" end\") end :: example:Expr",
				translation(Fixtures.decorate(Fixtures.rewrite("top", Fixtures.EXPR, Fixtures.rule(Fixtures.var("e"), quoted))), true));
	}
}

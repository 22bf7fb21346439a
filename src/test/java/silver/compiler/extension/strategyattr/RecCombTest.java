/*
 * Checks what a rec strategy over the addRule rewrite computes: its unparse, the naming and
 * lifting of its body, free rec variables, totality, what its body inherits, and both
 * translations. Each test decorates fresh trees through Fixtures. Most use rec x over addRule with
 * genName g7, either outermost or not, and with or without a total g7_rec_body declared in the
 * environment.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import common.ConsCell;
import common.DecoratedNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import silver.core.Ppair;

public class RecCombTest {
	/**
	 * Unparse of Fixtures.addRule, reused inside the expected rec texts.
	 */
	private static final String RULE = "rule on top::example:Expr of example:add(a, b) -> a end";

	private static Object syn(final DecoratedNode d, final int attr) {
		return d.synthesized(attr);
	}

	/** A list of pairs as "(fst, snd)" texts; a decorated snd shows as its unparse. */
	private static List<String> pairs(final Object list) {
		final List<String> out = new ArrayList<>();
		for (final Object item : ((ConsCell) list).toList()) {
			final Object snd = ((Ppair) item).snd();
			// A decorated second part shows as its unparse; names, booleans and other plain values
			// show through string concatenation.
			out.add("(" + ((Ppair) item).fst() + ", " + (snd instanceof DecoratedNode ? syn((DecoratedNode) snd, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr) : snd) + ")");
		}
		return out;
	}

	private static String partial(final DecoratedNode d) {
		return Fixtures.unparse(syn(d, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}

	private static String total(final DecoratedNode d) {
		return Fixtures.unparse(syn(d, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}

	/**
	 * rec x -> addRule with genName g7, in FRAME, over the given env.
	 */
	private static DecoratedNode recOverRule(final Object env, final boolean outermost) {
		return Fixtures.decorate(Fixtures.rec("x", Fixtures.addRule(), "g7"), Fixtures.FRAME, env, outermost);
	}

	@Test
	public void r1UnparseWritesTheBodyInParentheses() {
		assertEquals("rec x -> (" + RULE + ")", String.valueOf(syn(recOverRule(Fixtures.ENV, false), Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		// Each nested rec adds one more pair of parentheses around its body.
		assertEquals("rec y -> (rec x -> (" + RULE + "))", String.valueOf(syn(Fixtures.decorate(Fixtures.rec("y", Fixtures.rec("x", Fixtures.addRule(), "g9"), "g7")),
				Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
	}

	@Test
	public void r2NamesAndLiftsTheBody() {
		final int sName = Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb;
		final int lifted = Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		// outermost: outerAttr, and the body's list; the body is a rec, outermost too, so its list is the rule's
		final DecoratedNode outer = Fixtures.decorate(Fixtures.rec("y", Fixtures.rec("x", Fixtures.addRule(), "g9"), "g7"), Fixtures.FRAME, Fixtures.ENV, true);
		// When outermost, the body takes its name from outerAttr, the simplify that decorateRoot
		// supplies, and nothing is lifted.
		assertEquals("simplify", String.valueOf(outer.localAsIs(sName)));
		assertEquals(List.of(), pairs(syn(outer, lifted)));

		final DecoratedNode rec = recOverRule(Fixtures.ENV, false);
		// When not outermost, the name is genName plus _rec_body: g7 gives g7_rec_body.
		assertEquals("g7_rec_body", String.valueOf(rec.localAsIs(sName)));
		final ConsCell list = (ConsCell) syn(rec, lifted);
		assertEquals(List.of("(g7_rec_body, " + RULE + ")"), pairs(list));
		// assertSame shows that the lifted pair holds the rec's decorated child itself, not a
		// second decoration of the body.
		assertSame(rec.childDecorated(PrecComb.i_s), ((Ppair) list.head()).snd());
	}

	@Test
	public void r3FreeRecVarsLeaveOutTheBoundName() {
		final int free = Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		assertEquals(List.of(), ((ConsCell) syn(recOverRule(Fixtures.ENV, false), free)).toList());
		// In rec x -> (rec x -> rule) both recs bind x and the rule uses no rec variable, so
		// nothing is free at either level.
		assertEquals(List.of(), ((ConsCell) syn(Fixtures.decorate(Fixtures.rec("x", Fixtures.rec("x", Fixtures.addRule(), "g9"), "g7")), free)).toList());
	}

	@Test
	public void r4TotalityComesFromTheCopy() {
		final DecoratedNode rec = recOverRule(Fixtures.ENV, false);
		// ENV declares no total g7_rec_body, so both plain totality flags are false.
		assertEquals(false, syn(rec, Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		assertEquals(false, syn(rec, Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		final int inProd = Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr;
		// True because addRule's only pattern, example:add(a, b), names FRAME's production and has
		// only variables beneath it. Under frame example:neg the same rec gives false.
		assertEquals(true, syn(rec, inProd));
		assertEquals(false, syn(Fixtures.decorate(Fixtures.rec("x", Fixtures.addRule(), "g7"), Fixtures.frame("example:neg", "top", Fixtures.EXPR), Fixtures.ENV, false), inProd));
	}

	@Test
	public void r5TheBodyInheritsTheRecVariable() {
		final DecoratedNode outer = Fixtures.decorate(Fixtures.rec("y", Fixtures.rec("x", Fixtures.addRule(), "g9"), "g7"));
		final DecoratedNode inner = outer.childDecorated(PrecComb.i_s);
		final DecoratedNode body = inner.childDecorated(PrecComb.i_s);
		// The innermost binding comes first: x, bound by the inner rec with genName g9, comes
		// ahead of y from the outer rec with g7.
		assertEquals(List.of("(x, g9_rec_body)", "(y, g7_rec_body)"), pairs(body.inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		// ENV declares neither body name total, so both flags are false for each variable.
		assertEquals(List.of("(x, false)", "(y, false)"), pairs(body.inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		assertEquals(List.of("(x, false)", "(y, false)"), pairs(body.inherited(Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
		for (final int inh : new int[]{Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr,
				Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr}) {
			// assertSame: these reach the innermost body as the same objects the outer rec
			// received, passed through both recs.
			assertSame(outer.inherited(inh), body.inherited(inh));
		}
	}

	@Test
	public void r6PartialTranslationHasThreeBranches() {
		final DecoratedNode outermost = recOverRule(Fixtures.ENV, true);
		// When outermost, the rec's partial translation is its body's.
		assertEquals(partial(outermost.childDecorated(PrecComb.i_s)), partial(outermost));
		// With g7_rec_body declared total, asPartial wraps the access top.g7_rec_body in
		// silver:core:just; when it is not declared, the access is already partial and is used
		// bare.
		assertEquals("silver:core:just(top.g7_rec_body)", partial(recOverRule(Fixtures.env(Fixtures.value("example:add"), Fixtures.strategy("g7_rec_body", true)), false)));
		assertEquals("top.g7_rec_body", partial(recOverRule(Fixtures.ENV, false)));
	}

	@Test
	public void r7TotalTranslationHasThreeBranches() {
		final DecoratedNode outermost = recOverRule(Fixtures.ENV, true);
		// The same holds for the total translation of an outermost rec.
		assertEquals(total(outermost.childDecorated(PrecComb.i_s)), total(outermost));
		// The mirror case: when declared total, the access is used bare; when not declared, it
		// goes through asTotal, the case that unwraps silver:core:just or raises an error.
		assertEquals("top.g7_rec_body", total(recOverRule(Fixtures.env(Fixtures.value("example:add"), Fixtures.strategy("g7_rec_body", true)), false)));
		assertEquals("case top.g7_rec_body of silver:core:just(x) -> x | _ -> silver:core:error(\"Internal error: total strategy did not succeed\") end :: example:Expr",
				total(recOverRule(Fixtures.ENV, false)));
	}
}

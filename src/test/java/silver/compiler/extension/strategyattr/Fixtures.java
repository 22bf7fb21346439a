/*
 * Test builders for strategy trees, patterns, environments and frames, plus decoration through
 * Example.decorateRoot and a way to read an expression's unparse. Loading the class runs Init.init
 * first, so tests that go through Fixtures need no setup of their own. The default environment ENV
 * holds only the value example:add and declares no strategy attribute, so no lifted body name
 * counts as total in it.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;
import common.Util;

import example.Example;

import java.util.List;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PstrategyDef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PprodPattern;
import silver.compiler.extension.patternmatching.PruleList;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.core.PbogusLoc;

/** Builds trees, environments and frames the way the host compiler would, and decorates roots. */
final class Fixtures {
	static {
		// Runs when the class loads, ahead of the field initializers below.
		Init.init();
	}

	/**
	 * Static initializers run in text order, so EXPR must stay above ENV; ENV's value entry reads
	 * EXPR and would otherwise get null.
	 */
	static final NType EXPR = nonterminal("example:Expr", false);
	static final Object ENV = env(value("example:add"));
	/**
	 * The frame of production example:add with output top, which addRule's pattern matches.
	 */
	static final Object FRAME = frame("example:add", "top", EXPR);

	static PnameIdLower name(final String text) {
		return Example.name(text);
	}

	static PnonterminalType nonterminal(final String fullName, final boolean isData) {
		// No type arguments; isData chooses a data nonterminal, and the last flag is always false
		// here.
		return new PnonterminalType(null, false, new StringCatter(fullName), ConsCell.nil, isData, false);
	}

	static Object env(final Object... defs) {
		// The defs form one scope, in the given order, over an empty environment.
		return new PnewScopeEnv(false, ConsCell.fromList(List.of(defs)), new PemptyEnv(false));
	}

	static PlhsDef value(final String fullName) {
		// Every value def lives in grammar example, at PbogusLoc, with type EXPR.
		return new PlhsDef(new StringCatter("example"), PbogusLoc.invoke(null), new StringCatter(fullName), EXPR);
	}

	static PstrategyDef strategy(final String attr, final boolean isTotal) {
		return new PstrategyDef(false, new StringCatter(attr), isTotal);
	}

	static Object frame(final String prod, final String output, final NType type) {
		return new PproductionContext(false, new PnamedSignature(new StringCatter(prod), new PnamedSignatureElement(new StringCatter(output), type)));
	}

	static PvarPattern var(final String n) {
		return new PvarPattern(null, false, name(n));
	}

	static PprodPattern prod(final String prodName, final Object... patterns) {
		return new PprodPattern(null, false, new StringCatter(prodName), ConsCell.fromList(List.of(patterns)));
	}

	static NExpr ref(final String n) {
		return new PbaseExpr(null, false, new PqNameId(null, false, name(n)));
	}

	static PmatchRule rule(final Object pattern, final Object rhs) {
		return new PmatchRule(null, false, pattern, rhs);
	}

	/** rule on id::ty of rules end, genName g8 */
	static PrewriteRule rewrite(final String id, final NType ty, final PmatchRule... rules) {
		// The rule list keeps the rules' order, and every rewrite gets genName g8.
		return new PrewriteRule(name(id), new PtyperepTypeExpr(null, false, ty), new PruleList(null, false, ConsCell.fromList(List.of(rules))), new StringCatter("g8"));
	}

	/** rule on top::example:Expr of example:add(a, b) -> a end */
	static PrewriteRule addRule() {
		return rewrite("top", EXPR, rule(prod("example:add", var("a"), var("b")), ref("a")));
	}

	static PrecComb rec(final String n, final NStrategyExpr body, final String genName) {
		return new PrecComb(name(n), body, new StringCatter(genName));
	}

	static DecoratedNode decorate(final NStrategyExpr strategy, final Object frame, final Object env, final boolean outermost) {
		return Example.decorateRoot(strategy, frame, env, outermost);
	}

	/**
	 * Defaults to FRAME, ENV and not outermost.
	 */
	static DecoratedNode decorate(final NStrategyExpr strategy) {
		return decorate(strategy, FRAME, ENV, false);
	}

	/** The unparse attribute of an expression, read by decorating it. */
	static String unparse(final Object expr) {
		// The expression is decorated with no parent and no inherited attributes, only so its
		// unparse can be read.
		return String.valueOf(((NExpr) Util.demand(expr)).decorate(null, null, null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
	}
}

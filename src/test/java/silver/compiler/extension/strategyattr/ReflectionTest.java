/*
 * Tests the reflection and copying support of the two strategy-expression productions, recComb and
 * rewriteRule. Nodes are built four ways: reified from a production AST, built through the
 * factory, built through the prodleton's constructDirect, and copied with duplicate,
 * updateOriginInfo, updateAnnos or a decorate-then-undecorate round trip. Each result is checked
 * by its unparse text, its genName annotation and its origin links. The reify error messages are
 * matched word for word, one changed part of a correct AST at a time. Both productions' prodletons
 * are also checked for the name, type, child names and child types they report.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import java.util.Arrays;

import org.junit.Test;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PprodAST;
import silver.core.PstringAST;
import silver.core.PtermAST;

public class ReflectionTest {
	/**
	 * P is the grammar prefix, so GEN is the fully qualified annotation name that reify and the
	 * prodletons expect.
	 */
	private static final String P = "silver:compiler:extension:strategyattr:";
	private static final String GEN = P + "genName";
	/**
	 * Prints as P + "StrategyExpr". It serves both as the type reify is asked to build and as text
	 * inside the expected type strings and messages.
	 */
	private static final TypeRep STRATEGY = new BaseTypeRep(P + "StrategyExpr");
	/**
	 * Unparse text of the rule built by Fixtures.addRule(). A recComb over it unparses as "rec x
	 * -> (" + RULE_TEXT + ")".
	 */
	private static final String RULE_TEXT = "rule on top::example:Expr of example:add(a, b) -> a end";

	/**
	 * Annotation names and values pair up by position, so callers pass annos in the same order as
	 * annoNames.
	 */
	private static PprodAST ast(final String prod, final NAST[] children, final String[] annoNames, final NAST... annos) {
		return new PprodAST(prod, children, annoNames, annos);
	}

	/** rule on top::example:Expr of example:add(a, b) -> a end, genName g8, as an AST. */
	private static PprodAST ruleAst() {
		// Only the rewriteRule production and its genName are spelled out as a production AST. Its
		// three existing children are wrapped whole as term ASTs, and reify hands them back
		// unchanged.
		final PrewriteRule rule = Fixtures.addRule();
		return ast(P + "rewriteRule", new NAST[]{new PtermAST(rule.getChild(0)), new PtermAST(rule.getChild(1)), new PtermAST(rule.getChild(2))},
				new String[]{GEN}, new PstringAST(new StringCatter("g8")));
	}

	private static PprodAST recAst() {
		// A recComb named x whose second child is the rule AST, with genName g7. Reify must
		// therefore recurse into a nested production AST, giving the inner node its own genName
		// g8.
		return ast(P + "recComb", new NAST[]{new PtermAST(Fixtures.name("x")), ruleAst()}, new String[]{GEN}, new PstringAST(new StringCatter("g7")));
	}

	private static String unparse(final Node node) {
		// Decorates the node and demands its unparse synthesized attribute. String.valueOf turns
		// the StringCatter result into plain text.
		return String.valueOf(Fixtures.decorate((NStrategyExpr) node).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}

	private static String genName(final Node node) {
		// Reads the annotation straight off the undecorated node, so no decoration is needed.
		return String.valueOf(((NStrategyExpr) node).getAnno_silver_compiler_extension_strategyattr_genName());
	}

	@Test
	public void reifyBuildsRecOverRule() {
		final PprodAST ast = recAst();
		// The empty ConsCell.nil is passed as the first reify argument. STRATEGY is the type reify
		// must build.
		final Node rec = (Node) Reflection.reify(ConsCell.nil, STRATEGY, ast);
		assertTrue(rec instanceof PrecComb);
		assertEquals("rec x -> (" + RULE_TEXT + ")", unparse(rec));
		assertEquals("g7", genName(rec));
		// The nested rule keeps g8 while the outer rec has g7, so annotations are reified
		// separately at each level.
		assertEquals("g8", genName((Node) rec.getChild(PrecComb.i_s)));
		assertTrue(rec.origin instanceof PoriginOriginInfo);
		// The reified node's origin wraps the very AST instance it came from, not a copy.
		assertSame(ast, rec.origin.getChild(0));
	}

	@Test
	public void reifyReportsEachFault() {
		// An unknown production name fails before any children are looked at.
		assertEquals("Cannot reify production example:nope: no such production.",
				assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, STRATEGY, ast("example:nope", new NAST[0], new String[0]))).getMessage());
		final NAST notString = new PtermAST(Fixtures.name("x"));
		// Each check runs for both productions. p, kids and annos come from a correct AST, so each
		// case below changes exactly one thing.
		for (final PprodAST good : new PprodAST[]{recAst(), ruleAst()}) {
			final String p = good.prodName();
			final NAST[] kids = good.childASTs();
			final NAST[] annos = good.annotationASTs();
			final String expectedAnnos = p + " expected " + GEN + " annotation(s), but got ";
			// Asking for String while the AST is a StrategyExpr production reports both types and
			// the production name.
			assertEquals("reify is constructing String, but found " + STRATEGY + " production " + p + " AST.",
					assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, new BaseTypeRep("String"), good)).getMessage());
			// The last child is dropped. For recComb, with 2 children, the message reads "expected
			// 2 child(ren), but got 1."
			assertEquals("Production " + p + " expected " + kids.length + " child(ren), but got " + (kids.length - 1) + ".",
					reifyError(SilverError.class, ast(p, Arrays.copyOf(kids, kids.length - 1), new String[]{GEN}, annos)));
			// With no annotations at all, the received list prints as "none".
			assertEquals("Production " + expectedAnnos + "none.", reifyError(SilverError.class, ast(p, kids, new String[0])));
			// An extra annotation name makes the whole received list print, joined by ", ", even
			// though genName itself is present.
			assertEquals("Production " + expectedAnnos + GEN + ", example:other.",
					reifyError(SilverError.class, ast(p, kids, new String[]{GEN, "example:other"}, annos[0], annos[0])));
			// Names are compared in full, so a genName under another grammar counts as a different
			// annotation.
			assertEquals("Production " + expectedAnnos + "example:genName.", reifyError(SilverError.class, ast(p, kids, new String[]{"example:genName"}, annos)));
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(p);
			// Each child in turn is swapped for a string AST. The failure comes wrapped in
			// ChildReifyTraceException, which names the child, its index, the child count and the
			// type the prodleton expects there.
			for (int i = 0; i < kids.length; i++) {
				final NAST[] bad = kids.clone();
				bad[i] = new PstringAST(new StringCatter("bad"));
				assertEquals("While reifying child " + prodleton.getChildNames()[i] + " (index " + i + " of " + kids.length + " children) of production " + p
						+ ": reify is constructing " + prodleton.getChildTypes()[i] + ", but found String AST.",
						reifyError(ChildReifyTraceException.class, ast(p, bad, new String[]{GEN}, annos)));
			}
			// genName must be a String, so a Name term AST in its place fails inside an
			// AnnotationReifyTraceException.
			assertEquals("While reifying annotation " + GEN + " of production " + p + ": reify is constructing String, but found silver:compiler:definition:core:Name AST.",
					reifyError(AnnotationReifyTraceException.class, ast(p, kids, new String[]{GEN}, notString)));
		}
	}

	/**
	 * Always reifies into STRATEGY and returns the message of an exception of the given class.
	 * assertThrows fails if nothing is thrown or the class differs.
	 */
	private static String reifyError(final Class<? extends RuntimeException> kind, final NAST ast) {
		return assertThrows(kind, () -> Reflection.reify(ConsCell.nil, STRATEGY, ast)).getMessage();
	}

	@Test
	public void factoryAndProdletonBuildAndDescribeBothProductions() {
		final PrewriteRule rule = Fixtures.addRule();
		// The same child arrays and annotation array g feed all four builds below, so their
		// results can be compared with each other.
		final Object[] ruleKids = {rule.getChild(0), rule.getChild(1), rule.getChild(2)};
		final Object[] recKids = {Fixtures.name("x"), rule};
		final Object[] g = {new StringCatter("g9")};
		final Node lhs = Fixtures.name("lhs");

		// The OriginContext's node, lhs, becomes child 0 of the new node's origin.
		final NStrategyExpr rec = PrecComb.factory.invoke(new OriginContext(lhs, null), recKids, g);
		assertEquals("rec x -> (" + RULE_TEXT + ")", unparse(rec));
		assertEquals("g9", genName(rec));
		assertSame(lhs, rec.origin.getChild(0));
		final NStrategyExpr ruleNode = PrewriteRule.factory.invoke(new OriginContext(lhs, null), ruleKids, g);
		assertEquals(RULE_TEXT, unparse(ruleNode));
		assertEquals("g9", genName(ruleNode));
		// constructDirect takes no origin context, so only the unparse text and genName are
		// checked for these.
		final PrecComb directRec = PrecComb.prodleton.constructDirect(recKids, g);
		assertEquals("rec x -> (" + RULE_TEXT + ")", unparse(directRec));
		assertEquals("g9", genName(directRec));
		final PrewriteRule directRule = PrewriteRule.prodleton.constructDirect(ruleKids, g);
		assertEquals(RULE_TEXT, unparse(directRule));
		assertEquals("g9", genName(directRule));

		final String name = "silver:compiler:definition:core:Name";
		// The expected type reads "(StrategyExpr ::= Name StrategyExpr; genName::String)". Both
		// the prodleton's unparse and the factory type's toString must produce exactly this.
		assertDescribes(PrecComb.prodleton, PrecComb.factory.getType(), rec, P + "recComb",
				"(" + STRATEGY + " ::= " + name + " " + STRATEGY + "; genName::String)", new String[]{"n", "s"}, new String[]{name, STRATEGY.toString()});
		final String typeExpr = "silver:compiler:definition:type:syntax:TypeExpr";
		final String rules = "silver:compiler:extension:patternmatching:MRuleList";
		// rewriteRule takes three children, id, ty and ml, plus the same single annotation.
		assertDescribes(PrewriteRule.prodleton, PrewriteRule.factory.getType(), ruleNode, P + "rewriteRule",
				"(" + STRATEGY + " ::= " + name + " " + typeExpr + " " + rules + "; genName::String)", new String[]{"id", "ty", "ml"}, new String[]{name, typeExpr, rules});
	}

	private static void assertDescribes(final RTTIManager.Prodleton<?> prodleton, final TypeRep factoryType, final Node node, final String name, final String type,
			final String[] childNames, final String[] childTypes) {
		assertEquals(name, prodleton.getName());
		assertEquals(name, node.getName());
		// The registry lookup by name must return the same prodleton instance, not an equal one.
		assertSame(prodleton, RTTIManager.getProdleton(name));
		assertEquals(type, prodleton.getTypeUnparse());
		assertEquals(type, factoryType.toString());
		assertEquals(childNames.length, prodleton.getChildCount());
		assertEquals(childNames.length, node.getNumberOfChildren());
		// genName is the only annotation on either production.
		assertEquals(1, prodleton.getAnnoCount());
		assertArrayEquals(childNames, prodleton.getChildNames());
		assertArrayEquals(childTypes, prodleton.getChildTypes());
	}

	@Test
	public void copiesKeepChildrenAndGenNameAndRecordOrigins() {
		final ConsCell notes = ConsCell.nil;
		// Runs every copy check on a rec built by Fixtures.rec and on a bare rule.
		for (final NStrategyExpr node : new NStrategyExpr[]{Fixtures.rec("x", Fixtures.addRule(), "g7"), Fixtures.addRule()}) {
			final String text = unparse(node);
			final String gen = genName(node);
			final Node redex = Fixtures.name("redex");

			// A copy made with a redex gets origin info with two children, the original node and
			// the redex. With a null redex the origin keeps only the original.
			final Node withRedex = node.duplicate(redex, notes);
			assertTrue(withRedex.origin instanceof PoriginAndRedexOriginInfo);
			assertSame(node, withRedex.origin.getChild(0));
			assertSame(redex, withRedex.origin.getChild(1));
			final Node plain = node.duplicate(null, notes);
			assertTrue(plain.origin instanceof PoriginOriginInfo);
			assertSame(node, plain.origin.getChild(0));
			// Both copies are deep: each child is a new object whose origin points back to the
			// matching original child.
			for (final Node copy : new Node[]{withRedex, plain}) {
				assertEquals(text, unparse(copy));
				assertEquals(gen, genName(copy));
				for (int i = 0; i < node.getNumberOfChildren(); i++) {
					final Node child = (Node) copy.getChild(i);
					assertNotSame(node.getChild(i), child);
					assertTrue(child.origin instanceof PoriginOriginInfo);
					assertSame(node.getChild(i), child.origin.getChild(0));
				}
			}

			final NOriginInfo oi = new PoriginOriginInfo(redex, true, notes, "test");
			// Only the origin changes. The children are the same instances and genName is kept.
			final NStrategyExpr moved = node.updateOriginInfo(oi);
			assertSame(oi, moved.origin);
			assertSameChildren(node, moved);
			assertEquals(gen, genName(moved));

			// A null array returns the node itself. A null slot keeps the old genName and the old
			// origin, and a new value changes only genName.
			assertSame(node, node.updateAnnos(null));
			final NStrategyExpr kept = node.updateAnnos(new Object[]{null});
			assertEquals(gen, genName(kept));
			assertSame(node.origin, kept.origin);
			assertSameChildren(node, kept);
			final NStrategyExpr renamed = node.updateAnnos(new Object[]{new StringCatter("g9")});
			assertEquals("g9", genName(renamed));
			assertSameChildren(node, renamed);

			// Unlike duplicate, the decorate-then-undecorate round trip returns child 0 as the
			// same instance.
			final Node term = Fixtures.decorate(node).undecorate();
			assertSame(node.getClass(), term.getClass());
			assertEquals(text, unparse(term));
			assertEquals(gen, genName(term));
			assertSame(node.getChild(0), term.getChild(0));
		}
		// the rules inside a copied rule list are copies too, each recording its original
		final PrewriteRule rule = Fixtures.addRule();
		// Child 0 of ml holds a ConsCell of rules, and head() gives the first rule.
		final Object original = ((ConsCell) rule.getChild_ml().getChild(0)).head();
		final Object copied = ((ConsCell) ((PrewriteRule) rule.duplicate(null, notes)).getChild_ml().getChild(0)).head();
		assertNotSame(original, copied);
		assertSame(original, ((Node) copied).origin.getChild(0));
	}

	/**
	 * Compares by identity at each index. The count is taken from expected.
	 */
	private static void assertSameChildren(final Node expected, final Node actual) {
		for (int i = 0; i < expected.getNumberOfChildren(); i++) {
			assertSame(expected.getChild(i), actual.getChild(i));
		}
	}
}

package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;

import common.DecoratedNode;

import org.junit.Test;

public class ExampleTest {
	@Test
	public void recOverRuleTranslatesToTheLiftedAttribute() {
		final DecoratedNode rec = Fixtures.decorate(Fixtures.rec("x", Fixtures.addRule(), "g7"));
		assertEquals("top.g7_rec_body", Fixtures.unparse(rec.synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
	}
}

// Stand-in for the host compiler's flow analysis: the flow graph of an expression outside any production, here the pair of its flow definitions and the production graphs.
package silver.compiler.definition.flow.driver;

import common.OriginContext;
import silver.core.Ppair;

public final class PconstructAnonymousGraph {
	public static Object invoke(final OriginContext originCtx, final Object flowDefs, final Object env, final Object prods, final Object flowTypes) {
		return new Ppair(false, flowDefs, prods);
	}
}

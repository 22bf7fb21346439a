package silver.compiler.extension.strategyattr;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

/**
 * Production hackLHSExprType: a placeholder expression of the given type. It stands for the
 * production's output as the scrutinee of the case that checks a rewrite rule.
 */
public final class PhackLHSExprType extends NExpr {
	public PhackLHSExprType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object type) {
		super(origin, isUniqueInvocation, type);
	}
}

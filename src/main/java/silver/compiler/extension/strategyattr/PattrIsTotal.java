package silver.compiler.extension.strategyattr;

import common.OriginContext;

import silver.compiler.definition.env.PgetDefs;
import silver.compiler.definition.env.PstrategyDef;

/**
 * Function attrIsTotal: whether env declares the strategy attribute attrName as total. The first
 * declaration of that name found decides; an undeclared name is not total.
 */
public final class PattrIsTotal {
	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
		for (final Object def : PgetDefs.invoke(originCtx, attrName, env).toList()) {
			if (def instanceof PstrategyDef) {
				return ((PstrategyDef) def).isTotal();
			}
		}
		return false;
	}
}

// Stand-in for the host compiler's environment: the definitions of a name in an environment, innermost scope first.
package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;

import java.util.ArrayList;
import java.util.List;

public final class PgetDefs {
	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object env) {
		final List<Object> found = new ArrayList<>();
		final String wanted = String.valueOf(Util.demand(name));
		for (Object scope = Util.demand(env); scope instanceof PnewScopeEnv; scope = ((PnewScopeEnv) scope).getChild(1)) {
			for (final Object def : ((ConsCell) ((PnewScopeEnv) scope).getChild(0)).toList()) {
				if (((NDef) def).name().equals(wanted)) {
					found.add(def);
				}
			}
		}
		return ConsCell.fromList(found);
	}
}

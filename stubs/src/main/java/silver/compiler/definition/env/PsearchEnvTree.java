// Stand-in for the host compiler's environment: the values kept under a name in a list of name/value pairs.
package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import silver.core.Ppair;

import java.util.ArrayList;
import java.util.List;

public final class PsearchEnvTree {
	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object tree) {
		final List<Object> found = new ArrayList<>();
		for (final Object item : ((ConsCell) Util.demand(tree)).toList()) {
			if (String.valueOf(((Ppair) item).fst()).equals(String.valueOf(Util.demand(name)))) {
				found.add(((Ppair) item).snd());
			}
		}
		return ConsCell.fromList(found);
	}
}

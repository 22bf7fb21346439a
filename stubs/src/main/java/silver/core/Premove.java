// Stand-in for the standard library: a list less every item equal to x.
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

import java.util.ArrayList;
import java.util.List;

public final class Premove {
	public static ConsCell invoke(final OriginContext originCtx, final Isilver_core_Eq_String eq, final Object x, final Object list) {
		final List<Object> kept = new ArrayList<>();
		for (final Object item : ((ConsCell) Util.demand(list)).toList()) {
			if (!eq.eq(x, item)) {
				kept.add(item);
			}
		}
		return ConsCell.fromList(kept);
	}
}

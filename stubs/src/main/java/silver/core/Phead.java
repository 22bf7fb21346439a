// Stand-in for the standard library: the first item of a list.
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

public final class Phead {
	public static Object invoke(final OriginContext originCtx, final Object list) {
		final ConsCell cell = (ConsCell) Util.demand(list);
		if (cell.isNil()) {
			throw new common.exceptions.SilverError("head of an empty list");
		}
		return cell.head();
	}
}

// Stand-in for the standard library: the Eq String instance.
package silver.core;

import common.Util;

public final class Isilver_core_Eq_String {
	public boolean eq(final Object left, final Object right) {
		return String.valueOf(Util.demand(left)).equals(String.valueOf(Util.demand(right)));
	}
}

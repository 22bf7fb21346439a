// Stand-in for the standard library: the value in a Maybe, else a default.
package silver.core;

import common.OriginContext;
import common.Util;

public final class PfromMaybe {
	public static Object invoke(final OriginContext originCtx, final Object otherwise, final Object maybe) {
		final Object m = Util.demand(maybe);
		return m instanceof Pjust ? ((Pjust) m).getChild(0) : Util.demand(otherwise);
	}
}

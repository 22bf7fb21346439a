// Stand-in for the standard library: raises an error with the given message.
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object message) {
		throw new SilverError(String.valueOf(Util.demand(message)));
	}
}

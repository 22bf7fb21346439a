// Stand-in for the standard library: the parsed location a term came from; nothing here is parsed, so there is none.
package silver.core;

import common.OriginContext;

public final class PgetParsedOriginLocation {
	public static Object invoke(final OriginContext originCtx, final Object term) {
		return new Pnothing(false);
	}
}

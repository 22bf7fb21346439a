// Stand-in for the standard library: escapes a string for a string literal.
package silver.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

public final class PescapeString {
	public static StringCatter invoke(final OriginContext originCtx, final Object text) {
		return new StringCatter(String.valueOf(Util.demand(text)).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t"));
	}
}

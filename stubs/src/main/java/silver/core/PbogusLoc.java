// Stand-in for the standard library: the location given to what has none.
package silver.core;

import common.OriginContext;
import common.StringCatter;

public final class PbogusLoc {
	public static NLocation invoke(final OriginContext originCtx) {
		return new Ploc(new StringCatter("??"), -1, -1, -1, -1, -1, -1);
	}
}

// Stand-in for the standard library: a warning at the parsed location of a term, else at the bogus location.
package silver.langutil;

import common.OriginContext;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PwrnFromOrigin {
	public static Pwrn invoke(final OriginContext originCtx, final Object term, final Object message) {
		return new Pwrn(PfromMaybe.invoke(originCtx, PbogusLoc.invoke(originCtx), PgetParsedOriginLocation.invoke(originCtx, term)), message);
	}
}

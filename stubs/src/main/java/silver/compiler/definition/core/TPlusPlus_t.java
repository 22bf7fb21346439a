// Stand-in for the host compiler's core definitions: the token TPlusPlus_t.
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;
import silver.core.NLocation;

public final class TPlusPlus_t extends Terminal {
	public TPlusPlus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}

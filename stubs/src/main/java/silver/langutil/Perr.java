// Stand-in for the standard library: an error message at a location.
package silver.langutil;

import common.StandInNode;

public final class Perr extends StandInNode {
	public Perr(final Object location, final Object message) {
		super(null, false, location, message);
	}

	@Override
	public String toString() {
		return "error: " + show(getChild(1));
	}
}

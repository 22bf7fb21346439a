// Stand-in for the standard library: a warning message at a location.
package silver.langutil;

import common.StandInNode;

public final class Pwrn extends StandInNode {
	public Pwrn(final Object location, final Object message) {
		super(null, false, location, message);
	}

	@Override
	public String toString() {
		return "warning: " + show(getChild(1));
	}
}

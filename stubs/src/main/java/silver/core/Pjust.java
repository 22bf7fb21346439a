// Stand-in for the standard library: the Maybe holding a value.
package silver.core;

import common.StandInNode;

public final class Pjust extends StandInNode {
	public Pjust(final boolean isUnique, final Object value) {
		super(null, isUnique, value);
	}
}

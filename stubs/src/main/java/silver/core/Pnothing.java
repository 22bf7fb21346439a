// Stand-in for the standard library: the empty Maybe.
package silver.core;

import common.StandInNode;

public final class Pnothing extends StandInNode {
	public Pnothing(final boolean isUnique) {
		super(null, isUnique);
	}
}

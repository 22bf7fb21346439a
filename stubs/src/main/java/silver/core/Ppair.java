// Stand-in for the standard library: a pair.
package silver.core;

import common.StandInNode;

public final class Ppair extends StandInNode {
	public Ppair(final boolean isUnique, final Object fst, final Object snd) {
		super(null, isUnique, fst, snd);
	}

	public Object fst() {
		return getChild(0);
	}

	public Object snd() {
		return getChild(1);
	}
}

// Stand-in for the standard library: an origin record that also names the redex of a rewrite.
package silver.core;

public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	public PoriginAndRedexOriginInfo(final Object origin, final Object redex, final Object notes, final Object newlyConstructed, final Object redexNotes, final Object originType) {
		super(origin, redex, notes, newlyConstructed, redexNotes, originType);
	}
}

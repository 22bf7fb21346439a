// Stand-in for the standard library: an origin record: the term copied, whether it is new, notes and the kind of record.
package silver.core;

public final class PoriginOriginInfo extends NOriginInfo {
	public PoriginOriginInfo(final Object origin, final Object newlyConstructed, final Object notes, final Object originType) {
		super(origin, newlyConstructed, notes, originType);
	}
}

// Stand-in for the attribute-grammar runtime: the node on whose behalf new terms are built.
package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class OriginContext {
	public final Node lhs;
	public final ConsCell notes;

	public OriginContext(final Node lhs, final ConsCell notes) {
		this.lhs = lhs;
		this.notes = notes;
	}

	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		return new PoriginOriginInfo(lhs, newlyConstructed, notes, OriginsUtil.SET_AT_NEW_OIT);
	}

	public <T> T attrAccessCopy(final T value) {
		return value;
	}
}

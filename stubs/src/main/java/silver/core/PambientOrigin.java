// Stand-in for the standard library: the ambient origin of the code being run, a term with no children.
package silver.core;

public final class PambientOrigin extends NOriginInfo {
	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super();
		this.origin = origin;
	}
}

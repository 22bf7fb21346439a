// Stand-in for the attribute-grammar runtime: the kinds of origin records.
package common;

public final class OriginsUtil {
	public static final String SET_AT_NEW_OIT = "setAtNewOIT";
	public static final String SET_FROM_REIFICATION_OIT = "setFromReificationOIT";
}

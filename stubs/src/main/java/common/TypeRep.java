// Stand-in for the attribute-grammar runtime: a run-time type, for reification.
package common;

public abstract class TypeRep {
	/** Types here hold no variables, so two unify when they are the same structure, which their printed forms show. */
	public static boolean unify(final TypeRep left, final TypeRep right) {
		return left.toString().equals(right.toString());
	}
}

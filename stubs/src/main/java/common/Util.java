// Stand-in for the attribute-grammar runtime: small helpers the generated code calls.
package common;

public final class Util {
	public static Object demand(Object value) {
		while (value instanceof Thunk) {
			value = ((Thunk<?>) value).eval();
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object value) {
		return (T) value;
	}

	public static String namesToString(final String[] names, final String ifEmpty) {
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}

	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] equations) {
		final Lazy[] out = new Lazy[size];
		for (int i = 0; i < indices.length; i++) {
			out[indices[i]] = equations[i];
		}
		return out;
	}
}

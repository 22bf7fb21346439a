// Stand-in for the attribute-grammar runtime: the head of a function type, applied to its parameter, named-parameter and result types.
package common;

public final class FunctionTypeRep extends TypeRep {
	final int params;
	final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	public String toString() {
		return "Function(" + params + ", " + String.join(", ", namedParams) + ")";
	}
}

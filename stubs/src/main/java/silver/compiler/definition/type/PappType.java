// Stand-in for the host compiler's types: a type constructor applied to an argument, printed c<a>.
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

public final class PappType extends NType {
	public PappType(final NOriginInfo origin, final boolean isUnique, final Object constructor, final Object argument) {
		super(origin, isUnique, constructor, argument);
	}

	@Override
	public boolean isData() {
		return ((NType) getChild(0)).isData();
	}

	@Override
	public NType asDecoratedType() {
		return isData() ? this : new PdecoratedType(null, false, this);
	}

	@Override
	public int missingArguments() {
		return ((NType) getChild(0)).missingArguments() - 1;
	}

	@Override
	public String unparse() {
		return show(getChild(0)) + "<" + show(getChild(1)) + ">";
	}
}

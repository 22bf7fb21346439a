// Stand-in for the host compiler's types: the type of a decorated nonterminal.
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

public final class PdecoratedType extends NType {
	public PdecoratedType(final NOriginInfo origin, final boolean isUnique, final Object nonterminal) {
		super(origin, isUnique, nonterminal);
	}

	@Override
	public boolean isData() {
		return false;
	}

	@Override
	public String unparse() {
		return "Decorated " + show(getChild(0));
	}
}

// Stand-in for the host compiler's types: a nonterminal type: full name, the kinds of its parameters, whether it is data, whether it is tracked.
package silver.compiler.definition.type;

import common.ConsCell;
import silver.core.NOriginInfo;

public final class PnonterminalType extends NType {
	public PnonterminalType(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object kinds, final Object isData, final Object tracked) {
		super(origin, isUnique, fullName, kinds, isData, tracked);
	}

	@Override
	public boolean isData() {
		return (Boolean) getChild(2);
	}

	@Override
	public NType asDecoratedType() {
		return isData() ? this : new PdecoratedType(null, false, this);
	}

	@Override
	public int missingArguments() {
		return ((ConsCell) getChild(1)).toList().size();
	}

	@Override
	public String unparse() {
		return show(getChild(0));
	}
}

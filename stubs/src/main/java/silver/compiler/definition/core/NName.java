// Stand-in for the host compiler's core definitions: the name nonterminal.
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.StandInNode;
import common.TypeRep;
import silver.core.NOriginInfo;

public abstract class NName extends StandInNode {
	public static final int num_inh_attrs = 0;

	protected NName(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique, children);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}
}

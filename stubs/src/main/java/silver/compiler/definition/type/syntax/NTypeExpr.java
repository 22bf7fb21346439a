// Stand-in for the host compiler's type syntax: the type expression nonterminal.
package silver.compiler.definition.type.syntax;

import common.BaseTypeRep;
import common.StandInNode;
import common.TypeRep;
import silver.core.NOriginInfo;

public abstract class NTypeExpr extends StandInNode {
	public static final int num_inh_attrs = 0;

	protected NTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique, children);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}
}

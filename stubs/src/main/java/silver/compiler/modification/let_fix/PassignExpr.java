// Stand-in for the host compiler's let expressions: an assignment name::type = expression.
package silver.compiler.modification.let_fix;

import common.StandInNode;
import silver.core.NOriginInfo;

/**
 * Prints its children as name::type = expression, with no spaces around ::.
 */
public final class PassignExpr extends StandInNode {
	public PassignExpr(final NOriginInfo origin, final boolean isUnique, final Object name, final Object colonColon, final Object type, final Object equal, final Object e) {
		super(origin, isUnique, name, colonColon, type, equal, e);
	}

	@Override
	public String unparse() {
		return show(getChild(0)) + show(getChild(1)) + show(getChild(2)) + " " + show(getChild(3)) + " " + show(getChild(4));
	}
}

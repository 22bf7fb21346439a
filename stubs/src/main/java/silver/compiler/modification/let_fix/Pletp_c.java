// Stand-in for the host compiler's let expressions: let assignments in body end.
package silver.compiler.modification.let_fix;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

public final class Pletp_c extends NExpr {
	public Pletp_c(final NOriginInfo origin, final boolean isUnique, final Object let, final Object assigns, final Object in, final Object body, final Object end) {
		super(origin, isUnique, let, assigns, in, body, end);
	}

	@Override
	public String unparse() {
		return join(" ");
	}
}

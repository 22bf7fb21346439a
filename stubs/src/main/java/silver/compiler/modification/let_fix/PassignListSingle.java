// Stand-in for the host compiler's let expressions: a list of one assignment.
package silver.compiler.modification.let_fix;

import common.StandInNode;
import silver.core.NOriginInfo;

public final class PassignListSingle extends StandInNode {
	public PassignListSingle(final NOriginInfo origin, final boolean isUnique, final Object assign) {
		super(origin, isUnique, assign);
	}
}

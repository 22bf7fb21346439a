// Stand-in for the host compiler's types: the empty substitution.
package silver.compiler.definition.type;

import common.OriginContext;

public final class PemptySubst {
	public static Psubstitution invoke(final OriginContext originCtx) {
		return new Psubstitution(false);
	}
}

// Stand-in for the host compiler's environment: the named signature nonterminal; synthesized(i) decorates the signature and reads attribute i.
package silver.compiler.definition.env;

import common.StandInNode;

public abstract class NNamedSignature extends StandInNode {
	protected NNamedSignature(final Object... children) {
		super(null, false, children);
	}

	public Object synthesized(final int index) {
		return decorate(null, null, null).synthesized(index);
	}
}

// Stand-in for the attribute-grammar runtime: an attribute equation, evaluated in a decorated node's context.
package common;

import silver.core.NLocation;

public interface Lazy {
	Object eval(DecoratedNode context);

	default NLocation getSourceLocation() {
		return null;
	}
}

// Stand-in for the host compiler's core definitions: a name from an identifier token; name is its text, nameLoc its location.
package silver.compiler.definition.core;

import common.Lazy;
import silver.core.NOriginInfo;

public final class PnameIdLower extends NName {
	public PnameIdLower(final NOriginInfo origin, final boolean isUnique, final Object token) {
		super(origin, isUnique, token);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		switch (index) {
			case Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name:
				return context -> ((TIdLower_t) getChild(0)).lexeme;
			case Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name:
				return context -> ((TIdLower_t) getChild(0)).location;
			default:
				return null;
		}
	}
}

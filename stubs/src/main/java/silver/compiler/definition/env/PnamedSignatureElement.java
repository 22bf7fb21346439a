// Stand-in for the host compiler's environment: one element of a signature: its name and its type.
package silver.compiler.definition.env;

import common.Lazy;
import common.StandInNode;

public final class PnamedSignatureElement extends StandInNode {
	public PnamedSignatureElement(final Object elementName, final Object typerep) {
		super(null, false, elementName, typerep);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		switch (index) {
			case Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement:
				return context -> getChild(0);
			case Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement:
				return context -> getChild(1);
			default:
				return null;
		}
	}
}

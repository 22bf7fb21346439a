// Stand-in for the host compiler's environment: the signature of a production: its full name and its output element.
package silver.compiler.definition.env;

import common.Lazy;

public final class PnamedSignature extends NNamedSignature {
	public PnamedSignature(final Object fullName, final Object outputElement) {
		super(fullName, outputElement);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		switch (index) {
			case Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature:
				return context -> getChild(0);
			case Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature:
				return context -> getChild(1);
			default:
				return null;
		}
	}
}

// Stand-in for the host compiler's environment: attribute indices.
package silver.compiler.definition.env;

/**
 * Fixed attribute indices, numbered from zero for each nonterminal.
 */
public final class Init {
	// on NamedSignature
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 0;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 1;
	// on NamedSignatureElement
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;
}

// Stand-in for the host compiler's types: attribute indices.
package silver.compiler.definition.type;

public final class Init {
	// on Type
	public static final int silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type = 0;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = 1;
	// on Substitution
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = 0;
}

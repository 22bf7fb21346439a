// Stand-in for the host compiler's core definitions: attribute indices.
package silver.compiler.definition.core;

public final class Init {
	// on Name
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = 0;
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name = 1;
	// on BlockContext
	public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = 0;
	// inherited on Expr; flow.env and typechecking.core hold 7 to 14
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr = 0;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr = 1;
	public static final int silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr = 2;
	public static final int silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr = 3;
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr = 4;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr = 5;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr = 6;
	// synthesized on Expr; flow.env and typechecking.core hold 2 to 4
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_Expr = 0;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = 1;
}

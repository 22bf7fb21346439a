// Stand-in for the host compiler's type syntax: attribute indices.
package silver.compiler.definition.type.syntax;

public final class Init {
	// on TypeExpr
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr = 0;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = 1;
	public static final int silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr = 2;
}

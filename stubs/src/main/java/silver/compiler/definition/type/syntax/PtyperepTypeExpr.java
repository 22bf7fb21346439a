// Stand-in for the host compiler's type syntax: a type expression written from a type; a type constructor short of arguments is a kind error.
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.langutil.Perr;

/**
 * Wraps a type: typerep returns it, and errorsKindStar gives one error at a bogus location when it
 * lacks type arguments, else none.
 */
public final class PtyperepTypeExpr extends NTypeExpr {
	public PtyperepTypeExpr(final NOriginInfo origin, final boolean isUnique, final Object type) {
		super(origin, isUnique, type);
	}

	@Override
	public Lazy getSynthesized(final int index) {
		switch (index) {
			case Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr:
				return context -> getChild(0);
			case Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr:
				return context -> new StringCatter(unparse());
			case Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr:
				return context -> ((NType) getChild(0)).missingArguments() > 0
						? new ConsCell(new Perr(PbogusLoc.invoke(context.originCtx), unparse() + " is missing " + ((NType) getChild(0)).missingArguments() + " type argument(s)."), ConsCell.nil)
						: ConsCell.nil;
			default:
				return null;
		}
	}
}

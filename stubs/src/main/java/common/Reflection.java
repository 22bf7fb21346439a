// Stand-in for the attribute-grammar runtime: turns an AST back into a value of the requested type.
package common;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PprodAST;

public final class Reflection {
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		if (ast instanceof PprodAST) {
			final PprodAST prod = (PprodAST) ast;
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(prod.prodName());
			if (prodleton == null) {
				throw new SilverError("Cannot reify production " + prod.prodName() + ": no such production.");
			}
			return prodleton.reify(ast, rules, resultType, prod.childASTs(), prod.annotationNames(), prod.annotationASTs());
		}
		final Object value = ast.getChild(0);
		final TypeRep givenType = value instanceof StringCatter ? new BaseTypeRep("String") : value instanceof Node ? ((Node) value).getType() : null;
		// In this stub only String and term values pass this check, unlike Silver, which also
		// reifies integer, float and boolean ASTs.
		if (givenType == null || !TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType + ", but found " + givenType + " AST.");
		}
		return value;
	}
}

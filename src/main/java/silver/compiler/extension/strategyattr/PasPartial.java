/*
 * Builds Silver expression trees for the partial form of a translation, silver:core:just(e). It
 * holds the two builders used for this: call for fn(arg) and name for a name reference, which
 * PasTotal also reuses. Each new node takes a fresh construction origin from originCtx, so
 * originCtx must not be null.
 */
package silver.compiler.extension.strategyattr;

import common.OriginContext;
import common.StringCatter;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.metatranslation.PmakeName;
import silver.core.PbogusLoc;

/**
 * Function asPartial: the partial form silver:core:just(e) of a total translation e.
 */
public final class PasPartial {
	public static NExpr invoke(final OriginContext originCtx, final Object e) {
		return call(originCtx, "silver:core:just", e);
	}

	/** The expression fn(arg). */
	static NExpr call(final OriginContext originCtx, final String fn, final Object arg) {
		// arg becomes the single present argument, the parentheses are literal tokens at
		// PbogusLoc, and fn is built through name.
		return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, name(originCtx, fn),
				new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx)),
				new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, arg)),
				new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx)));
	}

	/** The expression that names a value. */
	static NExpr name(final OriginContext originCtx, final String name) {
		// PmakeName turns the text into a name, which is wrapped as a qualified name inside a base
		// expression.
		return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
				new PqNameId(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, new StringCatter(name), PbogusLoc.invoke(originCtx))));
	}
}

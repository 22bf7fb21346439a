/*
 * Builds the total form of a partial translation: a typed case on e whose only rule unwraps
 * silver:core:just(x) to x, with a call to silver:core:error as the failure branch. Its expression
 * builders come from PasPartial.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TString_t;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PprodPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.PbogusLoc;

/**
 * Function asTotal: the total form of a partial translation e of the given type,
 * case e of silver:core:just(x) -> x end, failing with an error when e gives nothing.
 */
public final class PasTotal {
	public static NExpr invoke(final OriginContext originCtx, final Object type, final Object e) {
		// The pattern variable and the rule's body both use the name x, so the body refers to what
		// the pattern binds.
		final PmatchRule unwrap = new PmatchRule(originCtx.makeNewConstructionOrigin(true), false,
				new PprodPattern(originCtx.makeNewConstructionOrigin(true), false, new StringCatter("silver:core:just"),
						new ConsCell(new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, PmakeName.invoke(originCtx, new StringCatter("x"), PbogusLoc.invoke(originCtx))), ConsCell.nil)),
				PasPartial.name(originCtx, "x"));
		final NExpr failure = PasPartial.call(originCtx, "silver:core:error", new PstringConst(originCtx.makeNewConstructionOrigin(true), false,
				new TString_t(new StringCatter("\"Internal error: total strategy did not succeed\""), PbogusLoc.invoke(originCtx))));
		// For e = top.g7_rec_body and type example:Expr this unparses as case top.g7_rec_body of
		// silver:core:just(x) -> x | _ -> silver:core:error("Internal error: total strategy did
		// not succeed") end :: example:Expr, with the failure shown as a wildcard branch.
		return new PcaseExpr(originCtx.makeNewConstructionOrigin(true), false, new ConsCell(e, ConsCell.nil), new ConsCell(unwrap, ConsCell.nil), false, failure, type);
	}
}

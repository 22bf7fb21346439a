// Stand-in for the host compiler's pattern matching: a case expression: scrutinees, match rules, whether they are complete, the expression used when none matches, and the result type. As the checker it reports names that are not declared.
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StandInNode;
import common.Util;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.env.PgetDefs;
import silver.compiler.definition.env.PlhsDef;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.langutil.Perr;

import java.util.ArrayList;
import java.util.List;

public final class PcaseExpr extends NExpr {
	public PcaseExpr(final NOriginInfo origin, final boolean isUnique, final Object scrutinees, final Object rules, final Object complete, final Object failExpr, final Object resultType) {
		super(origin, isUnique, scrutinees, rules, complete, failExpr, resultType);
	}

	@Override
	public String unparse() {
		String rules = showList(getChild(1), " | ");
		if (!(Boolean) getChild(2)) {
			rules += (((ConsCell) getChild(1)).isNil() ? "" : " | ") + "_ -> " + show(getChild(3));
		}
		return "case " + show(getChild(0)) + " of " + rules + " end :: " + show(getChild(4));
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return index == silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr ? this::errors : super.getSynthesized(index);
	}

	private ConsCell errors(final DecoratedNode context) {
		final Object env = context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		final List<Object> errors = new ArrayList<>();
		for (final Object rule : ((ConsCell) getChild(1)).toList()) {
			final List<String> bound = new ArrayList<>();
			for (final StandInNode var : find(((PmatchRule) rule).getChild(0), PvarPattern.class)) {
				bound.add(var.unparse());
			}
			final List<String> used = new ArrayList<>();
			for (final StandInNode pattern : find(((PmatchRule) rule).getChild(0), PprodPattern.class)) {
				used.add(show(pattern.getChild(0)));
			}
			for (final StandInNode name : find(((PmatchRule) rule).getChild(1), PbaseExpr.class)) {
				if (!bound.contains(name.unparse())) {
					used.add(name.unparse());
				}
			}
			for (final String name : used) {
				// In this stub a name counts as declared only when PgetDefs finds a PlhsDef for it
				// in the inherited env, unlike the host compiler, which accepts any value
				// declaration in scope, such as a child, a local or a function, so names the host
				// compiler resolves are reported as undeclared here.
				if (PgetDefs.invoke(context.originCtx, name, env).toList().stream().noneMatch(def -> def instanceof PlhsDef)) {
					errors.add(new Perr(PbogusLoc.invoke(context.originCtx), "Undeclared value '" + name + "'."));
				}
			}
		}
		return ConsCell.fromList(errors);
	}

	/** The terms of a kind within a term, itself and nested ones included, outer first, children first to last. */
	private static List<StandInNode> find(final Object term, final Class<?> kind) {
		final List<StandInNode> found = new ArrayList<>();
		final Object t = Util.demand(term);
		if (kind.isInstance(t)) {
			found.add((StandInNode) t);
		}
		if (t instanceof ConsCell) {
			for (final Object item : ((ConsCell) t).toList()) {
				found.addAll(find(item, kind));
			}
		} else if (t instanceof StandInNode) {
			for (int i = 0; i < ((StandInNode) t).getNumberOfChildren(); i++) {
				found.addAll(find(((StandInNode) t).getChild(i), kind));
			}
		}
		return found;
	}
}

/*
 * Base of every StrategyExpr production. It fixes the sizes and names of the eleven inherited and
 * nine synthesized attribute slots and keeps the genName annotation. It also supplies fallback
 * equations for three synthesized attributes, which the runtime reaches through
 * getDefaultSynthesized. The abstract methods are what each production must answer about
 * decoration, forwarding and its locals.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

/**
 * Nonterminal StrategyExpr. Its productions fill their own equation tables; the equations below
 * are used by a production that defines none for the attribute.
 */
public abstract class NStrategyExpr extends Node implements AgenName {
	/**
	 * These sizes must match Init's index constants: inherited slots 0 to 10, synthesized slots 0
	 * to 8.
	 */
	public static final int num_inh_attrs = 11;
	public static final int num_syn_attrs = 9;

	/** Names of the inherited attributes, in index order. */
	public static final String[] occurs_inh = new String[]{"silver:compiler:definition:core:frame", "silver:compiler:definition:env:env",
			"silver:compiler:definition:env:config", "silver:compiler:definition:core:grammarName", "silver:compiler:definition:env:compiledGrammars",
			"silver:compiler:definition:flow:env:flowEnv", "silver:compiler:extension:strategyattr:recVarNameEnv", "silver:compiler:extension:strategyattr:recVarTotalEnv",
			"silver:compiler:extension:strategyattr:recVarTotalNoEnvEnv", "silver:compiler:extension:strategyattr:outerAttr", "silver:compiler:extension:strategyattr:isOutermost"};

	public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:extension:strategyattr:StrategyExpr");

	/** A strategy can fail unless it says otherwise, and binds no rec variable unless it says otherwise. */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	static {
		// This block can read Init's indices without starting Init's own initialization, because
		// constant ints are inlined at compile time. Slots given no entry stay null, so only
		// isTotal, isTotalNoEnv and freeRecVars have a fallback.
		defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		defaultSynthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> ConsCell.nil;
	}

	/**
	 * Held as Object and cast on read, so a value that is not a StringCatter fails only when the
	 * annotation is asked for.
	 */
	protected final Object anno_silver_compiler_extension_strategyattr_genName;

	protected NStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object genName) {
		super(origin, isUniqueInvocation);
		this.anno_silver_compiler_extension_strategyattr_genName = genName;
	}

	@Override
	public final StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
		return (StringCatter) Util.demand(anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public Lazy getDefaultSynthesized(final int index) {
		// Gives null for every slot without a fallback; an index outside 0 to 8 throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[index];
	}

	public abstract RTTIManager.Prodleton<? extends NStrategyExpr> getProdleton();

	public abstract NStrategyExpr updateAnnos(Object[] annos);

	public abstract NStrategyExpr updateOriginInfo(NOriginInfo origin);

	public abstract boolean isChildDecorable(int index);

	public abstract Lazy getChildDecSite(int index);

	public abstract boolean hasForward();

	public abstract Node evalForward(common.DecoratedNode context);

	public abstract Lazy[] getForwardInheritedAttributes();

	public abstract boolean getLocalIsForward(int index);

	public abstract Lazy getLocalDecSite(int key);

	public abstract int getNumberOfLocalAttrs();
}

/*
 * Models the rewriteRule production of StrategyExpr: a Name child id, a TypeExpr child ty, an
 * MRuleList child ml and a genName annotation. Static tables of Lazy equations are filled by
 * initProductionAttributeDefinitions and read through the instance getters, so their entries stay
 * empty until that method has run. The equations typecheck ml inside a constructed case expression
 * that sees id in a new scope, and gather that expression's errors plus warnings about ty. They
 * also build partial and total translations as new syntax trees keyed on the enclosing output
 * element. Prodleton and Factory build instances from reified ASTs or from raw child arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PbogusContext;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

/**
 * Each instance carries only its three children and the values passed to the superclass; every
 * attribute equation lives in the shared static tables declared below, so all rewriteRule nodes
 * share one set of Lazy objects, each of which receives the decorated node as its context when
 * evaluated.
 */
public final class PrewriteRule extends NStrategyExpr {

	/**
	 * Child positions used as the index into every per-child structure here: the childNames and
	 * childTypes arrays, the childInheritedAttributes rows, the switches in isChildDecorable,
	 * getChild and getChildLazy, and the DecoratedNode child accessors inside the equations. The
	 * Factory reads its children array through these constants, while constructDirect reads
	 * positions 0, 1 and 2 by counter, so renumbering these would also require changing
	 * constructDirect.
	 */
	public static final int i_id = 0;
	public static final int i_ty = 1;
	public static final int i_ml = 2;
	/**
	 * Parallel to the index constants: position 0 names id and gives the full type name of a Name,
	 * position 1 names ty with TypeExpr, position 2 names ml with MRuleList, so childNames[i] and
	 * childTypes[i] always describe the same child; the Prodleton returns both arrays directly.
	 */
	public static final String[] childNames = {"id", "ty", "ml"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:extension:patternmatching:MRuleList"};

	/**
	 * The local count comes from the grammar's Init class; it sizes occurs_local and every local
	 * table below, and each local index used in initProductionAttributeDefinitions, such as those
	 * for checkExpr, myFlow or partialRes, has to be below it or the store throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_rewriteRule;
	/**
	 * Local attribute names by local index, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of StrategyExpr. initProductionAttributeDefinitions
	 * stores plain Lazy equations in the slots for unparse, isTotalInProd, partialTranslation and
	 * totalTranslation, and collection objects in the slots for liftedStrategies and errors.
	 * getSynthesized hands out a slot by index without a null check, so a slot nothing was stored
	 * in comes back as null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * One row per child and one column per inherited attribute of that child's nonterminal; the
	 * rows are allocated in the static block because each child type has a different attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	/**
	 * Per-local flags read by isLocalDecorable; as a Java boolean array every entry starts false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for locals by local index; initProductionAttributeDefinitions sets checkExpr,
	 * myFlow, myProds, myFlowGraph, partialRes and totalRes, and getLocal returns them unchanged.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per local, an array of inherited-attribute equations used when that local is decorated; in
	 * this class only the checkExpr row is written, and it is indexed by inherited attribute
	 * numbers of Expr, not of StrategyExpr.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by StrategyExpr's inherited attribute count and returned as is by
	 * getForwardInheritedAttributes; hasForward reports false, so this production has no forward
	 * to supply them to.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	/**
	 * Per-local flags read by getLocalIsForward; every entry starts false as a Java boolean array.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child in child index order, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_ml] = new Lazy[NMRuleList.num_inh_attrs];
	}

	
	/**
	 * Each child field holds either what the constructor was given, which may be an unevaluated
	 * Thunk, or the demanded node once the matching getter has run; getChildLazy returns the field
	 * as it currently stands, so it sees whichever of the two is there.
	 */
	private Object child_id;
	private Object child_ty;
	private Object child_ml;
	/**
	 * Demands the stored value, casts it to the child type and writes it back, so the first call
	 * pays for evaluation and later calls, getChild, duplicate and getChildLazy all see the
	 * evaluated node; a value of some other type fails here with a ClassCastException.
	 */
	public final NName getChild_id() {
		NName result = (NName)Util.demand(child_id);
		child_id = result;
		return result;
	}
	/**
	 * Same demand, cast and cache steps as getChild_id, for the TypeExpr child.
	 */
	public final NTypeExpr getChild_ty() {
		NTypeExpr result = (NTypeExpr)Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * Same demand, cast and cache steps as getChild_id, for the MRuleList child.
	 */
	public final NMRuleList getChild_ml() {
		NMRuleList result = (NMRuleList)Util.demand(child_ml);
		child_ml = result;
		return result;
	}

	/**
	 * Primary constructor that the other three delegate to. Origin, the uniqueness flag and
	 * genName go to the NStrategyExpr superclass, and the three children are stored as given,
	 * without demanding them, so nothing about a child is computed until a getter or an equation
	 * asks for it.
	 */
	public PrewriteRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id, final Object ty, final Object ml, final Object genName) {
		
		super(origin, isUniqueInvocation, genName);
		
		this.child_id = id;
		this.child_ty = ty;
		this.child_ml = ml;
		
	}
	/**
	 * Same as the primary constructor with isUniqueInvocation set to false.
	 */
	public PrewriteRule(final NOriginInfo origin, final Object id, final Object ty, final Object ml, final Object genName) {
		this(origin, false, id, ty, ml, genName);
	}
	
	/**
	 * Same as the primary constructor with a null origin.
	 */
	public PrewriteRule(final boolean isUniqueInvocation, final Object id, final Object ty, final Object ml, final Object genName) {
		this(null, isUniqueInvocation, id, ty, ml, genName);
	}
	/**
	 * Both defaults at once, null origin and not unique; this is the form constructDirect uses.
	 */
	public PrewriteRule(final Object id, final Object ty, final Object ml, final Object genName) {
		this(null, id, ty, ml, genName);
	}
	/**
	 * Returns a copy with a new genName, or this very node when annos is null. The assertions
	 * require a non-unique node and exactly one annotation value; a null entry keeps the current
	 * genName, so updateAnnos(new Object[]{null}) yields a fresh node with the same origin,
	 * children and annotation. The copy goes through the five-argument constructor, so it is not
	 * marked unique, and it receives the raw child fields, evaluated or not.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final PrewriteRule updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos!=null) {
			assert(annos.length==1);
			return new PrewriteRule(origin, child_id, child_ty, child_ml, annos[0]!=null?annos[0]:anno_silver_compiler_extension_strategyattr_genName);
		} else {
			return this;
		}
	}
	
	/**
	 * All three children are decorable; any other index, including negative ones, reports false.
	 */
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_id: return true;
		case i_ty: return true;
		case i_ml: return true;
		default: return false;
		}
	}
	
	/**
	 * Forces the requested child through its caching getter; an index outside 0 to 2 gives null
	 * instead of throwing.
	 */
	@SuppressWarnings("unchecked")
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		case i_id: return getChild_id();
		case i_ty: return getChild_ty();
		case i_ml: return getChild_ml();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the raw field without demanding it, so the caller may receive a
	 * thunk or the already evaluated node.
	 */
	@Override @SuppressWarnings("unchecked")
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case i_id: return child_id;
		case i_ty: return child_ty;
		case i_ml: return child_ml;
		default: return null;
		}
	}
	/**
	 * The switch has only a default arm, so every index, valid or not, yields null: no child of
	 * this production has a decoration site here.
	 */
	@Override @SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int childIndex) { switch(childIndex) {
		default: return null;
	}}
	/**
	 * Must agree with the three index constants, the length of childNames and the Prodleton's
	 * getChildCount, which all say 3.
	 */
	@Override
	public final int getNumberOfChildren() { return 3; }
	
	/**
	 * Plain array lookup by an attribute number from Init; an index at or past num_syn_attrs
	 * throws, and a slot no equation was stored in returns null.
	 */
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return localInheritedAttributes[localIndex];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	/**
	 * Rebuilds an undecorated node from a decorated one: each child comes lazily from the
	 * context's undecorated value for that index, while origin and genName are copied from this
	 * node. The five-argument constructor is used, so the rebuilt node is not marked unique.
	 */
	public Node evalUndecorate(final DecoratedNode contextNode) {
		return new PrewriteRule(origin, 
			contextNode.childUndecoratedLazy(i_id),
			contextNode.childUndecoratedLazy(i_ty),
			contextNode.childUndecoratedLazy(i_ml), anno_silver_compiler_extension_strategyattr_genName);
	}
	
	/**
	 * Reports no forward; evalForward below throws if it is reached anyway, so the two must be
	 * changed together.
	 */
	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * Reaching this throws SilverInternalError naming the production, since hasForward already
	 * reports that there is no forward to evaluate.
	 */
	@Override
	public Node evalForward(final DecoratedNode contextNode) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:rewriteRule erroneously claimed to forward");
	}
	
	/**
	 * Returns the shared array sized by StrategyExpr's inherited attribute count, whatever its
	 * contents are.
	 */
	@Override 
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	
	@Override
	public boolean isLocalDecorable(int localIndex) {
		return localDecorable[localIndex];
	}
	
	/**
	 * Plain lookup in localAttributes; the index is a local number below num_local_attrs, and an
	 * entry no equation was stored in comes back as null.
	 */
	@Override
	public Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}
	
	@Override
	public Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
	}
	
	/**
	 * Reports the Init-derived local count, the same number that sized every local table.
	 */
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	/**
	 * Full production name, also spelled out in the error texts of evalForward and reify, in the
	 * Prodleton and in Factory.toString; a rename has to touch each of them.
	 */
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:rewriteRule"; }
	
	/**
	 * Copies the node with new origin information pointing back at this node: with a redex it
	 * records both this node and the redex, without one only this node, and in both cases the
	 * notes are passed on. Children are forced through their getters and each is duplicated with a
	 * null redex but the same notes, so the whole subtree is copied; isUnique and genName are
	 * kept.
	 */
	@Override
	public NStrategyExpr duplicate(Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PrewriteRule(oi, isUnique,getChild_id().duplicate(null, notes), getChild_ty().duplicate(null, notes), getChild_ml().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Replaces only the origin; children are passed as raw fields, so unevaluated children stay
	 * unevaluated, and isUnique and genName are kept.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo newOI) {
		return new PrewriteRule(newOI, isUnique, child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Builds a new BaseTypeRep for StrategyExpr on each call; reify unifies the requested result
	 * type against the same type name.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

	/**
	 * Fills the static tables with this production's equations; nothing is evaluated here, only
	 * Lazy objects are stored, so the order of the assignments does not affect results. Each Lazy
	 * receives the decorated rewriteRule node and reads children, inherited attributes and locals
	 * from it. Several equations read locals defined by others, such as partialRes inside
	 * partialTranslation or checkExpr inside errors, so all of these stores have to be done before
	 * any of them is demanded.
	 */
	static void initProductionAttributeDefinitions() { 
		// Builds the string with right-nested appends through the String semigroup, each later
		// part wrapped in a Thunk so it is only computed when the append reaches it. For id named
		// r, ty unparsing as Expr and ml unparsing as the text X, the result is rule on r::Expr of
		// X end, with one space on each side of of and before end.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			// unparse = "rule on " ++ id.name ++ "::" ++ ty.unparse ++ " of " ++ ml.unparse ++ " end"
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("rule on "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("::"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "),new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList),new StringCatter(" end")}, null);
            }})}, null);
            }})}, null);
            }})}, null);
            }})}, null);
            }})}, null));
			}
			// Each getSourceLocation returns a new Ploc for the equation's position in the grammar
			// source; it does not affect the value eval returns.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 874, 16, 874, 93, 36329, 36406);
			}
		};
		// The real ml child receives this node's frame unchanged; it is the one inherited value
		// this method stores in ml's row, while checkExpr decorates its own copy of ml with a
		// separate set of inherited values.
		childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			// ml.frame = frame
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 875, 2, 875, 36, 36410, 36444);
			}
		};
		
		// The null check lets whichever definition reaches this slot first install the
		// CAliftedStrategies collection, so a collection already present is reused rather than
		// replaced. The base set here is mempty of the list monoid, the empty list, so this
		// production starts its lifted strategies from nothing.
		if(synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			// liftedStrategies base = mempty
			@Override
			public final Object eval(final DecoratedNode context) {
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 19, 0, 19, 86, 921, 1007);
			}
		});
		
		// Totality is taken straight from the rule list's own isTotalInProd; this production adds
		// no condition of its own.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			// isTotalInProd = ml.isTotalInProd
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_patternmatching_MRuleList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 877, 22, 877, 38, 36468, 36484);
			}
		};
		// The case expression has one scrutinee, a typed placeholder rather than a real
		// expression, the rules of a fresh copy of ml, an error expression with an empty argument
		// list as its failure branch, and ty's typerep as its result type. Its errors become the
		// base of this node's errors, and its flowDefs feed myFlowGraph, which in turn feeds its
		// own frame.
		localAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// checkExpr: a case expression over the rules of ml, built only to typecheck them
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PhackLHSExprType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// The placeholder carries only a type: ty's typerep is copied, decorated with no
            	// inherited attributes and its asDecoratedType read, so the rules are checked
            	// against whatever asDecoratedType yields for ty rather than against ty's typerep
            	// directly.
            	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
            }})), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// ml is taken back to its undecorated tree and duplicated before being decorated
            	// here, so this copy has its own inherited attributes without disturbing the real
            	// ml child, which keeps the frame set earlier. The index list and the Lazy array
            	// have the same five entries in matching order: env, config, grammarName, pattern
            	// size and frame; reordering one without the other would give the copy wrong
            	// values. Only its matchRuleList is read back.
            	return ((NMRuleList)((Tracked)context.childDecorated(i_ml).undecorate()).duplicate(new OriginContext(context.getNode(), null))).decorate(context, Util.populateInh(NMRuleList.num_inh_attrs, new int[] {silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList}, new Lazy[] {new Lazy() {
							@Override
							public final Object eval(final DecoratedNode context) {
								return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 887, 14, 887, 21, 36921, 36928);
							}
						},new Lazy() {
							@Override
							public final Object eval(final DecoratedNode context) {
								return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 888, 17, 888, 27, 36947, 36957);
							}
						},new Lazy() {
							@Override
							public final Object eval(final DecoratedNode context) {
								return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 889, 22, 889, 37, 36981, 36996);
							}
						},new Lazy() {
							@Override
							public final Object eval(final DecoratedNode context) {
								// A pattern size of 1 agrees with the single scrutinee placed in
								// the case expression above.
								return 1;
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 890, 31, 890, 32, 37030, 37031);
							}
						},new Lazy() {
							@Override
							public final Object eval(final DecoratedNode context) {
								// The copy's frame raises an error with the message not needed
								// when evaluated, so decorating it and reading matchRuleList
								// succeeds only as long as nothing demands that frame.
								return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not needed")));
							}
							public final NLocation getSourceLocation() {
								return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 891, 16, 891, 35, 37049, 37068);
							}
						}}), (Lazy)null).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
            }}), false, new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ConsCell.nil), context.childDecoratedSynthesizedLazy(i_ty,
									  silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 882, 4, 894, 17, 36655, 37138);
			}
		};
		// Opens a new scope over this node's env that holds a single lhsDef built from this node's
		// grammarName, id's location, id's name and ty's typerep, so the rules inside checkExpr
		// resolve id to that definition before anything in the outer env. For a rule whose id is e
		// and whose ty is Expr, e is looked up with type Expr.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.env = newScopeEnv([lhsDef(grammarName, id.nameLoc, id.name, ty.typerep)], env)
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new PnewScopeEnv(false, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PlhsDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(i_id,
									  silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_id,
									  silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.childDecoratedSynthesizedLazy(i_ty,
									  silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
            }}), ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 896, 4, 896, 84, 37162, 37242);
			}
		};
		// The flow environment passes through unchanged; the next four flow inputs are constants
		// instead of values inherited from this node: no decoration-site vertex, not always
		// decorated, no application decoration-site vertex and an empty list of dispatch
		// dependencies.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.flowEnv = flowEnv
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 897, 22, 897, 33, 37266, 37277);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.decSiteVertexInfo = nothing()
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new Pnothing(false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 898, 32, 898, 41, 37311, 37320);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.alwaysDecorated = false
			@Override
			public final Object eval(final DecoratedNode context) {
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 899, 30, 899, 35, 37352, 37357);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.appDecSiteVertexInfo = nothing()
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new Pnothing(false));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 900, 35, 900, 44, 37394, 37403);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.dispatchFlowDeps = []
			@Override
			public final Object eval(final DecoratedNode context) {
				return (ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 901, 31, 901, 33, 37436, 37438);
			}
		};
		// Type inference for checkExpr starts from an empty substitution rather than one inherited
		// from the surrounding code, so its type variables are solved on their own.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.downSubst = emptySubst()
			@Override
			public final Object eval(final DecoratedNode context) {
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 902, 24, 902, 36, 37464, 37476);
			}
		};
		// The second pass starts from what the first pass produced; reading checkExpr's own
		// synthesized upSubst inside one of its inherited equations works because each attribute
		// is a separate Lazy evaluated on demand.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.downSubst2 = checkExpr.upSubst
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 903, 25, 903, 42, 37503, 37520);
			}
		};
		// Closes the chain empty substitution, then upSubst, then downSubst2, then upSubst2, which
		// becomes finalSubst, all inside checkExpr.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.finalSubst = checkExpr.upSubst2
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 904, 25, 904, 43, 37547, 37565);
			}
		};
		// grammarName, config and compiledGrammars are copied straight from this node's inherited
		// values.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.grammarName = grammarName
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 905, 26, 905, 41, 37593, 37608);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.config = config
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 906, 21, 906, 31, 37631, 37641);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.compiledGrammars = compiledGrammars
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 907, 31, 907, 51, 37674, 37694);
			}
		};
		// originRules and isRoot are constants as well: an empty list and false.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.originRules = []
			@Override
			public final Object eval(final DecoratedNode context) {
				return (ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 908, 26, 908, 28, 37722, 37724);
			}
		};
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.isRoot = false
			@Override
			public final Object eval(final DecoratedNode context) {
				return false;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 909, 21, 909, 26, 37747, 37752);
			}
		};
		// myFlow and myProds each run searchEnvTree on this node's grammarName and
		// compiledGrammars and read an inherited attribute of the first match through head:
		// grammarFlowTypes here, productionFlowGraphs in myProds. Each local makes its own search
		// call, so demanding both performs the lookup in both places.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_913_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// myFlow = head(searchEnvTree(grammarName, compiledGrammars)).grammarFlowTypes
			@Override
			public final Object eval(final DecoratedNode context) {
				return (Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
            }}))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec)); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 913, 38, 913, 113, 37947, 38022);
			}
		};
		// Same lookup as myFlow, reading productionFlowGraphs from the first match instead.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// myProds = head(searchEnvTree(grammarName, compiledGrammars)).productionFlowGraphs
			@Override
			public final Object eval(final DecoratedNode context) {
				return (Util.<DecoratedNode>uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
            }}))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec)); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 914, 46, 914, 125, 38070, 38149);
			}
		};
		// Builds a flow graph from checkExpr's flowDefs together with this node's env, myProds and
		// myFlow; all four arguments are passed lazily, so neither search runs until
		// constructAnonymousGraph demands its result.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// myFlowGraph = constructAnonymousGraph(checkExpr.flowDefs, env, myProds, myFlow)
			@Override
			public final Object eval(final DecoratedNode context) {
				return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr);
            }}), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_914_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_913_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule)); 
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 915, 41, 915, 110, 38192, 38261);
			}
		};
		// checkExpr's frame is built from myFlowGraph, which reads checkExpr's flowDefs, so this
		// is a loop through checkExpr. It can only resolve because bogusContext receives
		// myFlowGraph lazily and only if checkExpr's flowDefs can be computed without demanding
		// its frame; making that argument strict would turn the loop into a cycle.
		localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			// checkExpr.frame = bogusContext(myFlowGraph, grammarName)
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new PbogusContext(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_915_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 916, 20, 916, 76, 38283, 38339);
			}
		};
		
		// The errors collection is installed by whichever of the three blocks below runs first,
		// hence the repeated null checks. setBase makes checkExpr's errors the base, so type and
		// pattern errors reported for the case expression become errors of this rule, and the next
		// two blocks append pieces to it.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			// errors := checkExpr.errors
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 918, 16, 918, 32, 38360, 38376);
			}
		});
		// Adds one warning, not an error, made by wrnFromOrigin on the ty child, when isDecorable
		// rejects ty's typerep in this node's env; when it accepts, the piece is the empty list.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			// errors <- if isDecorable(ty.typerep, env) then [] else [wrnFromOrigin(ty, "Only rules on nonterminals can have an effect")]
			@Override
			public final Object eval(final DecoratedNode context) {
				return (!(PisDecorable.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty,
						silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue()) ? (new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ty), new StringCatter("Only rules on nonterminals can have an effect"));
            }}), ConsCell.nil)):(ConsCell.nil));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 920, 4, 922, 11, 38398, 38524);
			}
		});
		// Adds the kind errors of ty as reported by its errorsKindStar attribute.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
			// errors <- ty.errorsKindStar
			@Override
			public final Object eval(final DecoratedNode context) {
				return context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 923, 16, 923, 33, 38542, 38559);
			}
		});
		// The scrutinee is a name expression for the output element, made by makeName with a Ploc
		// for its position, and the rules are ml's partialTranslation. Because the fallback
		// returns nothing() and the declared type is Maybe of ty, the result is optional.
		// partialTranslation uses partialRes either as it stands or as the body of a let.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// partialRes: case on the output element over ml.partialTranslation, falling back to silver:core:nothing(), of type Maybe<ty>
			@Override
			public final Object eval(final DecoratedNode context) {
				return (new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// Reads the output element's name: the frame is decorated with no inherited
            	// attributes, its signature's outputElement is decorated the same way, and
            	// elementName is read. The same chain, ending in elementName or typerep, appears
            	// in partialTranslation, totalRes and totalTranslation, so any change in how the
            	// output element is found has to be repeated in each of them.
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 927, 21, 927, 73, Integer.valueOf(38639), Integer.valueOf(38691)));
            }}))), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_ml,
									  Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_patternmatching_MRuleList), false, new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// Each constructed token gets its location the same way: fromMaybe returns the
            	// location from getParsedOriginLocation of the ambient origin when it has one, and
            	// otherwise the fixed Ploc given first. The tokens silver, colon, core, colon,
            	// nothing, and the parentheses each carry their own fallback position.
            	return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 20, 929, 26, Integer.valueOf(38752), Integer.valueOf(38758)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 26, 929, 27, Integer.valueOf(38758), Integer.valueOf(38759)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 27, 929, 31, Integer.valueOf(38759), Integer.valueOf(38763)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 31, 929, 32, Integer.valueOf(38763), Integer.valueOf(38764)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("nothing"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 32, 929, 39, Integer.valueOf(38764), Integer.valueOf(38771)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 39, 929, 40, Integer.valueOf(38771), Integer.valueOf(38772)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 929, 40, 929, 41, Integer.valueOf(38772), Integer.valueOf(38773)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), context.childDecoratedSynthesizedLazy(i_ty,
									   silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 926, 4, 930, 91, 38608, 38868);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			// partialTranslation: silver:core:nothing() if ty does not unify with the output type; partialRes if id names the output;
			// otherwise partialRes inside a let binding id to the output (typed as ty, or as its decorated type for non-data types)
			@Override
			public final Object eval(final DecoratedNode context) {
				// First test: ty's typerep is unified with the output element's typerep and the
				// resulting substitution's failure flag is read. If they do not unify, the result
				// is silver:core:nothing() with no let or case at all, so such a rule can never
				// produce a value for this output.
				return ((Boolean)Punify.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty,
							 silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
            }})).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution)).booleanValue() ? (new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 23, 933, 29, Integer.valueOf(38996), Integer.valueOf(39002)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 29, 933, 30, Integer.valueOf(39002), Integer.valueOf(39003)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 30, 933, 34, Integer.valueOf(39003), Integer.valueOf(39007)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 34, 933, 35, Integer.valueOf(39007), Integer.valueOf(39008)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("nothing"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 35, 933, 42, Integer.valueOf(39008), Integer.valueOf(39015)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 42, 933, 43, Integer.valueOf(39015), Integer.valueOf(39016)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 43, 933, 44, Integer.valueOf(39016), Integer.valueOf(39017)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}))) : (((StringCatter)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)).toString().equals(((StringCatter)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString())?(NExpr)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule):(((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ? (new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLet_kwd(new StringCatter("let"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 938, 6, 938, 9, Integer.valueOf(39199), Integer.valueOf(39202)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 938, 20, 938, 22, Integer.valueOf(39213), Integer.valueOf(39215)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 938, 37, 938, 38, Integer.valueOf(39230), Integer.valueOf(39231)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 938, 39, 938, 91, Integer.valueOf(39232), Integer.valueOf(39284)));
            }}))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIn_kwd(new StringCatter("in"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 939, 6, 939, 8, Integer.valueOf(39291), Integer.valueOf(39293)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEnd_kwd(new StringCatter("end"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 940, 6, 940, 9, Integer.valueOf(39318), Integer.valueOf(39321)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}))) : (new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLet_kwd(new StringCatter("let"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 943, 6, 943, 9, Integer.valueOf(39357), Integer.valueOf(39360)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 943, 20, 943, 22, Integer.valueOf(39371), Integer.valueOf(39373)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 943, 77, 943, 78, Integer.valueOf(39428), Integer.valueOf(39429)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 944, 8, 944, 60, Integer.valueOf(39438), Integer.valueOf(39490)));
            }}))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIn_kwd(new StringCatter("in"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 945, 6, 945, 8, Integer.valueOf(39497), Integer.valueOf(39499)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_925_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEnd_kwd(new StringCatter("end"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 6, 946, 9, Integer.valueOf(39524), Integer.valueOf(39527)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 932, 4, 947, 5, 38901, 39533);
			}
		};
		// Unlike partialRes, the declared type is ty's typerep itself rather than Maybe, so there
		// is no nothing() fallback: if no rule matches when the constructed expression runs, the
		// silver:core:error call fires with a message that quotes this rule.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule] = new Lazy() {
			// totalRes: case on the output element over ml.totalTranslation, falling back to an internal-error call naming this rule, of type ty
			@Override
			public final Object eval(final DecoratedNode context) {
				return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 950, 23, 950, 75, Integer.valueOf(39614), Integer.valueOf(39666)));
            }}))), ConsCell.nil), context.childDecoratedSynthesizedLazy(i_ml,
									  Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_patternmatching_MRuleList), false, new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("silver"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 10, 953, 16, Integer.valueOf(39739), Integer.valueOf(39745)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 16, 953, 17, Integer.valueOf(39745), Integer.valueOf(39746)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("core"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 17, 953, 21, Integer.valueOf(39746), Integer.valueOf(39750)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColon_t(new StringCatter(":"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 21, 953, 22, Integer.valueOf(39750), Integer.valueOf(39751)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIdLower_t(new StringCatter("error"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 22, 953, 27, Integer.valueOf(39751), Integer.valueOf(39756)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLParen_t(new StringCatter("("), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 953, 27, 953, 28, Integer.valueOf(39756), Integer.valueOf(39757)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// The token text includes its surrounding double quotes, as a string literal
            	// lexeme does; the two literals are joined with ++ inside the constructed
            	// expression, not here.
            	return new TString_t(new StringCatter("\"Internal error: total rule did not match: \""), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 954, 12, 954, 56, Integer.valueOf(39770), Integer.valueOf(39814)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TPlusPlus_t(new StringCatter("++"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 954, 57, 954, 59, Integer.valueOf(39815), Integer.valueOf(39817)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// The second literal is this node's own unparse, passed through escapeString and
            	// wrapped in double quotes to form a literal token. With unparse rule on r::Expr
            	// of X end, the error message becomes Internal error: total rule did not match:
            	// rule on r::Expr of X end. Its location falls back to bogusLoc() rather than a
            	// fixed Ploc.
            	return new TString_t(new StringCatter(new StringCatter("\""), new StringCatter(PescapeString.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter("\""))), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
            }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TRParen_t(new StringCatter(")"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 955, 87, 955, 88, Integer.valueOf(39905), Integer.valueOf(39906)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }})), context.childDecoratedSynthesizedLazy(i_ty,
									   silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 949, 6, 957, 19, 39581, 39937);
			}
		};
		// Has the same branches as partialTranslation without the unification test, so a type
		// mismatch between ty and the output never selects a fallback here. Example: output top
		// and id top give totalRes unchanged; id e with a data output type gives let e :: ty = top
		// in totalRes end, while a non-data output type swaps ty for its asDecoratedType.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			// totalTranslation: totalRes if id names the output; otherwise totalRes inside a let binding id to the output
			// (typed as ty, or as its decorated type for non-data types)
			@Override
			public final Object eval(final DecoratedNode context) {
				// The name comparison converts both StringCatter values to String before equals,
				// so equal text matches however each value was assembled; a false result leads to
				// the isData test on the output element's typerep.
				return ((StringCatter)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)).toString().equals(((StringCatter)context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)).toString())?context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule):(((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ? (new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLet_kwd(new StringCatter("let"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 963, 8, 963, 11, Integer.valueOf(40148), Integer.valueOf(40151)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 963, 22, 963, 24, Integer.valueOf(40162), Integer.valueOf(40164)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 963, 39, 963, 40, Integer.valueOf(40179), Integer.valueOf(40180)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 963, 41, 963, 93, Integer.valueOf(40181), Integer.valueOf(40233)));
            }}))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIn_kwd(new StringCatter("in"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 964, 8, 964, 10, Integer.valueOf(40242), Integer.valueOf(40244)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEnd_kwd(new StringCatter("end"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 965, 8, 965, 11, Integer.valueOf(40269), Integer.valueOf(40272)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}))) : (new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TLet_kwd(new StringCatter("let"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 968, 8, 968, 11, Integer.valueOf(40314), Integer.valueOf(40317)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TColonColon_t(new StringCatter("::"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 968, 22, 968, 24, Integer.valueOf(40328), Integer.valueOf(40330)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	// As in partialTranslation, the non-data let declares id with asDecoratedType of
            	// ty's typerep rather than with ty's own syntax.
            	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
            }})), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEqual_t(new StringCatter("="), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 968, 79, 968, 80, Integer.valueOf(40385), Integer.valueOf(40386)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PmakeName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
            }}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 969, 10, 969, 62, Integer.valueOf(40397), Integer.valueOf(40449)));
            }}))))), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TIn_kwd(new StringCatter("in"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 970, 8, 970, 10, Integer.valueOf(40458), Integer.valueOf(40460)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_948_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule), new Thunk(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return new TEnd_kwd(new StringCatter("end"), Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 971, 8, 971, 11, Integer.valueOf(40485), Integer.valueOf(40488)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            		public final Object eval(){
            	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
            }}))));
            }}))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 959, 6, 972, 7, 39972, 40496);
			}
		};
	}
	
	/**
	 * Runtime type information for this production: reify rebuilds a node from an AST,
	 * constructDirect from plain arrays, and the remaining getters report the production's name,
	 * type, child and annotation counts and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrewriteRule> {
		
		/**
		 * Validates before building anything: the requested result type must unify with
		 * StrategyExpr, there must be exactly 3 child ASTs, and the annotation names must equal
		 * the one-element list holding genName. Each child is then reified against its own
		 * expected type; a failure is rethrown as ChildReifyTraceException with the production,
		 * child name, child count and index. Example: 2 child ASTs give the message expected 3
		 * child(ren), but got 2.
		 */
		@SuppressWarnings("unchecked")
		public PrewriteRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their counts must agree; iaGenName is the
			// position of genName in both arrays.
			assert annotationNames.length == annotationASTs.length;
			int iaGenName=0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:rewriteRule AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			// Arrays.equals compares length and order, so a missing genName, an extra annotation
			// or a different name all fail here with both lists spelled out in the message.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object id;
			try {
				id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "id", 3, i_id, e); 
			}
			Object ty;
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_ty]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ty", 3, i_ty, e); 
			}
			Object ml;
			try {
				ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[i_ml]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ml", 3, i_ml, e); 
			}
			Object genName;
			try {
				// genName is reified as a String; a failure is reported as an annotation error
				// naming genName rather than as a child error.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[iaGenName]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "silver:compiler:extension:strategyattr:genName", e);
			}
			
			// The origin records that the node came from reification of origAST with the given
			// rules; the node is not marked unique.
			return new PrewriteRule(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, ty, ml, genName);
		}
		
		/**
		 * Takes id, ty and ml from anyChildren positions 0, 1 and 2 and genName from
		 * annotationValues position 0, with no type or length checks: a shorter array throws
		 * ArrayIndexOutOfBoundsException and extra entries are ignored. The node gets a null
		 * origin and is not unique.
		 */
		public PrewriteRule constructDirect(final Object[] anyChildren, final Object[] annotationValues) {
			int counter = 0;
			final Object id = anyChildren[counter];
	counter++;
			final Object ty = anyChildren[counter];
	counter++;
			final Object ml = anyChildren[counter];
	counter++;
			// counter restarts at 0 because annotation values are indexed separately from
			// children.
			counter = 0;
			final Object genName = annotationValues[counter];
		counter++;
			return new PrewriteRule(id, ty, ml, genName);
		}
		
		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:rewriteRule"; }
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:MRuleList; genName::String)"; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PrewriteRule.occurs_inh; }
		@Override
		public String[] getChildNames() { return PrewriteRule.childNames; }
		@Override
		public String[] getChildTypes() { return PrewriteRule.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PrewriteRule.childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PrewriteRule> getProdleton() { return prodleton; }
	
	/**
	 * One Prodleton shared by all rewriteRule nodes and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PrewriteRule> prodleton = new Prodleton();

	/**
	 * One shared Factory for building rewriteRule nodes as StrategyExpr values.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a node with a fresh construction origin from originCtx, not unique, children
			// taken through the index constants and genName from annotations[0]; like
			// constructDirect it checks neither types nor array lengths.
			return new PrewriteRule(originCtx.makeNewConstructionOrigin(true), false, children[i_id], children[i_ty], children[i_ml], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: the FunctionTypeRep for 3 positional parameters plus the
			// named genName parameter is applied in turn to Name, TypeExpr, MRuleList, then String
			// for genName, and finally the StrategyExpr result, in the same order as
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "genName" }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		/**
		 * Prints the production's full name, the same one getName reports.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:rewriteRule"; }
	}

}

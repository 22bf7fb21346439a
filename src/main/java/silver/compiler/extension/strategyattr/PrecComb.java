/*
 * Implements the rec combinator of a strategy-expression tree: a node that binds a name n over a
 * body strategy s, and from them derives printed text, lifted strategy definitions, free recursion
 * variables, totality flags and two translations into expression trees.
 * initProductionAttributeDefinitions fills the static equation tables, indexed by slot numbers
 * from Init, and the runtime reaches them through getSynthesized, getLocal and the
 * inherited-attribute getters. Equations read one another lazily through the DecoratedNode
 * context, so the order they are installed in does not fix the order they run in. Unless the node
 * is outermost, the body is given a generated name (its genName annotation plus "_rec_body"), and
 * n is mapped to that name in the environment passed to s. Totality is computed on a second,
 * separately decorated copy of the body, s2, which assumes n is total, and that result is what s
 * itself is told about n.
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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.core.Premove;

/**
 * Production: recComb
 */
public final class PrecComb extends NStrategyExpr {
    /**
     * Child slot indices: n is the bound name and s the body. They index the child arrays,
     * childNames, childTypes and the reify and constructDirect argument handling alike.
     */
    public static final int i_n = 0;
    public static final int i_s = 1;
    /**
     * Printable child names in slot order, returned by the Prodleton's getChildNames.
     */
    public static final String[] childNames =
            new String[]{"n", "s"};
    /**
     * Fully qualified nonterminal of each child in slot order; reify checks the child ASTs against
     * these same two types.
     */
    public static final String[] childTypes =
            new String[]{"silver:compiler:definition:core:Name", "silver:compiler:extension:strategyattr:StrategyExpr"};
    /**
     * The local slot count comes from Init, so every per-local array below has that length and is
     * indexed by Init's local slot constants, such as the sName, s2 and sTotal slots used in
     * initProductionAttributeDefinitions.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_recComb;
    /**
     * Local names by slot, returned by getNameOfLocalAttr; allocated here with one entry per
     * local, and this class does not write its entries.
     */
    public static final String[] occurs_local =
            new String[num_local_attrs];
    /**
     * One equation per synthesized attribute of StrategyExpr, shared by every recComb node; slots
     * that initProductionAttributeDefinitions does not assign are left null by this class.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Outer index is the child slot; the static block sizes each inner array to the
     * inherited-attribute count of that child's own nonterminal.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    /**
     * Per-local flag returned by isLocalDecorable; this class leaves every entry at its default
     * false.
     */
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    /**
     * Equations for locals by slot; initProductionAttributeDefinitions fills the sName, s2 and
     * sTotal slots.
     */
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    /**
     * Decoration sites for locals by slot, returned by getLocalDecSite; no entry is assigned in
     * this class.
     */
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    /**
     * Inherited equations for decorated locals, indexed by local slot and then attribute slot;
     * initProductionAttributeDefinitions writes only into the s2 row.
     */
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Forward inherited equations, returned by getForwardInheritedAttributes even though
     * hasForward reports that this production never forwards.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

    /**
     * Per-local flag returned by getLocalIsForward; no entry is set in this class.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    static {
        // The n row is sized for Name's inherited attributes but gets no equations here; every
        // child equation written below goes into the s row.
        childInheritedAttributes[i_n] = new Lazy[NName.num_inh_attrs];
        childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
    }

    /**
     * One entry per child in slot order; both are -1.
     */
    public static final int[] childInhContextTypeVars =
            new int[]{-1, -1};
    /**
     * One entry per local slot, all left at zero in this class.
     */
    public static final int[] localInhContextTypeVars =
            new int[num_local_attrs];

    /**
     * Installs every equation of this production into the static tables; lookups made before it
     * runs find the slots empty. Each Lazy also reports the grammar source span it came from
     * through getSourceLocation.
     */
    static void initProductionAttributeDefinitions() {
        // LOCAL ATTRIBUTES
        // silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:826:8)
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // sName is the attribute name the body is exposed under. When the node is
                // outermost, the body takes the enclosing attribute's own name, so outerAttr is
                // returned unchanged. Otherwise the name is genName with "_rec_body" appended by
                // the String semigroup; for genName "foo" the result is "foo_rec_body".
                return ((Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ?
                        context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr) :
                        new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                        // The genName annotation is read off the undecorated term
                                        // behind context and cast to AgenName; the thunk defers
                                        // that read until append demands its left operand.
                                        return ((AgenName) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                                    }
                                }),

                                new StringCatter("_rec_body")}, null);


            }

            @Override
            public NLocation getSourceLocation() {
                // Span in the grammar source: start line and column, end line and column, then
                // start and end character offsets; for instance 93 - 24 = 69 columns matches 34553
                // - 34484 = 69 characters.
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(826), Integer.valueOf(24), Integer.valueOf(826), Integer.valueOf(93), Integer.valueOf(34484), Integer.valueOf(34553));
            }
        }

        ;
        // SYNTHESIZED ATTRIBUTES
        // silver_langutil_unparse (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:824:16)
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final StringCatter eval(final DecoratedNode context) {



                        // Builds "rec <name> -> (<body>)" by right-nested concatenation of the
                        // name's synthesized name and the body's unparse; for name x and body
                        // unparse "fail" the text is "rec x -> (fail)".
                        return new StringCatter(new StringCatter("rec "),

                                new StringCatter((StringCatter) context.childDecorated(i_n)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),

                                        new StringCatter(new StringCatter(" -> ("), new StringCatter((StringCatter) context.childDecorated(i_s)
                                                .synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),

                                                new StringCatter(")")))));

                    }

                    @Override
                    public NLocation getSourceLocation() {
                        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(824), Integer.valueOf(16), Integer.valueOf(824), Integer.valueOf(50), Integer.valueOf(34421), Integer.valueOf(34455));
                    }
                };
        // silver_compiler_extension_strategyattr_liftedStrategies (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:828:4)
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
            // The collection object for this slot is created only when the slot is empty, so an
            // object already there is reused rather than replaced, and setBase then gives it this
            // production's base value.
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // When outermost, nothing new is lifted here and the body's list passes up as is.
                // Otherwise the base is a one-element list pairing the generated sName with the
                // decorated body, so the body becomes a separately named definition; this base
                // does not include the body's own lifted list.
                return ((Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ?
                        context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr) :
                        new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb), context.childDecoratedLazy(i_s)), ConsCell.nil);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(828), Integer.valueOf(4), Integer.valueOf(830), Integer.valueOf(21), Integer.valueOf(34585), Integer.valueOf(34653));
            }
        });
        // silver_compiler_extension_strategyattr_freeRecVars (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:831:21)
        if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
            synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAfreeRecVars(Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
            // remove is given the String Eq instance, n's name and the body's free recursion
            // variables, each lazily; for body variables [x, y] and n = x the result is [y].
            @Override
            public final Object eval(final DecoratedNode context) {



                // the bound name is no longer free inside the body
                return Premove.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(),
                        context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
                        context.childDecoratedSynthesizedLazy(i_s, silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_freeRecVars__ON__silver_compiler_extension_strategyattr_StrategyExpr));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(831), Integer.valueOf(21), Integer.valueOf(831), Integer.valueOf(50), Integer.valueOf(34676), Integer.valueOf(34705));
            }
        });
        // LOCAL ATTRIBUTES
        // silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2 (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:835:8)
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
            @Override
            public final NStrategyExpr eval(final DecoratedNode context) {



                // Undecorates the body and duplicates it with this node as origin, giving a fresh
                // tree that can be decorated a second time with its own inherited attributes,
                // apart from the child decoration of s.
                return (NStrategyExpr) ((Tracked) context.childDecorated(i_s).undecorate()).duplicate(new OriginContext(context.getNode(), null));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(835), Integer.valueOf(27), Integer.valueOf(835), Integer.valueOf(29), Integer.valueOf(34944), Integer.valueOf(34946));
            }
        }

        ;
        // INHERITED ATTRIBUTES
        // silver_compiler_extension_strategyattr_recVarTotalEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:836:22)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            // Inherited attributes for s2 start here; the body copy must receive everything it
            // needs itself because it is not decorated as a child.
            @Override
            public final ConsCell eval(final DecoratedNode context) {



                // s2 sees n as total: the pair (name, true) goes in front of the entries that
                // child s receives. The tail is a thunk, so s's environment, which depends on this
                // node's isTotal, is read only if something walks past the head.
                return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), Boolean.valueOf(true)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return context.childDecorated(i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                    }
                }));


            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(836), Integer.valueOf(22), Integer.valueOf(836), Integer.valueOf(56), Integer.valueOf(34970), Integer.valueOf(35004));
            }
        };
        // silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:837:27)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final ConsCell eval(final DecoratedNode context) {



                // Same construction for the no-environment totality flags: n is paired with true
                // ahead of child s's recVarTotalNoEnvEnv, with the tail left as a thunk.
                return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), Boolean.valueOf(true)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                        return context.childDecorated(i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                    }
                }));


            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(837), Integer.valueOf(27), Integer.valueOf(837), Integer.valueOf(66), Integer.valueOf(35033), Integer.valueOf(35072));
            }
        };
        // silver_compiler_definition_core_frame (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:838:13)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // s2 gets exactly the frame child s is given. This and the next five equations
                // copy child s's inherited values, so s2 differs from s only in the two totality
                // environments.
                return context.childDecorated(i_s).inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(838), Integer.valueOf(13), Integer.valueOf(838), Integer.valueOf(20), Integer.valueOf(35087), Integer.valueOf(35094));
            }
        };
        // silver_compiler_definition_env_env (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:839:11)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // Environment copied from what child s receives.
                return context.childDecorated(i_s).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(839), Integer.valueOf(11), Integer.valueOf(839), Integer.valueOf(16), Integer.valueOf(35107), Integer.valueOf(35112));
            }
        };
        // silver_compiler_definition_env_config (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:840:14)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // Configuration copied from what child s receives.
                return context.childDecorated(i_s).inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(840), Integer.valueOf(14), Integer.valueOf(840), Integer.valueOf(22), Integer.valueOf(35128), Integer.valueOf(35136));
            }
        };
        // silver_compiler_definition_core_grammarName (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:841:19)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // Grammar name copied from what child s receives.
                return context.childDecorated(i_s).inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(841), Integer.valueOf(19), Integer.valueOf(841), Integer.valueOf(32), Integer.valueOf(35157), Integer.valueOf(35170));
            }
        };
        // silver_compiler_extension_strategyattr_recVarNameEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:842:21)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // Name environment copied from child s, so it already holds the pair that maps n
                // to sName.
                return context.childDecorated(i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(842), Integer.valueOf(21), Integer.valueOf(842), Integer.valueOf(36), Integer.valueOf(35193), Integer.valueOf(35208));
            }
        };
        // silver_compiler_extension_strategyattr_outerAttr (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:843:17)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // Enclosing attribute name copied from what child s receives.
                return context.childDecorated(i_s).inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(843), Integer.valueOf(17), Integer.valueOf(843), Integer.valueOf(28), Integer.valueOf(35227), Integer.valueOf(35238));
            }
        };
        // silver_compiler_extension_strategyattr_isOutermost (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:844:19)
        localInheritedAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Boolean eval(final DecoratedNode context) {



                // isOutermost is this node's own inherited value, the same value child s receives,
                // so s2 is analysed in the same mode as s.
                return (Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(844), Integer.valueOf(19), Integer.valueOf(844), Integer.valueOf(34), Integer.valueOf(35259), Integer.valueOf(35274));
            }
        };
        // SYNTHESIZED ATTRIBUTES
        // silver_compiler_extension_strategyattr_isTotal (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:845:16)
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final Boolean eval(final DecoratedNode context) {



                        // Totality comes from s2, not s. s2 assumes n total, while s's
                        // recVarTotalEnv pairs n with this very attribute, so reading it from s
                        // would make s's answer depend on itself.
                        return (Boolean) context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb)
                                .synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);

                    }

                    @Override
                    public NLocation getSourceLocation() {
                        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(845), Integer.valueOf(16), Integer.valueOf(845), Integer.valueOf(26), Integer.valueOf(35292), Integer.valueOf(35302));
                    }
                }

        ;
        // silver_compiler_extension_strategyattr_isTotalNoEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:846:21)
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final Boolean eval(final DecoratedNode context) {



                        // Taken from s2 for the same reason as isTotal; it feeds the pair for n in
                        // child s's recVarTotalNoEnvEnv.
                        return (Boolean) context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb)
                                .synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);

                    }

                    @Override
                    public NLocation getSourceLocation() {
                        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(846), Integer.valueOf(21), Integer.valueOf(846), Integer.valueOf(36), Integer.valueOf(35325), Integer.valueOf(35340));
                    }
                }

        ;
        // silver_compiler_extension_strategyattr_isTotalInProd (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:847:22)
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final Boolean eval(final DecoratedNode context) {



                        // Also read from s2; unlike the other two flags, no environment entry for
                        // n is built from this one.
                        return (Boolean) context.localDecorated(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_835_8_s2__ON__silver_compiler_extension_strategyattr_recComb)
                                .synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);

                    }

                    @Override
                    public NLocation getSourceLocation() {
                        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(847), Integer.valueOf(22), Integer.valueOf(847), Integer.valueOf(38), Integer.valueOf(35364), Integer.valueOf(35380));
                    }
                }

        ;
        // INHERITED ATTRIBUTES
        // silver_compiler_definition_core_frame (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:849:12)
        childInheritedAttributes[i_s][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {



                // The frame passes to s unchanged from this node's inherited frame.
                return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(849), Integer.valueOf(12), Integer.valueOf(849), Integer.valueOf(21), Integer.valueOf(35397), Integer.valueOf(35406));
            }
        };
        // silver_compiler_extension_strategyattr_recVarNameEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:850:20)
        childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final ConsCell eval(final DecoratedNode context) {



                // Pushes the pair (n's name, sName) in front of the parent's recVarNameEnv; with n
                // = x and genName foo the head pair is (x, foo_rec_body). Both parts and the tail
                // stay lazy.
                return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(850), Integer.valueOf(20), Integer.valueOf(850), Integer.valueOf(56), Integer.valueOf(35428), Integer.valueOf(35464));
            }
        };
        // silver_compiler_extension_strategyattr_recVarTotalEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:851:21)
        childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final ConsCell eval(final DecoratedNode context) {



                // Pairs n with this node's isTotal, which s2 computes, ahead of the parent's
                // recVarTotalEnv; the flag is passed as a lazy value so it is computed only when
                // looked at.
                return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(851), Integer.valueOf(21), Integer.valueOf(851), Integer.valueOf(64), Integer.valueOf(35487), Integer.valueOf(35530));
            }
        };
        // silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:852:26)
        childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final ConsCell eval(final DecoratedNode context) {



                // Pairs n with this node's isTotalNoEnv, also computed on s2, ahead of the
                // parent's recVarTotalNoEnvEnv.
                return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(852), Integer.valueOf(26), Integer.valueOf(852), Integer.valueOf(79), Integer.valueOf(35558), Integer.valueOf(35611));
            }
        };
        // silver_compiler_extension_strategyattr_isOutermost (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:853:18)
        childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
            @Override
            public final Boolean eval(final DecoratedNode context) {



                // isOutermost passes to s unchanged.
                return (Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(853), Integer.valueOf(18), Integer.valueOf(853), Integer.valueOf(33), Integer.valueOf(35631), Integer.valueOf(35646));
            }
        };
        // LOCAL ATTRIBUTES
        // silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:855:8)
        localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb] = new Lazy() {
            @Override
            public final Boolean eval(final DecoratedNode context) {



                // Asks attrIsTotal whether the attribute named sName is total in this node's
                // inherited env; both arguments are passed lazily. Only the non-outermost branches
                // of partialTranslation and totalTranslation read this flag.
                return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(855), Integer.valueOf(26), Integer.valueOf(855), Integer.valueOf(53), Integer.valueOf(35677), Integer.valueOf(35704));
            }
        };
        // SYNTHESIZED ATTRIBUTES
        // silver_compiler_extension_strategyattr_partialTranslation (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:857:4)
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final NExpr eval(final DecoratedNode context) {



                        // Three cases. Outermost: a copy of the body's partial translation. Not
                        // outermost and sTotal: asPartial of this node's own totalTranslation,
                        // which in that case is the direct access. Otherwise: the access
                        // expression <output>.<sName>; with output element named top and genName
                        // foo this is top.foo_rec_body.
                        return (((Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ?
                                new OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) :

                                ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()
                                        ?
                                        PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) :

                                        new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,

                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        // The base of the access is a name built from the
                                                                        // enclosing frame: the frame is decorated with no
                                                                        // inherited attributes, its signature's
                                                                        // outputElement decorated likewise, and its
                                                                        // elementName read off.
                                                                        return PmakeName.invoke(new OriginContext(context.getNode(), null),

                                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                                                    }
                                                                                }),

                                                                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(861), Integer.valueOf(23), Integer.valueOf(861), Integer.valueOf(75), Integer.valueOf(35869),
                                                                                        Integer.valueOf(35921)));
                                                                    }
                                                                }))),

                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                  // The dot token takes the parsed location of the
                                                                                  // ambient origin when getParsedOriginLocation yields
                                                                                  // one, else the fixed span given first.
                                                                                  return new TDot_t(new StringCatter("."), (NLocation) PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(861), Integer.valueOf(75), Integer.valueOf(861), Integer.valueOf(76), Integer.valueOf(35921), Integer.valueOf(35922)),

                                                                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                                              }
                                                                                          })
                                                                                  ));
                                                                              }
                                                                          }
                                                        ),

                                                        new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // The attribute part of the access is a name built
                                                                                // from sName, so the access reads the lifted
                                                                                // attribute generated for this body.
                                                                                return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                                                                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb),

                                                                                        new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(861), Integer.valueOf(76), Integer.valueOf(861), Integer.valueOf(88), Integer.valueOf(35922),
                                                                                                Integer.valueOf(35934)));
                                                                            }
                                                                        })))));

            }

            @Override
            public NLocation getSourceLocation() {
                return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(857), Integer.valueOf(4), Integer.valueOf(861), Integer.valueOf(90), Integer.valueOf(35737), Integer.valueOf(35936));
            }
        }

        ;
        // silver_compiler_extension_strategyattr_totalTranslation (from ../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv:863:4)
        synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
                new Lazy() {
                    @Override
                    public final NExpr eval(final DecoratedNode context) {



                        // Three cases mirroring partialTranslation. Outermost: a copy of the
                        // body's total translation. sTotal: the direct access <output>.<sName>.
                        // Otherwise: asTotal over the output type and this node's
                        // partialTranslation. The two translations refer to each other only across
                        // matching branches (partial wraps the access when sTotal, total wraps it
                        // when not), so neither one recurses into itself.
                        return (((Boolean) context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ?
                                new OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) :

                                ((Boolean) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_855_8_sTotal__ON__silver_compiler_extension_strategyattr_recComb)).booleanValue()
                                        ?
                                        new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,

                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                        return PmakeName.invoke(new OriginContext(context.getNode(), null),

                                                                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                    @Override
                                                                                    public final Object eval() {
                                                                                        // Same lookup as in partialTranslation: the output
                                                                                        // element's name from the decorated frame's
                                                                                        // signature, used as the base of the access.
                                                                                        return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                                                                                    }
                                                                                }),

                                                                                new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(866), Integer.valueOf(23), Integer.valueOf(866), Integer.valueOf(75), Integer.valueOf(36056),
                                                                                        Integer.valueOf(36108)));
                                                                    }
                                                                }))),

                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                  return new TDot_t(new StringCatter("."), (NLocation) PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(866), Integer.valueOf(75), Integer.valueOf(866), Integer.valueOf(76), Integer.valueOf(36108), Integer.valueOf(36109)),

                                                                                          new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                  return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                                                                                              }
                                                                                          })
                                                                                  ));
                                                                              }
                                                                          }
                                                        ),

                                                        new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                                                                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                            @Override
                                                                            public final Object eval() {
                                                                                // Attribute name built from sName, as in the partial
                                                                                // translation's access.
                                                                                return PmakeName.invoke(new OriginContext(context.getNode(), null),
                                                                                        context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_826_8_sName__ON__silver_compiler_extension_strategyattr_recComb),

                                                                                        new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(866), Integer.valueOf(76), Integer.valueOf(866), Integer.valueOf(88), Integer.valueOf(36109),
                                                                                                Integer.valueOf(36121)));
                                                                            }
                                                                        })))) :

                                        PasTotal.
                                                invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                    @Override
                                                    public final Object eval() {
                                                        // The type argument for asTotal is a copy of the
                                                        // typerep of the frame signature's output element;
                                                        // for an output of some nonterminal T, the result is
                                                        // asTotal(T, <output>.<sName>).
                                                        return new OriginContext(context.getNode(), null).attrAccessCopy(((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)));
                                                    }
                                                }), context.contextSynthesizedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
                                        )
                        );

                    }

                    @Override
                    public NLocation getSourceLocation() {
                        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(863), Integer.valueOf(4), Integer.valueOf(867), Integer.valueOf(83), Integer.valueOf(35967), Integer.valueOf(36207));
                    }
                }

        ;
    }

    @Override
    public final TypeRep getType() {
        // Every recComb node has the fixed base type StrategyExpr.
        return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    }

    /**
     * Shared runtime descriptor used for reflection and reification of this production.
     */
    public static final RTTIManager.Prodleton<PrecComb> prodleton = new Prodleton();
    /**
     * Child fields may hold an unevaluated thunk or a value; getChild_n and getChild_s force and
     * cache them.
     */
    private Object child_n;
    private Object child_s;

    /**
     * Primary constructor; the other three supply a null origin, a false uniqueness flag, or both.
     * The annotation value goes to the superclass.
     */
    public PrecComb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
        super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
        child_n = c_n;
        child_s = c_s;
    }

    public PrecComb(final NOriginInfo origin, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
        this(origin, false, c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
    }

    public PrecComb(final boolean isUniqueInvocation, final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, isUniqueInvocation, c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
    }

    public PrecComb(final Object c_n, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
        this(null, c_n, c_s, a_silver_compiler_extension_strategyattr_genName);
    }

    public final NName getChild_n() {
        // Forces the stored child and writes the result back, so later calls and getChildLazy
        // return the evaluated Name without re-running the thunk.
        final NName result = (NName) Util.demand(child_n);
        child_n = result;
        return result;
    }

    public final NStrategyExpr getChild_s() {
        // Same force-and-cache step for the body child.
        final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
        child_s = result;
        return result;
    }

    @Override
    public final PrecComb updateAnnos(final Object[] annos) {
        // Asserted only when assertions are enabled; annotation updates are meant for non-unique
        // nodes.
        assert !isUnique;
        if (annos == null) {
            // A null array means no change, so the same node is returned rather than a copy.
            return this;
        }
        assert annos.length == 1;
        // Builds a copy with the same origin and unforced children; a null entry keeps the current
        // genName, so {null} yields an equal copy and {"bar"} replaces it.
        return new PrecComb(origin, this.child_n, this.child_s, annos[0] != null ? annos[0] : this.anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // Both children are nonterminals and get decorated; any other index reports false.
        switch (index) {
            case i_n:
                return true;
            case i_s:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
            case i_n:
                // Forcing accessor by slot; unknown indices yield null rather than an exception.
                return getChild_n();
            case i_s:
                return getChild_s();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
            case i_n:
                // Returns the raw field, which may still be a thunk; callers that need a value
                // must demand it.
                return this.child_n;
            case i_s:
                return this.child_s;
            default:
                return null;
        }
    }

    @Override
    public Lazy getChildDecSite(final int index) {
        // This production declares no child decoration sites, so every index yields null.
        switch (index) {
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Fixed arity, matching childNames, childTypes and the Prodleton's getChildCount.
        return 2;
    }

    @Override
    public Lazy getSynthesized(final int index) {
        // Plain lookup in the shared table; a slot with no equation yields null.
        return synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        // Row of inherited equations for the given local slot; in this class only the s2 row has
        // entries.
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        // Row of inherited equations for the given child slot; in this class only the s row has
        // entries.
        return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an undecorated node from the children's undecorated forms, still lazy, keeping
        // this node's origin and genName.
        return new PrecComb(this.origin, context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_s), this.anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public boolean hasForward() {
        // recComb defines every attribute itself and never forwards, so evalForward must not be
        // reached.
        return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        // Reaching this means a caller ignored hasForward; it fails with an internal error naming
        // the production.
        throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        // The table is still returned even though no forward exists.
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int index) {
        // Flag lookup by local slot.
        return localIsForward[index];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        // Flag lookup by local slot.
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(final int key) {
        // Equation lookup by local slot; the sName, s2 and sTotal slots are filled here.
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        // Decoration site lookup by local slot.
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        // Size of every per-local table.
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        // Name lookup by local slot.
        return occurs_local[index];
    }

    @Override
    public String getName() {
        // The qualified production name, also used in the evalForward error text.
        return "silver:compiler:extension:strategyattr:recComb";
    }

    @Override
    public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
        final NOriginInfo oi;
        if (redex != null) {
            // With a redex, the new origin records both this node and the redex, with the same
            // notes in both note positions.
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            // Without a redex, the origin records only this node and the notes.
            oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
        }

        // Both children are duplicated recursively with no redex and the same notes, so the copy
        // shares no child nodes; isUnique and genName carry over.
        return new PrecComb(oi, isUnique,

                getChild_n().duplicate(null, notes), getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
        // Keeps the same child fields (forced or not), uniqueness and genName, and only swaps the
        // origin information.
        return new PrecComb(oi, isUnique, this.child_n, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
    }

    public static final class Prodleton extends RTTIManager.Prodleton<PrecComb> {
        @Override
        public PrecComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Annotation names and ASTs must line up one to one; checked only when assertions are
            // enabled.
            assert annotationNames.length == annotationASTs.length;
            Object c_n = null;
            Object c_s = null;
            Object a_silver_compiler_extension_strategyattr_genName = null;

            final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
            // The requested result type must unify with StrategyExpr, or the AST cannot stand for
            // this production.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:recComb AST.");
            }
            // Exactly two child ASTs are required, in slot order n then s.
            if (childASTs.length != 2) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected 2 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
            // The annotation list must equal exactly {genName}; an empty or extra list fails with
            // both lists named in the message.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:strategyattr:recComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            try {
                // Each child is reified against its declared type; a failure is rethrown as a
                // trace naming the production, the child, the child count and its index.
                c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]);

            } catch (final common.exceptions.SilverException e) {
                // The trace names the failing child together with the child count and its index.
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "n", 2, i_n, e);
            }
            try {
                // Body child reified as a StrategyExpr, with the same error wrapping as for n.
                c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);

            } catch (final common.exceptions.SilverException e) {
                throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:recComb", "s", 2, i_s, e);
            }
            try {
                // genName is reified as a String; a failure is rethrown naming the production and
                // the annotation.
                a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
            } catch (final common.exceptions.SilverException e) {
                throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:recComb", "silver:compiler:extension:strategyattr:genName", e);
            }
            // The new node's origin records the source AST and the rules, marked as set from
            // reification.
            return new PrecComb(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_s, a_silver_compiler_extension_strategyattr_genName);

        }

        @Override
        public PrecComb constructDirect(Object[] children, Object[] annos) {
            // Children are read positionally, n first and then s; the counter restarts at zero for
            // the annotations.
            int counter = 0;
            Object c_n = children[counter++];
            Object c_s = children[counter++];

            counter = 0;
            Object a_silver_compiler_extension_strategyattr_genName = annos[counter++];

            // Built through the shortest constructor, so the node has no origin and is not unique.
            return new PrecComb(c_n, c_s,

                    a_silver_compiler_extension_strategyattr_genName);
        }

        @Override
        public String getName() {
            return "silver:compiler:extension:strategyattr:recComb";
        }

        @Override
        public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
            // Ties the production to StrategyExpr's nonterminal descriptor.
            return NStrategyExpr.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // Signature text: two children and the genName annotation, producing StrategyExpr.
            return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:definition:core:Name silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
        }

        @Override
        public int getChildCount() {
            // Matches getNumberOfChildren.
            return 2;
        }

        @Override
        public int getAnnoCount() {
            // Only genName.
            return 1;
        }

        public String[] getOccursInh() {
            // Inherited attribute names, read from the occurs_inh array this class inherits rather
            // than declares.
            return occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            // Same shared array as the outer class's childNames.
            return childNames;
        }

        @Override
        public String[] getChildTypes() {
            // Same shared array as the outer class's childTypes.
            return childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            // Same shared table that initProductionAttributeDefinitions fills.
            return childInheritedAttributes;
        }
    }

    @Override
    public RTTIManager.Prodleton<PrecComb> getProdleton() {
        // Every instance returns the single shared descriptor.
        return prodleton;
    }

    /**
     * Shared factory for building recComb nodes from argument arrays.
     */
    public static final NodeFactory<NStrategyExpr> factory = new Factory();

    public static final class Factory extends NodeFactory<NStrategyExpr> {
        @Override
        public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // annotations[0] is genName. The origin is a new construction origin and the node is
            // not unique.
            return new PrecComb(originCtx.makeNewConstructionOrigin(true), false, children[i_n], children[i_s], annotations[0]);
        }

        @Override
        public final AppTypeRep getType() {
            // Curried function type: FunctionTypeRep(2, {"genName"}) is applied in turn to Name,
            // StrategyExpr, the String for genName, and the StrategyExpr result.
            return new AppTypeRep(
                    new AppTypeRep(
                            new AppTypeRep(
                                    new AppTypeRep(
                                            new FunctionTypeRep(2, new String[]{"genName"}),
                                            new BaseTypeRep("silver:compiler:definition:core:Name")),
                                    new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
                            new BaseTypeRep("String")),
                    new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
        }

        @Override
        public final String toString() {
            // The qualified production name, identical to getName.
            return "silver:compiler:extension:strategyattr:recComb";
        }
    }
}

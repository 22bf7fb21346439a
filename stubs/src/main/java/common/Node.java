// Stand-in for the attribute-grammar runtime: an undecorated term of some production.
package common;

import silver.core.NOriginInfo;

public abstract class Node implements Decorable, Tracked, Cloneable {
	public NOriginInfo origin;
	public final boolean isUnique;

	protected Node(final NOriginInfo origin, final boolean isUnique) {
		this.origin = origin;
		this.isUnique = isUnique;
	}

	public abstract int getNumberOfChildren();

	public abstract Object getChild(int index);

	public abstract Object getChildLazy(int index);

	public abstract Lazy[] getChildInheritedAttributes(int index);

	public abstract Lazy getSynthesized(int index);

	/** The nonterminal's own equation, used when the production defines none. */
	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	public abstract Lazy getLocal(int key);

	public abstract Lazy[] getLocalInheritedAttributes(int key);

	public abstract boolean isLocalDecorable(int key);

	public abstract String getNameOfLocalAttr(int index);

	public abstract Node evalUndecorate(DecoratedNode context);

	public abstract String getName();

	public abstract TypeRep getType();

	public abstract Node duplicate(Node redex, ConsCell notes);

	@Override
	public Node duplicate(final OriginContext originCtx) {
		return duplicate(originCtx.lhs, originCtx.notes);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final Lazy decorationSite) {
		return new DecoratedNode(this, parent, inheritedAttributes);
	}
}

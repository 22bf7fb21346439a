// Stand-in for the attribute-grammar runtime: the shared base of the stand-in productions; children kept in an array, no locals.
package common;

import common.exceptions.SilverInternalError;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public abstract class StandInNode extends Node {
	protected Object[] children;

	protected StandInNode(final NOriginInfo origin, final boolean isUnique, final Object... children) {
		super(origin, isUnique);
		this.children = children;
	}

	@Override
	public int getNumberOfChildren() {
		return children.length;
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public Object getChildLazy(final int index) {
		return children[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return null;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return null;
	}

	@Override
	public Lazy getLocal(final int key) {
		return null;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return null;
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return false;
	}

	@Override
	public String getNameOfLocalAttr(final int index) {
		return null;
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep(getName());
	}

	@Override
	public Node duplicate(final Node redex, final ConsCell notes) {
		final StandInNode copy;
		try {
			copy = (StandInNode) clone();
		} catch (final CloneNotSupportedException e) {
			throw new SilverInternalError(e.getMessage());
		}
		copy.origin = redex != null
				? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
				: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		copy.children = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			final Object child = getChild(i);
			copy.children[i] = child instanceof ConsCell
					? ConsCell.fromList(((ConsCell) child).toList().stream().map(item -> item instanceof Node ? ((Node) item).duplicate(null, notes) : item).toList())
					: child instanceof Node ? ((Node) child).duplicate(null, notes) : child;
		}
		return copy;
	}

	/** The source text of this term: by default its children's texts, one after the other. */
	public String unparse() {
		return join("");
	}

	protected String join(final String separator) {
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < children.length; i++) {
			out.append(i == 0 ? "" : separator).append(show(getChild(i)));
		}
		return out.toString();
	}

	/** The source text of a child value: a term's unparse, a list's items joined by ", ", else the value's text. */
	public static String show(final Object value) {
		final Object v = Util.demand(value);
		if (v instanceof StandInNode) {
			return ((StandInNode) v).unparse();
		}
		return v instanceof ConsCell ? showList(v, ", ") : String.valueOf(v);
	}

	/** The source texts of a list's items, joined by the separator. */
	public static String showList(final Object list, final String separator) {
		final StringBuilder out = new StringBuilder();
		String before = "";
		for (final Object item : ((ConsCell) Util.demand(list)).toList()) {
			out.append(before).append(show(item));
			before = separator;
		}
		return out.toString();
	}
}

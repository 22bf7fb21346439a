// Stand-in for the attribute-grammar runtime: a collection attribute's equation, its base combined with each piece.
package common;

import common.exceptions.SilverInternalError;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionAttribute implements Lazy {
	protected final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	protected CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	protected abstract Object combine(Object left, Object right);

	@Override
	public Object eval(final DecoratedNode context) {
		if (base == null) {
			throw new SilverInternalError("Collection attribute " + index + " has no base in " + context.getNode().getName());
		}
		Object value = Util.demand(base.eval(context));
		for (final Lazy piece : pieces) {
			value = combine(value, piece.eval(context));
		}
		return value;
	}
}

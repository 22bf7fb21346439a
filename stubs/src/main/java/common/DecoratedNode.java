// Stand-in for the attribute-grammar runtime: a term with its inherited equations, evaluating attributes on demand, once each.
package common;

import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.HashMap;
import java.util.Map;

public final class DecoratedNode {
	public final OriginContext originCtx;
	private final Node self;
	private final DecoratedNode parent;
	private final Lazy[] inheritedAttributes;
	private final Map<Integer, Object> inherited = new HashMap<>();
	private final Map<Integer, Object> synthesized = new HashMap<>();
	private final Map<Integer, Object> locals = new HashMap<>();
	private final Map<Integer, DecoratedNode> children = new HashMap<>();
	private final Map<Integer, DecoratedNode> decoratedLocals = new HashMap<>();
	private Node undecorated;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.originCtx = new OriginContext(self, null);
	}

	public Node getNode() {
		return self;
	}

	public Object inherited(final int index) {
		if (!inherited.containsKey(index)) {
			final Lazy equation = inheritedAttributes == null || index >= inheritedAttributes.length ? null : inheritedAttributes[index];
			if (equation == null) {
				throw new SilverError("Inherited attribute " + index + " not provided to " + self.getName());
			}
			inherited.put(index, Util.demand(equation.eval(parent)));
		}
		return inherited.get(index);
	}

	public Object synthesized(final int index) {
		if (!synthesized.containsKey(index)) {
			Lazy equation = self.getSynthesized(index);
			if (equation == null) {
				equation = self.getDefaultSynthesized(index);
			}
			if (equation == null) {
				throw new SilverError("Synthesized attribute " + index + " not defined by production " + self.getName());
			}
			synthesized.put(index, Util.demand(equation.eval(this)));
		}
		return synthesized.get(index);
	}

	public DecoratedNode childDecorated(final int child) {
		if (!children.containsKey(child)) {
			children.put(child, ((Node) self.getChild(child)).decorate(this, self.getChildInheritedAttributes(child), null));
		}
		return children.get(child);
	}

	public Object localAsIs(final int key) {
		if (!locals.containsKey(key)) {
			locals.put(key, Util.demand(self.getLocal(key).eval(this)));
		}
		return locals.get(key);
	}

	public DecoratedNode localDecorated(final int key) {
		if (!self.isLocalDecorable(key)) {
			throw new SilverInternalError("Local " + self.getNameOfLocalAttr(key) + " of " + self.getName() + " is not decorable");
		}
		if (!decoratedLocals.containsKey(key)) {
			decoratedLocals.put(key, ((Node) localAsIs(key)).decorate(this, self.getLocalInheritedAttributes(key), null));
		}
		return decoratedLocals.get(key);
	}

	public Node undecorate() {
		if (undecorated == null) {
			undecorated = self.evalUndecorate(this);
		}
		return undecorated;
	}

	public Thunk<Object> childDecoratedLazy(final int child) {
		return new Thunk<>(() -> childDecorated(child));
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<>(() -> childDecorated(child).synthesized(attribute));
	}

	public Thunk<Object> childUndecoratedLazy(final int child) {
		return new Thunk<>(() -> childDecorated(child).undecorate());
	}

	public Thunk<Object> contextSynthesizedLazy(final int attribute) {
		return new Thunk<>(() -> synthesized(attribute));
	}

	public Thunk<Object> contextInheritedLazy(final int attribute) {
		return new Thunk<>(() -> inherited(attribute));
	}

	public Thunk<Object> localAsIsLazy(final int key) {
		return new Thunk<>(() -> localAsIs(key));
	}
}

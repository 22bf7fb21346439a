// Stand-in for the attribute-grammar runtime: a value computed on first demand and kept.
package common;

public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> code;
	private T value;

	public Thunk(final Evaluable<T> code) {
		this.code = code;
	}

	public T eval() {
		if (code != null) {
			value = code.eval();
			code = null;
		}
		return value;
	}

	public static Thunk<Object> transformUndecorate(final Object decoratedLazy, final OriginContext originCtx) {
		return new Thunk<>(() -> ((DecoratedNode) Util.demand(decoratedLazy)).undecorate());
	}
}

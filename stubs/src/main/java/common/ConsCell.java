// Stand-in for the attribute-grammar runtime: the list value; the tail may be a Thunk.
package common;

import java.util.ArrayList;
import java.util.List;

public final class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private final Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean isNil() {
		return this == nil;
	}

	public Object head() {
		return Util.demand(head);
	}

	public ConsCell tail() {
		return (ConsCell) (tail = Util.demand(tail));
	}

	public List<Object> toList() {
		final List<Object> out = new ArrayList<>();
		for (ConsCell c = this; !c.isNil(); c = c.tail()) {
			out.add(c.head());
		}
		return out;
	}

	public static ConsCell fromList(final List<?> items) {
		ConsCell out = nil;
		for (int i = items.size() - 1; i >= 0; i--) {
			out = new ConsCell(items.get(i), out);
		}
		return out;
	}

	public static ConsCell append(final Object left, final Object right) {
		final List<Object> items = ((ConsCell) Util.demand(left)).toList();
		items.addAll(((ConsCell) Util.demand(right)).toList());
		return fromList(items);
	}
}

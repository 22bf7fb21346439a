// Stand-in for the standard library: the errors collection attribute; its pieces are appended.
package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;

public final class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object left, final Object right) {
		return ConsCell.append(left, right);
	}
}

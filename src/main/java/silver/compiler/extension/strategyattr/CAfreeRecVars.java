/*
 * Collection attribute freeRecVars at a given index, whose contributions are joined as lists.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;

/**
 * Collection attribute freeRecVars: its pieces are appended.
 */
public final class CAfreeRecVars extends CollectionAttribute {
	public CAfreeRecVars(final int index) {
		super(index);
	}

	/**
	 * Left pieces stay before right ones.
	 */
	@Override
	protected Object combine(final Object left, final Object right) {
		return ConsCell.append(left, right);
	}
}

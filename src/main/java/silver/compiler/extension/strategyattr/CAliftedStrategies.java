/*
 * Collection attribute liftedStrategies at a given index, whose contributions are joined as lists
 * in order.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;

/**
 * Collection attribute liftedStrategies: its pieces are appended.
 */
public final class CAliftedStrategies extends CollectionAttribute {
	public CAliftedStrategies(final int index) {
		super(index);
	}

	/**
	 * Appends right after left, so earlier contributions stay first.
	 */
	@Override
	protected Object combine(final Object left, final Object right) {
		return ConsCell.append(left, right);
	}
}

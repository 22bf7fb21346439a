// Stand-in for the standard library: the Plus List instance; its empty is the empty list.
package silver.core;

import common.ConsCell;

public final class Isilver_core_Plus_List {
	public Object getMember_empty() {
		return ConsCell.nil;
	}
}

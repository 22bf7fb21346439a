// Stand-in for the standard library: a source location: file, line, column, end line, end column, index, end index.
package silver.core;

public final class Ploc extends NLocation {
	public Ploc(final boolean isUnique, final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
		super(isUnique, filename, line, column, endLine, endColumn, index, endIndex);
	}

	public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
		this(false, filename, line, column, endLine, endColumn, index, endIndex);
	}

	@Override
	public String unparse() {
		return show(getChild(0)) + ":" + show(getChild(1)) + ":" + show(getChild(2));
	}
}

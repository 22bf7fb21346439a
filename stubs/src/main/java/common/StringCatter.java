// Stand-in for the attribute-grammar runtime: the String value.
package common;

public final class StringCatter {
	private final String text;

	public StringCatter(final String text) {
		this.text = text;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.text = left.text + right.text;
	}

	@Override
	public String toString() {
		return text;
	}
}

// Stand-in for the host compiler's environment: the declaration of a strategy attribute and whether it is total.
package silver.compiler.definition.env;

public final class PstrategyDef extends NDef {
	public PstrategyDef(final boolean isUnique, final Object name, final Object isTotal) {
		super(isUnique, name, isTotal);
	}

	@Override
	public String name() {
		return show(getChild(0));
	}

	public boolean isTotal() {
		return (Boolean) getChild(1);
	}
}

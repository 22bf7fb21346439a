// Stand-in for the host compiler's environment: the declaration of a value (a production, a local, a rule's bound name): grammar, location, name and type.
package silver.compiler.definition.env;

import common.OriginContext;

public final class PlhsDef extends NDef {
	public PlhsDef(final Object grammarName, final Object location, final Object name, final Object type) {
		super(false, grammarName, location, name, type);
	}

	public static PlhsDef invoke(final OriginContext originCtx, final Object grammarName, final Object location, final Object name, final Object type) {
		return new PlhsDef(grammarName, location, name, type);
	}

	@Override
	public String name() {
		return show(getChild(2));
	}
}

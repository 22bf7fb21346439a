// Stand-in for the standard library: the Semigroup String instance; its append joins two strings.
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * Its append is a two-argument String function that joins both demanded arguments into one
 * StringCatter.
 */
public final class Isilver_core_Semigroup_String {
	public NodeFactory<StringCatter> getMember_append() {
		return new NodeFactory<StringCatter>() {
			@Override
			public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new StringCatter((StringCatter) Util.demand(args[0]), (StringCatter) Util.demand(args[1]));
			}

			@Override
			public TypeRep getType() {
				final TypeRep string = new BaseTypeRep("String");
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), string), string), string);
			}
		};
	}
}

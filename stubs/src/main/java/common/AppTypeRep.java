// Stand-in for the attribute-grammar runtime: a type constructor applied to an argument.
package common;

import java.util.ArrayList;
import java.util.List;

public final class AppTypeRep extends TypeRep {
	private final TypeRep constructor;
	private final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	/** A full function type prints as (result ::= params; name::type), any other application as c<a, ...>. */
	@Override
	public String toString() {
		final List<String> args = new ArrayList<>();
		TypeRep head = this;
		for (; head instanceof AppTypeRep; head = ((AppTypeRep) head).constructor) {
			args.add(0, ((AppTypeRep) head).argument.toString());
		}
		if (head instanceof FunctionTypeRep) {
			final FunctionTypeRep f = (FunctionTypeRep) head;
			if (args.size() == f.params + f.namedParams.length + 1) {
				final StringBuilder out = new StringBuilder("(" + args.get(args.size() - 1) + " ::=");
				for (int i = 0; i < f.params; i++) {
					out.append(" ").append(args.get(i));
				}
				for (int i = 0; i < f.namedParams.length; i++) {
					out.append(i == 0 ? "; " : ", ").append(f.namedParams[i]).append("::").append(args.get(f.params + i));
				}
				return out.append(")").toString();
			}
		}
		return head + "<" + String.join(", ", args) + ">";
	}
}

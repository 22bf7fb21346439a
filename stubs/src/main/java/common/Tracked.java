// Stand-in for the attribute-grammar runtime: a term whose copies record where they came from.
package common;

public interface Tracked {
	Node duplicate(OriginContext originCtx);
}

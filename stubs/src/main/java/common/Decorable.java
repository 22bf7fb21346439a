// Stand-in for the attribute-grammar runtime: a term that can be decorated.
package common;

public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes, Lazy decorationSite);
}

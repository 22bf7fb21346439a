package silver.compiler.extension.strategyattr;

import common.StringCatter;

/**
 * Annotation genName: the name that a strategy expression's lifted attribute is made from.
 */
public interface AgenName {
	StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}

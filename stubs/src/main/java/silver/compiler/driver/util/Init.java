// Stand-in for the host compiler's driver: attribute indices on RootSpec.
package silver.compiler.driver.util;

public final class Init {
	public static final int silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec = 0;
	public static final int silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec = 1;
}

// Stand-in for the host compiler's pattern matching: attribute indices; strategyattr.Init holds 2 to 4 of MRuleList's synthesized ones.
package silver.compiler.extension.patternmatching;

public final class Init {
	// inherited on MRuleList
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList = 0;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList = 1;
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList = 2;
	public static final int silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList = 3;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList = 4;
	// synthesized on MRuleList
	public static final int silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList = 0;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList = 1;
}

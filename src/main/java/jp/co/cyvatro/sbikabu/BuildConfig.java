package jp.co.cyvatro.sbikabu;

/**
 * The build constants Gradle's Android plugin would generate; a Maven build ships them as source.
 * FLAVOR is a non-production flavor, so AppEnvironment takes its staging branch.
 */
public final class BuildConfig {
  public static final String FLAVOR = "staging";
}

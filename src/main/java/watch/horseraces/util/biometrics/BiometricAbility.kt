package watch.horseraces.util.biometrics

/**
 * A person's phone and app's preparedness in using biometrics for security.
 */
enum class BiometricAbility {
  /**
   * Strong biometrics are enrolled and can authenticate now.
   */
  ReadyToUse,
  /**
   * Hardware exists but no strong biometric is enrolled yet.
   */
  AvailableButNoSetup,
  Unavailable,
}

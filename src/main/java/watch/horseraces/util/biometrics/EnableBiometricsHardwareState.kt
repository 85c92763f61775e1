package watch.horseraces.util.biometrics

sealed class EnableBiometricsHardwareState {
  /**
   * Strong biometrics are enrolled and ready.
   */
  object Success : EnableBiometricsHardwareState()
  object Error : EnableBiometricsHardwareState()
}

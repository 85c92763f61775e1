/*
 * Reports a biometric prompt's outcome: success carries the authentication result (its crypto
 * object holds the cipher), while failure or error becomes Error.
 */
package watch.horseraces.util.biometrics

import androidx.biometric.BiometricPrompt

sealed class BiometricsAuthenticationState {
  data class Success(val result: BiometricPrompt.AuthenticationResult) : BiometricsAuthenticationState()
  object Error : BiometricsAuthenticationState()
}

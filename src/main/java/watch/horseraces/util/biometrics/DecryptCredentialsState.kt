package watch.horseraces.util.biometrics

sealed class DecryptCredentialsState {
  data class Success(val savedCredentials: SaveableCredentials) : DecryptCredentialsState()
  /**
   * Nothing stored, no cipher, or data that does not decrypt or parse.
   */
  object Error : DecryptCredentialsState()
}

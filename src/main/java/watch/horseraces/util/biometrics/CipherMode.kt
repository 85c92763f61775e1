package watch.horseraces.util.biometrics

/**
 * Whether to initialize a Cipher object for decryption or for encryption.
 */
enum class CipherMode {
  /**
   * Needs a stored wrapper; without one the prompt never shows.
   */
  Decrypt,
  Encrypt,
}

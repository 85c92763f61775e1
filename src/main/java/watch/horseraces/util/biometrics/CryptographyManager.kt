/*
 * Saving and restoring run through the same key name. To save, a cipher from
 * getInitializedCipherForEncryption is unlocked by the prompt, encryptData pairs the ciphertext
 * with that cipher's IV, and the pair is persisted as JSON. To restore, the stored wrapper's IV
 * goes into getInitializedCipherForDecryption, and decryptData recovers the text. Apart from gson
 * the class keeps no state; keys live in the keystore.
 */
package watch.horseraces.util.biometrics

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts data with an AES key held in the Android keystore under a given name. The key can only
 * be used after the user authenticates with a strong biometric, so the ciphers handed out here are
 * unlocked by a biometric prompt. The ciphertext and its IV are kept as JSON in shared preferences.
 */
class CryptographyManager(private val gson: Gson) {

    /**
     * No IV is passed, so the provider picks a fresh one, which encryptData reads back from
     * cipher.iv.
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher =
        getCipher().apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }

    /**
     * If no key exists under keyName, a new one is generated here, so decrypting data sealed with
     * an earlier key fails.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher =
        getCipher().apply {
            // A wrong IV or altered ciphertext makes the later doFinal throw instead of returning
            // text.
            init(
                Cipher.DECRYPT_MODE,
                getOrCreateSecretKey(keyName),
                GCMParameterSpec(GCM_TAG_LENGTH_BITS, initializationVector)
            )
        }

    /**
     * The text is encoded as UTF-8, the charset decryptData decodes with.
     */
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper =
        CiphertextWrapper(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8)), cipher.iv)

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)

    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        // apply writes to disk in the background; the new value is readable at once.
        context.getSharedPreferences(filename, mode).edit()
            .putString(prefKey, gson.toJson(ciphertextWrapper))
            .apply()
    }

    /**
     * Returns null when nothing is stored under prefKey.
     */
    fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper? =
        context.getSharedPreferences(filename, mode).getString(prefKey, null)
            ?.let { gson.fromJson(it, CiphertextWrapper::class.java) }

    /**
     * Mode and padding must match the key spec below, or init is rejected.
     */
    private fun getCipher(): Cipher = Cipher.getInstance(
        "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
    )

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // The keystore must be loaded before any lookup; its keys take no password.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }

        val spec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE_BITS)
            .setUserAuthenticationRequired(true)
            .build()
        // The generated key is stored in the keystore under keyName, so later calls find it
        // instead of creating another.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            .apply { init(spec) }
            .generateKey()
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val KEY_SIZE_BITS = 256
        const val GCM_TAG_LENGTH_BITS = 128
    }
}

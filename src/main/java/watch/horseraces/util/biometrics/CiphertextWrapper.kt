package watch.horseraces.util.biometrics

import com.google.gson.annotations.SerializedName

/**
 * The data taken from an encrypted string. We store both values separately because we need both
 * of them to decrypt the string.
 *
 * @param ciphertext The encrypted bytes.
 * @param initializationVector The initialization vector used for the encryption.
 */
data class CiphertextWrapper(
    @SerializedName("ciphertext")
    val ciphertext: ByteArray,

    @SerializedName("initializationVector")
    val initializationVector: ByteArray
)

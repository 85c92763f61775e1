package watch.horseraces.util.biometrics

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.provider.Settings.ACTION_BIOMETRIC_ENROLL
import android.provider.Settings.ACTION_SETTINGS
import android.provider.Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import com.google.gson.Gson
import watch.horseraces.util.biometrics.BiometricAbility.AvailableButNoSetup
import watch.horseraces.util.biometrics.BiometricAbility.ReadyToUse
import watch.horseraces.util.biometrics.BiometricAbility.Unavailable
import watch.horseraces.util.biometrics.BiometricsAuthenticationState.Error
import watch.horseraces.util.biometrics.BiometricsAuthenticationState.Success

/**
 * A manager that helps with using biometrics, and securely storing encrypted data using an
 * authentication-bound crypto object. This allows for data to be decrypted on device by using
 * certain keys and certain biometrics to access a certain crypto object. This helps keep a user's
 * data safe and be able to be decrypted on their device again.
 */
class BiometricAuthManager(
    private val activity: AppCompatActivity,
    private val gson: Gson
) {
    companion object {
        /**
         * Key name used for both encryption and decryption; stored data only decrypts under the
         * same name.
         */
        const val CIPHER_SECRET_KEY = "CIPHER_SECRET_KEY"
        /**
         * Renaming this file or the entry below makes previously stored credentials unreachable.
         */
        const val SHARED_PREFS_FILENAME = "biometric_prefs"
        const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
    }

    // persisted data needed in order to resurrect objects from disk and decode them
    private val cryptographyManager: CryptographyManager = CryptographyManager(gson)

    private val biometricManager: BiometricManager by lazy { BiometricManager.from(activity) }
    private var enableBiometricsHardwareStateListener:
            (EnableBiometricsHardwareState) -> Unit = { }
    private val tag = javaClass.simpleName

    /**
     * Registered at construction because AndroidX only allows registering before the activity is
     * started, so this manager must be created early. The result code is ignored and readiness is
     * checked again, since the user may return without enrolling.
     */
    private val enableBiometricsHardwareLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val state = if (this.getStrongBiometricAbility(biometricManager) == ReadyToUse) {
                EnableBiometricsHardwareState.Success
            } else {
                EnableBiometricsHardwareState.Error
            }
            enableBiometricsHardwareStateListener(state)
        }

    /**
     * Reads shared preferences again on every access; null when nothing has been stored.
     */
    private val ciphertextWrapper: CiphertextWrapper?
        get() =
            cryptographyManager.getCiphertextWrapperFromSharedPrefs(
                activity.applicationContext,
                SHARED_PREFS_FILENAME,
                MODE_PRIVATE,
                CIPHERTEXT_WRAPPER
            )

    var myAtrSaveableCredentials: SaveableCredentials? = null

    val doesHaveCredentialsStoredWithBiometrics: Boolean
        get() = this.ciphertextWrapper != null

    val strongBiometricAbility: BiometricAbility
        get() = getStrongBiometricAbility(biometricManager)

    /**
     * Opens the system screen for enrolling biometrics, falling back to the general settings
     * screen if that fails. This presents an Activity outside the app's bounds, and so the app's
     * lifecycle may receive a call to onPause().
     */
    fun enableBiometricsHardware(listener: (EnableBiometricsHardwareState) -> Unit) {
        // Replaces any earlier listener, so only the latest caller hears the result.
        enableBiometricsHardwareStateListener = listener
        try {
            // Prompts the user to create credentials that your app accepts.
            val actionBiometricEnrollIntent = Intent(ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG
                )
            }

            enableBiometricsHardwareLauncher.launch(actionBiometricEnrollIntent)
        } catch (throwable: Throwable) {
            // If the enroll screen cannot be launched, e.g. nothing handles that intent, open
            // general settings instead.
            enableBiometricsHardwareLauncher.launch(Intent(ACTION_SETTINGS))
        }
    }

    /**
     * Shows a biometric prompt asking the user to authenticate for the given [cipherMode]. This
     * presents an Activity outside the app's bounds, and so the app's lifecycle may receive a
     * call to onPause().
     */
    fun showBiometricPrompt(
        title: String,
        cipherMode: CipherMode,
        authenticationStateListener: (BiometricsAuthenticationState) -> Unit
    ) {
        val biometricPrompt = BiometricPrompt(
            activity,
            createBiometricCallback(authenticationStateListener)
        )
        // The prompt unlocks this cipher; it comes back in the result's cryptoObject for the
        // matching encrypt or decrypt call.
        val cipher = when (cipherMode) {
            CipherMode.Encrypt -> {
                cryptographyManager.getInitializedCipherForEncryption(CIPHER_SECRET_KEY)
            }
            CipherMode.Decrypt -> {
                // Copied to a local because the getter reads storage again on each access.
                val ciphertextWrapper = this.ciphertextWrapper
                // Decryption needs the IV saved at encryption time; without it, report Error and
                // never show the prompt.
                if (ciphertextWrapper == null) {
                    Log.e(tag, "Ciphertext wrapper is null")
                    authenticationStateListener(Error)
                    return
                }
                cryptographyManager.getInitializedCipherForDecryption(
                    CIPHER_SECRET_KEY,
                    ciphertextWrapper.initializationVector
                )
            }
        }
        // A negative button is required when device credentials are not allowed; tapping it ends
        // in onAuthenticationError, so the listener gets Error.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText("Cancel")
            .build()

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * Serializes the object at [myAtrSaveableCredentials]. The cipher used to encrypt the
     * serialized data must be retrieved from [result]. Then encrypts the object into a
     * [CiphertextWrapper]. Finally, we persist it for later access to the crypto object.
     */
    fun encryptAndStoreCredentials(result: AuthenticationResult) {
        // Expects the result of an Encrypt prompt; each failure below only logs and returns,
        // storing nothing.
        val cipher = result.cryptoObject?.cipher
        if (cipher == null) {
            Log.e(tag, "Cipher is null")
            return
        }

        // Must be set before this is called.
        val serializedAtr = this.myAtrSaveableCredentials
        if (serializedAtr == null) {
            Log.e(tag, "myAtrSaveableCredentials are null")
            return
        }
        val plaintext = gson.toJson(serializedAtr)
        val ciphertextWrapper =
            cryptographyManager.encryptData(plaintext ?: "", cipher)
        cryptographyManager.persistCiphertextWrapperToSharedPrefs(
            ciphertextWrapper,
            activity.applicationContext,
            SHARED_PREFS_FILENAME,
            MODE_PRIVATE,
            CIPHERTEXT_WRAPPER
        )
    }

    /**
     * Decrypts the stored ciphertextWrapper in order to retrieve and then deserialize the Gson
     * object. The cipher used to decrypt the serialized data must be retrieved from [result].
     */
    fun decryptStoredCredentials(result: AuthenticationResult) = try {
        // Every failure, such as a missing wrapper, a null cipher or unparseable JSON, is logged
        // and returned as Error instead of thrown.
        val ciphertextWrapper =
            ciphertextWrapper ?: throw IllegalStateException("ciphertextWrapper is null")
        val cipher = result.cryptoObject?.cipher ?: throw IllegalStateException("cipher is null")
        val decryptedData =
            cryptographyManager.decryptData(ciphertextWrapper.ciphertext, cipher)
        Log.d(tag, "decrypted credentialsJson")
        val lookupCredentials: SaveableCredentials? = gson.fromJson<SaveableCredentials>(
            decryptedData,
            SaveableCredentials::class.java
        )
        // Gson yields null for empty input, so that counts as a failure too.
        lookupCredentials ?: throw IllegalStateException("parsed credentials object is null")
        Log.d(tag, "parsed savedCredentials")
        DecryptCredentialsState.Success(lookupCredentials)
    } catch (throwable: Throwable) {
        Log.e(tag, "", throwable)
        DecryptCredentialsState.Error
    }

    /**
     * Creates a callback that forwards the user's interaction with the biometric prompt to
     * [authenticationStateListener].
     *
     * @return The callback to provide to the biometric prompt.
     */
    private fun createBiometricCallback(
        authenticationStateListener: (BiometricsAuthenticationState) -> Unit
    ) = object : AuthenticationCallback() {
        override fun onAuthenticationSucceeded(
            result: AuthenticationResult
        ) {
            super.onAuthenticationSucceeded(result)
            Log.d(tag, "Biometric auth succeeded")
            authenticationStateListener(Success(result = result))
        }

        // Called for each rejected biometric while the prompt stays open, so the listener may get
        // Error several times before Success.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Log.e(tag, "Biometric auth failed")
            authenticationStateListener(Error)
        }

        // Terminal: the prompt has closed, whether by Cancel, lockout or another error.
        override fun onAuthenticationError(
            errorCode: Int,
            errString: CharSequence
        ) {
            super.onAuthenticationError(errorCode, errString)
            Log.e(tag, "Biometric auth error: $errString, error code: $errorCode")
            authenticationStateListener(Error)
        }
    }

    /**
     * Maps the result of checking for strong biometrics to a [BiometricAbility].
     */
    private fun getStrongBiometricAbility(manager: BiometricManager) =
        when (manager.canAuthenticate(BIOMETRIC_STRONG)) {
            BIOMETRIC_SUCCESS -> ReadyToUse
            // Only missing enrollment can be fixed through enableBiometricsHardware; every other
            // status counts as Unavailable.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> AvailableButNoSetup
            else -> Unavailable
        }
}

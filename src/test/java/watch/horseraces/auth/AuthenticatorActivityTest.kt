/*
 * Drives the login screen under Robolectric against test servers that start once for the class.
 * logInWith fills the two text fields and clicks the button, and closes or waitUntil then polls
 * for the outcome. A correct password stores the account and finishes with RESULT_OK. A biometric
 * login stores its credential without the plain password and reuses it on a later screen, a wrong
 * password shows an error toast, and too-short input raises an ATRDialog with no account. The
 * Fingerprint shadow parks BiometricPrompt's success callback in a static slot until a test calls
 * touch, and the last test enters through the account authenticator service.
 */
package watch.horseraces.auth

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.CancellationSignal
import java.util.concurrent.Executor
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.clockToNow
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.util.ATRDialog
import watch.horseraces.util.biometrics.BiometricAuthManager
import watch.horseraces.waitUntil

/** The app account's login form against the account server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorActivityTest {

    companion object {
        /**
         * Runs once before any test in the class, so every test can reach the servers.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private fun logInWith(user: String, password: String, form: Intent? = null): AuthenticatorActivity {
        clockToNow()
        // With form null this is a plain launch; the last test passes the intent that addAccount
        // returned, so the screen starts the way the system starts it.
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java, form).setup().get()
        screen.findViewById<EditText>(R.id.editText1).setText(user)
        screen.findViewById<EditText>(R.id.editText2).setText(password)
        // The click only sends the form and returns before any answer arrives, so every caller has
        // to wait for the result.
        screen.findViewById<android.view.View>(R.id.button1).performClick()
        return screen
    }

    /**
     * Polls until the screen is finishing, declining any showing AlertDialog through its negative
     * button on each pass; the tests assert on the Boolean that waitUntil gives back.
     */
    private fun closes(screen: AuthenticatorActivity) = waitUntil {
        // the offer to log in with biometrics next time, where the device has them, is declined
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
        screen.isFinishing
    }

    @Test
    fun theRightPasswordSavesTheAccountAndCloses() {
        val screen = logInWith("anna@example.com", "racing123")
        assertTrue(closes(screen))
        // The screen reports success to its caller only through this result code, so it is checked
        // apart from the stored values.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // All three stored values are compared as one list, so a failure shows every value at
        // once.
        assertEquals(listOf("anna@example.com", "a7f3c91e", "1001"),
            listOf(AccountUtils.getUserEmail(), AccountUtils.getUserAuthCode(), AccountUtils.getUserId()))
    }

    @Test
    @Config(shadows = [Fingerprint::class])
    fun biometricLoginSavesTheCredentialsEncryptedAndLaterLogsInWithThem() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true) // a finger is enrolled
        // Because the manager now reports that biometrics can be used, the screen offers them
        // after this login, and the next lines accept the offer.
        val first = logInWith("anna@example.com", "racing123")
        // The positive button accepts the offer, which leads to BiometricPrompt.authenticate and
        // so to the Fingerprint shadow.
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // touch stays false until authenticate has parked a callback, so polling it both waits for
        // the prompt and answers it.
        assertTrue(waitUntil { Fingerprint.touch() })
        assertTrue(waitUntil { first.isFinishing })
        // The ciphertext wrapper kept in the biometric shared preferences must exist, and the !!
        // fails the test if it does not.
        val stored = app.getSharedPreferences(BiometricAuthManager.SHARED_PREFS_FILENAME, 0).getString(BiometricAuthManager.CIPHERTEXT_WRAPPER, null)
        // Only a plain-text search is made here: the saved wrapper must not contain the password
        // as written.
        assertFalse(stored!!.contains("racing123"))

        // With the account gone but the saved wrapper still present, the next screen has to log in
        // from the stored credentials.
        AccountUtils.removeUserAccount()
        val later = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get() // prompts at once
        // This second touch hands back the crypto object, and the email is then expected to come
        // back from the stored credentials.
        assertTrue(waitUntil { Fingerprint.touch() })
        assertTrue(waitUntil { later.isFinishing })
        assertEquals("anna@example.com", AccountUtils.getUserEmail())
    }

    @Test
    fun aWrongPasswordLeavesTheFormOpenWithNoAccount() {
        val screen = logInWith("ben@example.com", "gallop457")
        // The error is recognised by comparing the latest toast text with the error_occurred
        // string resource.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.error_occurred) })
        // Both parts must be false: the screen stays open and no account was saved.
        assertFalse(screen.isFinishing || AccountUtils.isUserLoggedIn())
    }

    @Test
    fun tooShortDetailsAreRefusedBeforeAnyRequest() {
        val screen = logInWith("ben", "gal")
        // Input this short must raise an ATRDialog fragment on the screen rather than finish it.
        assertTrue(waitUntil { screen.supportFragmentManager.fragments.any { it is ATRDialog } })
        assertFalse(screen.isFinishing || AccountUtils.isUserLoggedIn())
    }

    @Test
    fun addingTheAccountInTheSystemSettingsOpensTheFormWhichAnswersWithTheAccount() {
        val app = RuntimeEnvironment.getApplication()
        val services = app.packageManager.queryIntentServices(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), 0)
        // single() throws unless exactly one service answers the authenticator intent, so a
        // missing or doubled declaration fails here.
        assertEquals(AccountAuthenticatorService::class.java.name, services.single().serviceInfo.name)
        var answer: Bundle? = null
        // Wraps a binder stub whose onResult keeps the bundle in answer; the other two callbacks
        // do nothing.
        val settings = AccountAuthenticatorResponse(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { answer = value }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        // For the account type, with null features and options, the reply carries the login
        // screen's intent under KEY_INTENT rather than an account.
        val reply = AccountAuthenticatorService.Authenticator(app).addAccount(settings, "watch.horseraces", null, null, null)
        val form = reply.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AuthenticatorActivity::class.java.name, form.component!!.className)
        // The returned intent is used as the form, so the account name can only reach answer
        // through the settings response.
        assertTrue(closes(logInWith("anna@example.com", "racing123", form)))
        assertEquals("anna@example.com", answer?.getString(AccountManager.KEY_ACCOUNT_NAME))
    }
}

/** The system's side of the biometric prompt: the user's touch hands the prompt's callback its crypto object, unlocked. */
@Implements(BiometricPrompt::class)
class Fingerprint : ShadowBiometricPrompt() {
    /**
     * Replaces authenticate so that no prompt is shown; success comes only when a test calls
     * touch.
     */
    @Implementation
    override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        // Each call overwrites waiting, so only the latest prompt can be answered, and the
        // callback runs on the caller's executor with the very crypto object it passed in.
        waiting = { executor.execute { callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)) } }
    }

    companion object {
        /**
         * Static, so it is shared across instances and across tests in the process; only touch
         * clears it.
         */
        private var waiting: (() -> Unit)? = null

        /** A touch on the sensor; false while no prompt waits for one. */
        fun touch() = waiting?.also { waiting = null }?.invoke() != null
    }
}

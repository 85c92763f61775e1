package watch.horseraces.auth

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.clockToNow
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.util.ATRDialog
import watch.horseraces.waitUntil

/** The app account's login form against the account server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private fun logInWith(user: String, password: String): AuthenticatorActivity {
        clockToNow()
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.editText1).setText(user)
        screen.findViewById<EditText>(R.id.editText2).setText(password)
        screen.findViewById<android.view.View>(R.id.button1).performClick()
        return screen
    }

    @Test
    fun theRightPasswordSavesTheAccountAndCloses() {
        val screen = logInWith("anna@example.com", "racing123")
        assertTrue(waitUntil {
            // the offer to log in with biometrics next time, where the device has them, is declined
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
            screen.isFinishing
        })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf("anna@example.com", "a7f3c91e", "1001"),
            listOf(AccountUtils.getUserEmail(), AccountUtils.getUserAuthCode(), AccountUtils.getUserId()))
    }

    @Test
    fun aWrongPasswordLeavesTheFormOpenWithNoAccount() {
        val screen = logInWith("ben@example.com", "gallop457")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.error_occurred) })
        assertFalse(screen.isFinishing || AccountUtils.isUserLoggedIn())
    }

    @Test
    fun tooShortDetailsAreRefusedBeforeAnyRequest() {
        val screen = logInWith("ben", "gal")
        assertTrue(waitUntil { screen.supportFragmentManager.fragments.any { it is ATRDialog } })
        assertFalse(screen.isFinishing || AccountUtils.isUserLoggedIn())
    }

    @Test
    fun addingTheAccountInTheSystemSettingsOpensTheForm() {
        val app = RuntimeEnvironment.getApplication()
        val services = app.packageManager.queryIntentServices(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT), 0)
        assertEquals(AccountAuthenticatorService::class.java.name, services.single().serviceInfo.name)
        val reply = AccountAuthenticatorService.Authenticator(app).addAccount(null, "watch.horseraces", null, null, null)
        assertEquals(AuthenticatorActivity::class.java.name, reply.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)
    }
}

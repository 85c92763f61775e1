/*
 * Robolectric tests of the BoyleSports login, reached from the bookmaker's account screen and
 * carried out through the bridge page. A good login closes the screen and stores a session entry
 * and a user key in the bookmaker preferences. A short password gets a field error, and a refused
 * login gets an error dialog with nothing stored. After recreation, each restored CommonDialog
 * still has buttons. Servers start once, and strict starts are switched on before each test.
 */
package watch.horseraces.activities

import android.content.Intent
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.fragment.CommonDialog

/**
 * Linking a bookmaker account through the bridge page's login steps (the bookmakers' own logins: BookmakerAccountsTest,
 * BetBuilderTest).
 */
@RunWith(RobolectricTestRunner::class)
class LinkBookmakerTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test, so every activity started during a test is subject to strict
        // starts.
        JobFixtures.strictStarts()
    }

    /** The login screen as the log-in button of the bookmaker's account screen opens it. */
    private inline fun <reified T : android.app.Activity> openLogin(key: String): ActivityController<T> {
        // Opens the account screen for the given key and taps its button5. The activity that tap
        // started is then built as T, which is reified so that T::class.java can be given to
        // Robolectric.
        val account = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, key)).setup().get()
        account.findViewById<android.view.View>(R.id.button5).performClick()
        return Robolectric.buildActivity(T::class.java, shadowOf(account).nextStartedActivity).setup()
    }

    /**
     * Fills both fields and taps sign-in; the tests then see either a field error right away or
     * the outcome of the bridge login.
     */
    private fun LoginActivityV2.signIn(user: String, password: String) {
        findViewById<TextInputEditText>(R.id.text_input_username).setText(user)
        findViewById<TextInputEditText>(R.id.text_input_password).setText(password)
        findViewById<android.view.View>(R.id.button_sign_in).performClick()
    }

    @Test
    fun boyleSportsLogsInThroughTheBridgeStepsAndKeepsTheToken() {
        // The login steps run through the bridge page, so the test requires it to be loaded first.
        assertTrue(JobFixtures.bridgeLoaded())
        val activity = openLogin<LoginActivityV2>("boylesports").get()
        activity.signIn("anna.price", "shamrock7")
        assertTrue(waitUntil { activity.isFinishing })
        // The stored BoyleSports entry has to contain a "session" key; the user id is stored
        // separately under SP_BOYLE_SPORTS_USER_KEY.
        assertTrue(JobFixtures.bookmakerPreferences(app).getString("boylesports")!!.contains("\"session\""))
        assertEquals("BS-40021", JobFixtures.bookmakerPreferences(app).getString("SP_BOYLE_SPORTS_USER_KEY"))
    }

    @Test
    fun aShortPasswordOrARefusedLoginKeepsNoToken() {
        assertTrue(JobFixtures.bridgeLoaded())
        val login = openLogin<LoginActivityV2>("boylesports")
        val activity = login.get()
        // "abc" is rejected with no waiting, so the length check happens on the click itself,
        // before any login attempt.
        activity.signIn("anna.price", "abc")
        assertEquals("The password is too short", activity.findViewById<TextInputLayout>(R.id.container_text_input_password).error)

        // This password is long enough, so the refusal comes from the login and appears in a
        // dialog tagged "error_dialog".
        activity.signIn("anna.price", "shamrock8")
        assertTrue(waitUntil { JobFixtures.dialogTitle(activity, "error_dialog") == "Wrong user name or password" })
        assertFalse(activity.isFinishing)
        assertNull(JobFixtures.bookmakerPreferences(app).getString("boylesports"))

        // after a rotation no dialog is left without its buttons
        val rotated = login.recreate().get()
        JobTests.idle()
        // all() on an empty list is true, so this check also passes when no CommonDialog is
        // restored.
        assertTrue(rotated.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
            .all { it.requireView().findViewById<ViewGroup>(R.id.buttonsContainer).childCount > 0 })
    }
}

package watch.horseraces.activities

import android.content.Intent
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
import org.robolectric.annotation.Config
import watch.horseraces.BridgeWebView
import watch.horseraces.BridgeWebView.Companion.js
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers

/**
 * J28: linking a bookmaker account through the bridge page's login steps (the bookmakers' own logins: BookmakerAccountsTest,
 * BetBuilderTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BridgeWebView::class])
class LinkBookmakerTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BridgeWebView.clear()
        JobFixtures.strictStarts()
    }

    /** The login screen as the log-in button of the bookmaker's account screen opens it. */
    private inline fun <reified T : android.app.Activity> openLogin(key: String): T {
        val account = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, key)).setup().get()
        account.findViewById<android.view.View>(R.id.button5).performClick()
        return Robolectric.buildActivity(T::class.java, shadowOf(account).nextStartedActivity).setup().get()
    }

    private fun LoginActivityV2.signIn(user: String, password: String) {
        findViewById<TextInputEditText>(R.id.text_input_username).setText(user)
        findViewById<TextInputEditText>(R.id.text_input_password).setText(password)
        findViewById<android.view.View>(R.id.button_sign_in).performClick()
    }

    @Test
    fun boyleSportsLogsInThroughTheBridgeStepsAndKeepsTheToken() {
        BridgeWebView.bookies = """[{"id":16,"fid":6,"name":"BoyleSports","active":true,"minimum_deposit":1000,"minimum_bet":1,
            "logic":{"login":{"wasm_method":"login_one","wasm_method_2":"login_two"}},"terms_location":""}]"""
        val activity = openLogin<LoginActivityV2>("boylesports")
        activity.signIn("anna", "it's-secret")
        assertTrue(waitUntil { BridgeWebView.last("login_one") != null })
        assertTrue(BridgeWebView.last("login_one")!!.startsWith("window.\$atr.login_one(16, '', 'anna', 'it\\'s-secret')"))

        js.onFirstStepLoginSuccess("""{"url":"${TestServers.base()}/pages/bookmaker-login","headers":{},"body":"u=anna","data":"d-1"}""")
        assertTrue(waitUntil { BridgeWebView.last("login_two") != null }) // after the page's request went out
        assertTrue(BridgeWebView.last("login_two")!!.endsWith("'d-1').then(result => Android.onSecondStepLoginSuccess(result)).catch(error => Android.onSecondStepLoginError(error))"))

        js.onSecondStepLoginSuccess("""{"bookie_id":16,"raw_response":"tok-9","user_id":"u-9"}""")
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals("tok-9", JobFixtures.bookmakerPreferences(app).getString("boylesports"))
        assertEquals("u-9", JobFixtures.bookmakerPreferences(app).getString("SP_BOYLE_SPORTS_USER_KEY"))
    }

    @Test
    fun aShortPasswordOrARefusedLoginKeepsNoToken() {
        BridgeWebView.bookies = """[{"id":16,"fid":6,"name":"BoyleSports","active":true,
            "logic":{"login":{"wasm_method":"login_one","wasm_method_2":"login_two"}}}]"""
        val activity = openLogin<LoginActivityV2>("boylesports")
        activity.signIn("anna", "abc")
        assertEquals("The password is too short", activity.findViewById<TextInputLayout>(R.id.container_text_input_password).error)
        waitUntil { true }
        assertTrue(BridgeWebView.scripts.none { it.startsWith("window.\$atr.login_one") })

        activity.signIn("anna", "abcd")
        waitUntil { BridgeWebView.last("login_one") != null }
        js.onSecondStepLoginSuccess("""{"message":"Wrong user name or password","kind":"SubError","subkind":"InvalidCredentials"}""")
        assertTrue(waitUntil { JobFixtures.dialogTitle(activity, "error_dialog") == "Wrong user name or password" })
        assertFalse(activity.isFinishing)
        assertNull(JobFixtures.bookmakerPreferences(app).getString("boylesports"))
    }
}

package watch.horseraces.fragment.account_manager_fragments

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import watch.horseraces.BridgeWebView
import watch.horseraces.BridgeWebView.Companion.js
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobFixtures.dialogTitle
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.WebActivity

/**
 * J29: deposit and withdraw from a linked BoyleSports account, whose page answers through the
 * bridge; the minimum deposit is the one the local bridge page lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BridgeWebView::class])
class BookmakerDepositTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BridgeWebView.clear()
        JobFixtures.strictStarts()
        JobFixtures.bookmakerPreferences(app).put("boylesports", "tok-1")
    }

    /** The account screen with its balance in euros. */
    private fun account(): AccountManagerActivity {
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")).setup().get()
        js.onGetBalanceSuccess("""{"total":"40.00","available_funds":"40.00","currency_code":"EUR"}""")
        assertTrue(waitUntil { activity.findViewById<View>(R.id.button2).visibility == View.VISIBLE })
        return activity
    }

    private fun AccountManagerActivity.deposit(amount: String, cv2: String) {
        findViewById<View>(R.id.button2).performClick()
        waitUntil { findViewById<View>(R.id.edit_amount) != null }
        findViewById<EditText>(R.id.edit_amount).setText(amount) // typed as minor units
        findViewById<EditText>(R.id.edit_cvc).setText(cv2)
        findViewById<View>(R.id.button_deposit).performClick()
        waitUntil { true }
    }

    @Test
    fun aDepositGoesToTheFirstPaymentMethodAndReportsTheOutcome() {
        val activity = account()
        activity.deposit("2500", "123")
        assertEquals("€25.00", activity.findViewById<TextView>(R.id.edit_amount).text.toString())
        js.onGetPaymentMethodsSecondStepSuccess("""[{"key":"c1","expired":false,"label":"Visa","numbers":"**** 4242"}]""")
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.text_payment_method).text == "Visa\n**** 4242" })
        assertTrue(BridgeWebView.last("deposit")!!.startsWith("""window.${'$'}atr.deposit('tok-1','{"cv2":"123","amount":"25.00"}')"""))

        js.onDepositSuccess("""{"url":"${TestServers.base()}/pages/bookmaker-deposit","headers":{},"body":"","data":"d-2"}""")
        assertTrue(waitUntil { BridgeWebView.last("deposit_second_step") != null })
        assertTrue(BridgeWebView.last("deposit_second_step")!!.contains(""""d-2")"""))
        js.onDepositSecondStepSuccess("""{"status":true,"message":"€25.00 added to your account"}""")
        assertTrue(waitUntil { dialogTitle(activity, "deposit_dialog") == "€25.00 added to your account" })
    }

    @Test
    fun aShortCv2OrAnAmountUnderTheMinimumSendsNoDeposit() {
        val activity = account()
        activity.deposit("2500", "12")
        assertEquals("CCV should be the last 3 digits on the BACK of your card", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.edit_amount).setText("950")
        activity.findViewById<EditText>(R.id.edit_cvc).setText("123")
        activity.findViewById<View>(R.id.button_deposit).performClick()
        assertTrue(waitUntil { dialogTitle(activity, "deposit_dialog") == "The minimum deposit amount is €10.00" })
        assertTrue(BridgeWebView.scripts.none { it.startsWith("window.\$atr.deposit(") })
    }

    @Test
    fun withdrawOpensTheWithdrawalPageTheBookmakerLists() {
        BridgeWebView.bookies = """[{"id":16,"fid":6,"name":"BoyleSports","active":true,
            "logic":{"withdrawal":{"webview":{"url":"${TestServers.base()}/pages/bookmaker-withdrawal"}}}}]"""
        val activity = account()
        activity.findViewById<View>(R.id.button3).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("${TestServers.base()}/pages/bookmaker-withdrawal", page.getStringExtra("url"))
    }
}

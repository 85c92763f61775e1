/*
 * Deposits into and withdraws from a BoyleSports account linked through the bridge page. Before
 * each test, setUp links the account and asserts that the bridge is loaded. account() opens
 * AccountManagerActivity for "boylesports" and waits for the deposit button. The deposit helper
 * taps that button, fills in the amount and CV2 fields and submits. The tests read the formatted
 * amount, the payment method, the deposit dialog's title and the validation toasts, and check that
 * withdrawal opens the bookmaker's page in WebActivity.
 */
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
import org.robolectric.shadows.ShadowToast
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobFixtures.dialogTitle
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.WebActivity

/**
 * Deposit and withdraw from a linked BoyleSports account through the bridge page; the minimum
 * deposit is the one the page lists, the card and its CV2 the ones BoyleSports holds.
 */
@RunWith(RobolectricTestRunner::class)
class BookmakerDepositTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * A getter, so that each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
        JobFixtures.linkBoyleSports(app)
        assertTrue(JobFixtures.bridgeLoaded())
    }

    /** The account screen with its balance in euros. */
    private fun account(): AccountManagerActivity {
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")).setup().get()
        // button2 is the deposit button. It showing means the account has loaded.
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
        activity.deposit("2500", "737")
        // The typed "2500" is read as minor units and shown as "€25.00", which is 2500 divided by
        // 100.
        assertEquals("€25.00", activity.findViewById<TextView>(R.id.edit_amount).text.toString())
        // The first payment method shows its brand and masked number on two lines.
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.text_payment_method).text == "Visa\n**** 4242" })
        // The outcome appears as the title of the dialog tagged "deposit_dialog".
        assertTrue(waitUntil { dialogTitle(activity, "deposit_dialog") == "€25.00 added to your account" })
    }

    @Test
    fun aShortCv2AnAmountUnderTheMinimumOrAWrongCv2IsRefused() {
        val activity = account()
        activity.deposit("2500", "12")
        // A two-digit CV2 is turned down with a toast before any deposit is tried.
        assertEquals("CCV should be the last 3 digits on the BACK of your card", ShadowToast.getTextOfLatestToast())
        // "950" minor units is €9.50, below the €10.00 minimum, so the refusal comes back as a
        // dialog title.
        activity.findViewById<EditText>(R.id.edit_amount).setText("950")
        activity.findViewById<EditText>(R.id.edit_cvc).setText("737")
        activity.findViewById<View>(R.id.button_deposit).performClick()
        assertTrue(waitUntil { dialogTitle(activity, "deposit_dialog") == "The minimum deposit amount is €10.00" })

        activity.findViewById<EditText>(R.id.edit_amount).setText("2500")
        // "111" has the right length to pass the local check but is not the CV2 held for the card,
        // so BoyleSports refuses it.
        activity.findViewById<EditText>(R.id.edit_cvc).setText("111")
        activity.findViewById<View>(R.id.button_deposit).performClick()
        assertTrue(waitUntil { dialogTitle(activity, "deposit_dialog") == "The card's CV2 is wrong" })
    }

    @Test
    fun anAmountOfOnlyASeparatorAsksForAnAmount() {
        account().deposit(".", "737")
        // "." holds no digits, so it is treated as no amount at all.
        assertEquals("Please specify an amount to deposit", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawOpensTheWithdrawalPageTheBookmakerLists() {
        val activity = account()
        activity.findViewById<View>(R.id.button3).performClick()
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        assertTrue(waitUntil { shadowOf(activity).peekNextStartedActivity() != null }) // once the page lists it
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The withdrawal page is the path the bridge page lists, on the test server's base URL.
        assertEquals("${TestServers.base()}/pages/boylesports-withdrawal", page.getStringExtra("url"))
    }
}

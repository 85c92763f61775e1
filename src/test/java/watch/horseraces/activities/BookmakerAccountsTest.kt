/*
 * Drives the bookmaker account screens end to end against the local servers. Two helpers set up a
 * linked account directly (logInBoyleSports, accountScreen), while accountFromTheDrawer reaches a
 * screen as a user does: startMain, drawer row 6, then the account list. It keeps the account
 * screen's ActivityController so the screen can be paused and resumed. open clicks a button on
 * that screen and builds the activity it starts, found by class with startedActivity; balanceOn,
 * logInOnThePage, depositOnThePage and logOut then work on that screen and the pages it opens.
 * Log-in, deposit and history pages are WebViews, driven by posting a form to their current
 * address and waiting for the title of the reply.
 */
package watch.horseraces.activities

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.openDrawerRow
import watch.horseraces.startMain
import watch.horseraces.startedActivity
import watch.horseraces.util.ATRDialog

/**
 * The linked bookmaker accounts, and one account's screen (BoyleSports, whose replies come through the bridge).
 * From drawer row 6, each account screen whose path differs (bet365, Betfair, BetVictor) links the account (a wrong
 * password refused once), shows the balance, deposits, lists the bets and logs out, against the bookmakers' stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class BookmakerAccountsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * A getter, so each use reads the application Robolectric created for the running test, not
     * one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
    }

    private fun logInBoyleSports() {
        JobFixtures.linkBoyleSports(app)
        // Fails at once, before any screen is built, if bridgeLoaded is not true after linking.
        assertTrue(JobFixtures.bridgeLoaded())
    }

    private fun accountScreen() = Robolectric.buildActivity(
        AccountManagerActivity::class.java,
        Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")
    ).setup().get()

    @Test
    fun theListShowsTheLinkedBalanceAndOpensTheBookmakersScreen() {
        logInBoyleSports()
        val activity = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.listView1)
        // Each call asks the adapter for a new row view, so a read inside waitUntil sees the
        // list's current data.
        fun status(row: Int) = list.adapter.getView(row, null, list).findViewById<TextView>(R.id.accountStatusTextView).text
        assertEquals("Log in", status(1)) // bet365: not linked
        // Row 4's status must become a euro amount with exactly two decimals, such as "€12.50".
        assertTrue(waitUntil { status(4).matches(Regex("€[0-9]+\\.[0-9]{2}")) }) // BoyleSports' balance

        list.performItemClick(list.adapter.getView(4, null, list), 4, 4)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AccountManagerActivity::class.java.name, opened.component!!.className)
        assertEquals("boylesports", opened.getStringExtra(AccountManagerActivity.BOOKMAKER_KEY))
        // Row 0 starts no screen to check; instead the list finishes with RESULT_OK.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0) // the app's own account
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkedAccountShowsItsBalanceAndLogsOut() {
        logInBoyleSports()
        // The account screen is built only after this value arrives; the last test lowers it and
        // the offer text and link then stay hidden.
        assertTrue(waitUntil { SharedPrefDataSource.getCanShowUrlOfferVersion() == 1262L }) // fetched at the start
        val activity = accountScreen()
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.text_balance).text.contains("€") })
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.tv_bookmaker_offer).text.contains("Free bet matched to your first stake.") })
        activity.findViewById<View>(R.id.offerContainer).performClick()
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, offer.component!!.className)
        assertTrue(offer.getStringExtra("url")!!.endsWith("/pages/offer-603"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button2).visibility) // deposit

        activity.findViewById<View>(R.id.account_logout).performClick()
        // Not asserted here; the preference check and the click below fail if log-out never
        // completes.
        waitUntil { activity.findViewById<View>(R.id.button5)?.visibility == View.VISIBLE }
        assertFalse(JobFixtures.bookmakerPreferences(app).containsKey("boylesports"))
        activity.findViewById<View>(R.id.button5).performClick() // log in again
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivityV2::class.java.name, login.component!!.className)
        assertEquals(BookieBrand.BoyleSports, login.getSerializableExtra("KEY_BOOKIE"))
    }

    /** Drawer row 6, then the row of the bookmaker stored under [key]: its account screen, resumable. */
    private fun accountFromTheDrawer(key: String): ActivityController<AccountManagerActivity> {
        val main = startMain()
        openDrawerRow(main, 6)
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java, startedActivity(main, AccountsActivity::class.java)).setup().get()
        val list = accounts.findViewById<ListView>(R.id.listView1)
        // first throws when no row's item equals the key, so an unlisted bookmaker fails here.
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) == key }
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        // Returned as the controller after setup, so callers can pause and resume the screen
        // later.
        return Robolectric.buildActivity(AccountManagerActivity::class.java, shadowOf(accounts).nextStartedActivity).setup()
    }

    /** The screen that [button] of the account screen opens. */
    private inline fun <reified T : Activity> open(account: ActivityController<AccountManagerActivity>, button: Int): T {
        account.get().findViewById<View>(button).performClick()
        // startedActivity passes over activities of other classes started before T.
        return Robolectric.buildActivity(T::class.java, startedActivity(account.get(), T::class.java)).setup().get()
    }

    /** Back on the account screen, which fetches the balance again: the amount shown. */
    private fun balanceOn(account: ActivityController<AccountManagerActivity>): Double {
        // Pausing and resuming makes the screen fetch the balance again; clearing the text makes
        // the wait below see the new amount, not the old one.
        val balance = account.pause().resume().get().findViewById<TextView>(R.id.text_balance)
        balance.text = ""
        assertTrue(waitUntil { balance.text.isNotEmpty() })
        // Keeps only digits and points: "€1,025.00" becomes "1025.00", read as 1025.0.
        return balance.text.filter { it.isDigit() || it == '.' }.toString().toDouble()
    }

    /** Submits [form] on the page shown, as its form does; the page that answers has the title [reply]. */
    private fun WebView.submit(form: String, reply: String) {
        // Posts the fields as the request body to the page's own address; url!! fails if no page
        // has loaded.
        postUrl(url!!, form.toByteArray())
        assertTrue(waitUntil { title == reply })
    }

    /** The bookmaker's log-in page: a wrong password refused, then [password]. */
    private fun logInOnThePage(login: Activity, title: String, password: String) {
        val page = login.findViewById<WebView>(R.id.webView1)
        assertTrue(waitUntil { page.title == title })
        page.submit("username=anna&password=wrong", "Wrong user name or password")
        // The screen must stay open after the refusal, so the second post can go to the same page.
        assertFalse(login.isFinishing)
        page.postUrl(page.url!!, "username=anna&password=$password".toByteArray())
        // The log-in activity finishing is the sign that the account was linked.
        assertTrue(waitUntil { login.isFinishing })
    }

    /** The deposit page (with the session the app gave it) takes 25 from the card; the balance shows it. */
    private fun depositOnThePage(account: ActivityController<AccountManagerActivity>, title: String) {
        val before = balanceOn(account)
        val page = open<WebActivity>(account, R.id.button2).findViewById<WebView>(R.id.webView1)
        assertTrue(waitUntil { page.title == title })
        page.submit("amount=25&cv2=123", "Deposited £25.00")
        // The 0.001 tolerance allows for floating point in the sum, e.g. 100.0 + 25 against 125.0.
        assertEquals(before + 25, balanceOn(account), 0.001)
    }

    private fun logOut(account: ActivityController<AccountManagerActivity>, key: String) {
        account.get().findViewById<View>(R.id.account_logout).performClick()
        assertTrue(waitUntil { account.get().findViewById<View>(R.id.button5)?.visibility == View.VISIBLE })
        assertFalse(JobFixtures.bookmakerPreferences(app).containsKey(key))
    }

    @Test
    fun bet365IsLinkedOnItsLogOnPageThenDepositsListsItsBetsAndLogsOut() {
        val account = accountFromTheDrawer("bet365")
        logInOnThePage(open<Bet365LoginActivity>(account, R.id.button5), "bet365 log in", "stake365")
        val before = balanceOn(account)

        val deposit = open<Bet365DepositActivity>(account, R.id.button2)
        assertTrue(waitUntil { deposit.findViewById<TextView>(R.id.text_payment_description).text == "Visa debit ending 4242" })
        // 2500 pence is 25.00, which is why the balance check below adds 25.
        deposit.findViewById<EditText>(R.id.editText).setText("2500") // typed in pence
        deposit.findViewById<EditText>(R.id.editText3).setText("123")
        deposit.findViewById<View>(R.id.button4).performClick()
        assertTrue(waitUntil { deposit.supportFragmentManager.fragments.any { it is ATRDialog } })
        // The first ATRDialog among the fragments; !! fails if it has no dialog.
        val shown = deposit.supportFragmentManager.fragments.filterIsInstance<ATRDialog>().first().dialog!!
        assertEquals("Your deposit was successful.", shown.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(before + 25, balanceOn(account), 0.001)

        val history = open<BetHistoryActivity>(account, R.id.button1).findViewById<ListView>(R.id.listView)
        val rows = (0 until history.adapter.count).map { history.adapter.getView(it, null, history) }
        val results = rows.map { it.findViewById<TextView>(R.id.title).text }
        // At least one bet must end in "(Pending)" and one must not, so both open and settled bets
        // are listed; the titles form the failure message.
        assertTrue(results.toString(), results.any { it.endsWith("(Pending)") } && results.any { !it.endsWith("(Pending)") })
        assertTrue(rows.none { it.findViewById<TextView>(R.id.freebet).text.toString() == "Free bet" })
        logOut(account, "bet365")
    }

    @Test
    fun betfairIsLinkedOnItsLoginFormThenDepositsAndListsItsBetsOnItsPages() {
        val account = accountFromTheDrawer("betfair")
        JobFixtures.logInOnTheForm(open<ApiLoginActivity>(account, R.id.button5), "exchange1", "The username or password is not valid.")
        depositOnThePage(account, "Betfair deposit")
        val history = open<WebActivity>(account, R.id.button1).findViewById<WebView>(R.id.webView1)
        assertTrue(waitUntil { history.title == "Betfair bet history" })
        logOut(account, "betfair")
    }

    @Test
    fun betVictorIsLinkedOnItsLoginPageThenDepositsAndListsItsBetsOnItsPages() {
        val account = accountFromTheDrawer("betvictor")
        logInOnThePage(open<ATRWebAuthActivity>(account, R.id.button5), "BetVictor log in", "victor123")
        depositOnThePage(account, "BetVictor deposit")
        val history = open<WebActivity>(account, R.id.button1).findViewById<WebView>(R.id.webView1)
        assertTrue(waitUntil { history.title == "BetVictor bet history" })
        logOut(account, "betvictor")
    }

    @Test
    fun aTermsLinkOpensInABrowserTab() {
        // With the check off, Robolectric lets the start of an intent that no activity in the app
        // handles go through instead of failing it.
        shadowOf(app).checkActivities(false) // the tab is the device's browser, outside the app
        val screen = accountScreen()
        val terms = screen.findViewById<TextView>(R.id.text_message_2)
        assertTrue(waitUntil { terms.text.startsWith("Full terms") })
        // as the link movement method does with a tap: the first clickable span under it
        (terms.text as Spanned).getSpans(1, 1, ClickableSpan::class.java)[0].onClick(terms)
        val opened = shadowOf(screen).nextStartedActivity
        // The session extra is what marks a Custom Tabs intent rather than a plain view intent.
        assertTrue(opened.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertTrue(opened.dataString!!.contains("/pages/terms-"))
    }

    @Test
    fun theSignUpOfferTextAndLinkWaitForTheirVersions() {
        assertTrue(waitUntil { SharedPrefDataSource.getCanShowUrlOfferVersion() == 1262L }) // fetched at the start
        // Both versions go one below the value just awaited. With them lower, the screen shows
        // only "T&Cs apply" without the offer text, and a tap on the offer starts nothing.
        SharedPrefDataSource.setCanShowAdVersion(1261)
        SharedPrefDataSource.setCanShowUrlOfferVersion(1261)
        val before = accountScreen()
        assertTrue(waitUntil { before.findViewById<TextView>(R.id.termsApplyTextV).text.toString() == "T&Cs apply" })
        assertFalse(before.findViewById<TextView>(R.id.tv_bookmaker_offer).text.contains("Free bet matched"))
        before.findViewById<View>(R.id.offerContainer).performClick()
        assertNull(shadowOf(before).nextStartedActivity)
    }
}

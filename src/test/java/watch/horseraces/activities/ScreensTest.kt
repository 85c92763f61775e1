/*
 * Robolectric tests that open each screen from the intent its caller starts, against local
 * servers. The flows covered are the accounts list with a bet365 account screen (withdraw, login,
 * logout, and the app's own account row), web screens, three bookmaker login forms, and a horse's
 * price list. That price list asks for a login until every brand has a stored session. open()
 * builds a screen and idles the main looper, caller() supplies an accounts screen whose started
 * intents are read back, and waitFor polls for results that arrive later.
 */
package watch.horseraces.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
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
import watch.horseraces.TestServers
import util.android.crypt.SecurePreferences
import util.android.util.AndroidUtil
import watch.horseraces.R
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.fragment.AccountsFragment
import watch.horseraces.fragment.BookmakerSelectorFragment
import watch.horseraces.fragment.WebFragment
import watch.horseraces.fragment.account_manager_fragments.Bet365Fragment
import watch.horseraces.fragment.atr_auth.ATRBetfairWebRegisterFragment
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.rx.XmlUtils

/**
 * Each new screen opened from the intent its caller builds, against the local servers.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Runs once per class; base() is called and its value is discarded.
            TestServers.base()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls until the condition holds. Between checks it idles the main looper and sleeps 20 ms;
     * after 15,000 ms it fails with "timed out waiting for" plus the given description.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Idling after setup lets work posted during creation run before the caller makes its
     * assertions.
     */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The fragment in R.id.container, or null when that container holds none.
     */
    private fun AppCompatActivity.hosted(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    private fun caller() = open(AccountsActivity::class.java, Intent(app, AccountsActivity::class.java))

    /** The next open race of the local content server, as its fixture entry. */
    private fun openRace(): JsonObject {
        // Uses the London date, so the fixtures requested are for the UK day whatever the host's
        // time zone.
        val today = LocalDate.now(ZoneId.of("Europe/London"))
        // A blocking HTTP read of the next fixtures from the content server.
        val fixtures = JsonParser.parseString(URL("${TestServers.base()}/racecards/fixtures/$today?next=true").readText()).asJsonObject
        // Flattens every meeting's races and takes the first whose status is "Open"; first throws
        // if no race is open.
        return fixtures.getAsJsonArray("meetings").flatMap { it.asJsonObject.getAsJsonArray("races") }
            .map { it.asJsonObject }.first { it.get("status").asString == "Open" }
    }

    @Test
    fun accountsListOpensABookmakerAccountItsLoginAndLogout() {
        val accounts = caller()
        assertTrue(accounts.hosted() is AccountsFragment)
        val list = accounts.findViewById<ListView>(R.id.listView1)
        // The adapter's items, compared in row order.
        assertEquals(
            listOf("MY_ATR_ACCOUNT", "bet365", "betfair", "betvictor", "boylesports"),
            (0 until list.adapter.count).map { list.adapter.getItem(it) }
        )
        // Row 1 is bet365, and its position and id are both passed as 1; the account screen is
        // expected to receive "bet365" as BOOKMAKER_KEY.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        val intent = shadowOf(accounts).nextStartedActivity
        assertEquals("bet365", intent.getStringExtra("BOOKMAKER_KEY"))

        val manager = open(AccountManagerActivity::class.java, intent)
        assertTrue(manager.hosted() is Bet365Fragment)
        manager.findViewById<View>(R.id.button3).performClick() // withdraw
        // Withdraw starts a screen whose "url" extra is the bet365 mobile path on the test server.
        assertEquals("${TestServers.base()}/bet365/mobile/", shadowOf(manager).nextStartedActivity.getStringExtra("url"))
        manager.loginWithBookie()
        assertEquals(Bet365LoginActivity::class.java.name, shadowOf(manager).nextStartedActivity.component?.className)

        // Seeds a session and a user entry in the same store, opened with the same arguments as
        // elsewhere in this file; logout must remove both keys.
        val preferences = SecurePreferences(app, "fixldb.xml", "android_id", true)
        preferences.put("bet365", "session")
        preferences.put("bet365_user", "user")
        manager.logoutFromBookMaker()
        assertFalse(preferences.containsKey("bet365"))
        assertFalse(preferences.containsKey("bet365_user"))

        // The app's own account row hands the result back to the caller.
        val again = caller()
        val rows = again.findViewById<ListView>(R.id.listView1)
        // Row 0, the app's own account, sets RESULT_OK and finishes the list instead of starting a
        // screen.
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertTrue(again.isFinishing)
    }

    @Test
    fun webScreensLoadTheirPage() {
        val caller = caller()
        val page = "${TestServers.base()}/pages/registration"
        // WebActivity gets the page through the "url" bundle entry, and its WebFragment must load
        // exactly that URL.
        AndroidUtil.openActivity(caller, WebActivity::class.java, bundleOf("url" to page))
        val web = open(WebActivity::class.java, shadowOf(caller).nextStartedActivity)
        val webFragment = web.hosted() as WebFragment
        assertEquals(page, shadowOf(webFragment.requireView().findViewById<WebView>(R.id.webView1)).lastLoadedUrl)

        // The Betfair register action hosts ATRBetfairWebRegisterFragment; the brand travels as
        // the serializable "BOOKIE_BRAND" argument.
        ATRWebAuthActivity.launchActivity(caller, page, ATRWebAuthActivity.Action.REGISTER_BETFAIR, BookieBrand.Betfair)
        val auth = open(ATRWebAuthActivity::class.java, shadowOf(caller).nextStartedActivity)
        val register = auth.hosted() as ATRBetfairWebRegisterFragment
        assertEquals(BookieBrand.Betfair, register.requireArguments().getSerializable("BOOKIE_BRAND"))
        assertEquals(page, shadowOf(register.requireView().findViewById<WebView>(R.id.webView1)).lastLoadedUrl)
    }

    @Test
    fun bookmakerLoginsShowTheirForm() {
        val caller = caller()
        // Each key has to start its own login class.
        for ((key, screen) in listOf(
            "williamhill" to WHLoginActivity::class.java,
            "coral" to LoginActivity::class.java,
            "paddy_power" to ApiLoginActivity::class.java,
        )) {
            AccountManagerActivity.openLogin(caller, key)
            val intent = shadowOf(caller).nextStartedActivity
            assertEquals(screen.name, intent.component?.className)
            // The cast pins open()'s type parameter so every entry's class can be passed to it.
            @Suppress("UNCHECKED_CAST")
            val login = open(screen as Class<AppCompatActivity>, intent)
            // The action bar title is expected to be the brand's rawValue; a key with no brand
            // makes both sides null.
            assertEquals(AccountManagerActivity.brandOf(key)?.rawValue, login.supportActionBar?.title)
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.button1).visibility)
            assertEquals(View.GONE, login.findViewById<View>(R.id.button).visibility)
            // Empty fields send nothing and keep the form open.
            login.findViewById<View>(R.id.button1).performClick()
            // Tapping with empty fields must leave the button enabled and the form open.
            assertTrue(login.findViewById<View>(R.id.button1).isEnabled)
            assertFalse(login.isFinishing)
        }
    }

    @Test
    fun priceListNeedsTheBookmakerLoginBeforeTheBetSlip() {
        val race = openRace()
        val raceId = race.get("race_id").asString
        var racecardHorse: RacecardHorse? = null
        // The callback keeps the racecard's first horse; a null racecard leaves it null, and
        // waitFor then times out after 15 s.
        XmlUtils.loadRacecard(raceId) { _, racecard -> racecardHorse = racecard?.horses?.first() }
        waitFor("the racecard") { racecardHorse != null }

        val caller = caller()
        BookmakerSelectorActivity.launchActivity(
            caller, racecardHorse, "14:30 Course", raceId, "", null, null, null, RacecardBehaviorExtraMode.None
        )
        val selector = open(BookmakerSelectorActivity::class.java, shadowOf(caller).nextStartedActivity)
        assertTrue(selector.hosted() is BookmakerSelectorFragment)
        assertEquals(racecardHorse?.horseName, selector.findViewById<TextView>(R.id.selectorHorseNameTextView).text.toString())
        val prices = selector.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView)
        // Waits until the price list has at least one row.
        waitFor("the prices") { (prices.adapter?.itemCount ?: 0) > 0 }

        val adapter = prices.adapter!!
        // Row 0 is created and bound by hand, so the tap lands on a bound view regardless of what
        // the RecyclerView has laid out.
        val row = adapter.createViewHolder(prices, 0).also { adapter.bindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.text_place_bet).performClick()
        val login = shadowOf(selector).nextStartedActivity
        // With no bookmaker session stored, the tap must start some screen other than the bet
        // slip.
        assertTrue(login != null && login.component?.className != BetBuilderActivity::class.java.name)

        // Logged in with every bookmaker, the same tap opens the bet slip.
        val preferences = SecurePreferences(app, "fixldb.xml", "android_id", true)
        // A session under every brand's account key makes the user count as logged in with each
        // bookmaker.
        BookieBrand.values().forEach { preferences.put(AccountManagerActivity.accountKeyOf(it), "session") }
        // The same bound row is tapped again, so the result depends on the login state at the
        // moment of the tap.
        row.itemView.findViewById<View>(R.id.text_place_bet).performClick()
        assertEquals(BetBuilderActivity::class.java.name, shadowOf(selector).nextStartedActivity.component?.className)
    }
}

package watch.horseraces.fragment.account_manager_fragments

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.horseraces.BridgeWebView
import watch.horseraces.BridgeWebView.Companion.js
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.texts
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.AccountManagerActivity

/** J30: a linked account's bets, open ones first (BoyleSports through the bridge; bet365's: BookmakerAccountsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BridgeWebView::class])
class BetHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BridgeWebView.clear()

    private fun boyleSportsHistory(): AccountManagerActivity {
        JobFixtures.bookmakerPreferences(app).put("boylesports", "tok-1")
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")).setup().get()
        js.onGetBalanceSuccess("""{"total":"40.00","available_funds":"40.00","currency_code":"EUR"}""")
        waitUntil { activity.findViewById<View>(R.id.button1).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.button1).performClick()
        assertTrue(waitUntil { BridgeWebView.last("bet_history('tok-1'") != null })
        return activity
    }

    private fun bet(id: String, horse: String, settled: Boolean) = """{"id":"$id","placed_at":"2024-05-01T13:00:00",
        "total_stake":5.0,"potential_returns":"17.50","returns":${if (settled) 20.0 else 0.0},"settled":$settled,"bet_type":"Single",
        "legs":[{"no":"1","selections":[{"id":"s","participant":"$horse","market":"Win","event_date":"2024-05-01 14:30",
        "odds":"5/2","each_way":false,"result":"${if (settled) "Won" else "Pending"}"}]}]}"""

    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun boyleSportsBetsShowOpenBetsBeforeSettledOnes() {
        val activity = boyleSportsHistory()
        js.onGetHistorySuccess("""{"bet_count":2,"currency_code":"EUR","bets":[${bet("B1", "Red Rum", true)},${bet("B2", "Sea Bird", false)}]}""")
        assertTrue(waitUntil { texts(activity.findViewById(R.id.recycler_bet_list)).contains("Settled bets") })
        val shown = texts(activity.findViewById(R.id.recycler_bet_list))
        assertEquals(listOf("Open bets", "Sea Bird 5/2", "Settled bets", "Red Rum 5/2"),
            shown.filter { it.endsWith("bets") || it.endsWith("5/2") })
        assertTrue(shown.containsAll(listOf("€17.50", "€20.00"))) // returns to come, returns paid
    }

    @Test
    fun aFailedHistoryReplySaysSo() {
        val activity = boyleSportsHistory()
        js.onGetHistoryError("timeout")
        assertTrue(waitUntil { texts(activity.findViewById(R.id.text_empty_bets)) == listOf("An error has occurred. Please try again later") })
    }
}

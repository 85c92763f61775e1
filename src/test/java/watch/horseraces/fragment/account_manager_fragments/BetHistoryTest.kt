package watch.horseraces.fragment.account_manager_fragments

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.texts
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.BetHistoryActivity

/** J30: a linked account's bets, open ones first (BoyleSports through the bridge; bet365's merged history). */
@RunWith(RobolectricTestRunner::class)
class BetHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun boyleSportsHistory(): AccountManagerActivity {
        assertTrue(JobFixtures.bridgeLoaded())
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")).setup().get()
        waitUntil { activity.findViewById<View>(R.id.button1).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.button1).performClick()
        return activity
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for every row
    fun boyleSportsBetsShowOpenBetsBeforeSettledOnes() {
        JobFixtures.linkBoyleSports(app)
        val activity = boyleSportsHistory()
        assertTrue(waitUntil { texts(activity.findViewById(R.id.recycler_bet_list)).contains("Settled bets") })
        val shown = texts(activity.findViewById(R.id.recycler_bet_list))
            .filter { it in listOf("Open bets", "Settled bets", "Estimated returns", "Winnings") }.joinToString()
        assertTrue(shown, shown.matches(Regex("Open bets(, Estimated returns)+, Settled bets(, Winnings)+")))
    }

    @Test
    fun aHistoryRefusedForAnEndedSessionSaysSo() {
        JobFixtures.bookmakerPreferences(app).put("boylesports", """{"session":"ended","customer_id":"BS-40021"}""")
        val activity = boyleSportsHistory()
        assertTrue(waitUntil { texts(activity.findViewById(R.id.text_empty_bets)) == listOf("An error has occurred. Please try again later") })
    }

    @Test
    fun bet365sHistoryListsEachBetWithItsResult() {
        val history = """{"BetCount":2,"Bets":[
            {"TotalStake":5.0,"Returns":0.0,"BetReference":"R2","BetPlacedDateTime":"2024-05-02T12:00:00","Settled":false,
             "Selections":[{"Result":"Pending","Odds":"3/1","Market":"Chester 14:30","Participant":"Sea Bird","EventDate":"2024-05-02T14:30:00","EachWay":false}]},
            {"TotalStake":5.0,"Returns":20.0,"BetReference":"R1","BetPlacedDateTime":"2024-05-01T12:00:00","Settled":true,
             "Selections":[{"Result":"Won","Odds":"3/1","Market":"York 15:00","Participant":"Red Rum","EventDate":"2024-05-01T15:00:00","EachWay":false}]}]}"""
        val activity = Robolectric.buildActivity(BetHistoryActivity::class.java, Intent(app, BetHistoryActivity::class.java)
            .putExtra(BetHistoryActivity.BOOKIE_K, "bet365").putExtra(BetHistoryActivity.DATA_K, history)).setup().get()
        val list = activity.findViewById<ListView>(R.id.listView)
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("Sea Bird (Pending)", "Red Rum (Won)"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.winnings).visibility }) // settled only
    }
}

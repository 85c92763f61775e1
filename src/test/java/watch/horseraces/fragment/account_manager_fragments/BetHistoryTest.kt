/*
 * Covers the bet history of a BoyleSports account linked through the bridge page in
 * AccountManagerActivity. boyleSportsHistory checks that the bridge is loaded, starts the activity
 * for "boylesports", waits for the history button and taps it. Because of that, each test links
 * the account or seeds its stored session before calling the helper. The tests check that open
 * bets come before settled ones, that a row starts collapsed and opens on its arrow, and that an
 * ended session shows the generic error.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.content.Intent
import android.view.View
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

/** A linked account's bets, open ones first (BoyleSports through the bridge; bet365's: BookmakerAccountsTest). */
@RunWith(RobolectricTestRunner::class)
class BetHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * A getter, so that each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun boyleSportsHistory(): AccountManagerActivity {
        assertTrue(JobFixtures.bridgeLoaded())
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java,
            Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")).setup().get()
        // The wait's result is not asserted here, so a button that never shows only comes to light
        // at the tests' later assertions.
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
        // The pattern needs one or more open bets, each with an estimated return, before one or
        // more settled bets with winnings. "Open bets, Estimated returns, Settled bets, Winnings,
        // Winnings" passes, but an open bet after "Settled bets" fails. The joined text is the
        // failure message.
        assertTrue(shown, shown.matches(Regex("Open bets(, Estimated returns)+, Settled bets(, Winnings)+")))
    }

    @Test
    fun aBetRowStartsCollapsedAndItsArrowShowsTheDetails() {
        JobFixtures.linkBoyleSports(app)
        val activity = boyleSportsHistory()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.recycler_bet_list)?.findViewById<View>(R.id.container_details) != null })
        val details = activity.findViewById<View>(R.id.recycler_bet_list).findViewById<View>(R.id.container_details) // the first row's
        // findViewById returns the first match, so these details belong to the first row, hidden
        // until expanded.
        assertEquals(View.GONE, details.visibility)
        (details.parent as View).findViewById<View>(R.id.image_arrow_down_up).performClick()
        assertEquals(View.VISIBLE, details.visibility)
    }

    @Test
    fun aHistoryRefusedForAnEndedSessionSaysSo() {
        // Writes a stored session marked "ended" directly, instead of linking an account, so the
        // history request is refused.
        JobFixtures.bookmakerPreferences(app).put("boylesports", """{"session":"ended","customer_id":"BS-40021"}""")
        val activity = boyleSportsHistory()
        // The empty-list text shows only the generic error message.
        assertTrue(waitUntil { texts(activity.findViewById(R.id.text_empty_bets)) == listOf("An error has occurred. Please try again later") })
    }
}

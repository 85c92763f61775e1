package watch.horseraces.fragment

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import watch.horseraces.TestServer
import watch.horseraces.TestServer.waitFor
import watch.horseraces.activities.BetBuilderActivity
import watch.horseraces.activities.BookmakerSelectorActivity
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode

/** J31: one horse's price with every bookmaker, longest first; a tap opens the bet slip, or the login when not linked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BridgeWebView::class], qualifiers = "h2000dp")
class BookmakerSelectorTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() = TestServer.start()
    }

    @Before
    fun setUp() {
        BridgeWebView.clear()
        TestServer.strictStarts()
    }

    @Test
    fun pricesComeLongestFirstAndATapOpensTheSlipOnlyWhereTheUserIsLoggedIn() {
        TestServer.bookmakerPreferences(RuntimeEnvironment.getApplication()).put("boylesports", "tok-1")
        val racecard = TestServer.upcomingRace()
        val horse = racecard.horses.first()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get() // as a racecard row's price tap
        BookmakerSelectorActivity.launchActivity(caller, horse, "13:10 Kelso", racecard.raceId, "updated", null, null, null,
            RacecardBehaviorExtraMode.None)
        val selector = Robolectric.buildActivity(BookmakerSelectorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = selector.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView)
        assertTrue(waitFor { list.childCount == 8 })
        assertEquals(horse.horseName, selector.findViewById<TextView>(R.id.selectorHorseNameTextView).text)
        list.itemAnimator = null // rows change at once when a balance arrives
        fun row(i: Int) = list.getChildAt(i)
        val decimal = (0 until 8).map { row(it).findViewById<TextView>(R.id.text_odds).text.split('/').let { (a, b) -> a.toDouble() / b.toDouble() } }
        assertEquals(decimal.sortedDescending(), decimal)

        js.onGetBalanceSuccess("""{"total":"12.50","available_funds":"10.00","currency_code":"EUR"}""")
        assertTrue(waitFor { (0 until 8).any { row(it).findViewById<TextView>(R.id.text_wallet).text == "€10.00" } })
        val linked = (0 until 8).first { row(it).findViewById<TextView>(R.id.text_wallet).text == "€10.00" }
        row(linked).findViewById<TextView>(R.id.text_place_bet).performClick()
        assertEquals(BetBuilderActivity::class.java.name, shadowOf(selector).nextStartedActivity.component!!.className)
        row((linked + 1) % 8).findViewById<TextView>(R.id.text_place_bet).performClick()
        val login = shadowOf(selector).nextStartedActivity.component!!.className
        assertNotEquals(BetBuilderActivity::class.java.name, login)
        assertTrue(login, login.contains("Login") || login.contains("WebAuth"))
    }
}

/*
 * Launches the bookmaker selector as a racecard row does, through
 * BookmakerSelectorActivity.launchActivity from a plain activity, then builds the selector from
 * the intent that call recorded. Once the odds list holds more than one row, it checks the horse's
 * name and that the fractional prices, turned into decimals, run from longest to shortest. The
 * tall screen qualifier lets more rows be laid out, since the RecyclerView only has children for
 * rows it has laid out.
 */
package watch.horseraces.fragment

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.BookmakerSelectorActivity
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode

/** One horse's price with every bookmaker, longest first (ScreensTest taps a price to the login or the bet slip). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BookmakerSelectorTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
    }

    @Test
    fun pricesComeLongestFirst() {
        val racecard = JobFixtures.upcomingRace()
        val horse = racecard.horses.first()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get() // as a racecard row's price tap
        BookmakerSelectorActivity.launchActivity(caller, horse, "13:10 Kelso", racecard.raceId, "updated", null, null, null,
            RacecardBehaviorExtraMode.None)
        // nextStartedActivity is the intent launchActivity started, so the selector receives the
        // same extras a real tap would pass.
        val selector = Robolectric.buildActivity(BookmakerSelectorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = selector.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView)
        assertTrue(waitUntil { list.childCount > 1 }) // the bookmakers that price the horse
        assertEquals(horse.horseName, selector.findViewById<TextView>(R.id.selectorHorseNameTextView).text)
        fun row(i: Int) = list.getChildAt(i)
        // Each price is split at '/' into a numerator and a denominator: "11/4" gives 2.75 and
        // "5/2" gives 2.5, so 11/4 must come first; a price without '/' makes the destructuring
        // throw.
        val decimal = (0 until list.childCount).map { row(it).findViewById<TextView>(R.id.text_odds).text.split('/').let { (a, b) -> a.toDouble() / b.toDouble() } }
        // Comparing with the descending sort still lets equal prices appear in any order.
        assertEquals(decimal.sortedDescending(), decimal)
    }
}

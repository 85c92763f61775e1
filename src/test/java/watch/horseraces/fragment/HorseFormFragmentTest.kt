/*
 * Checks a horse's form screen reached two ways. From a racecard, it loads tomorrow's card through
 * XmlUtils and launches HorseFormActivity for the second runner, as a racecard row does. It then
 * finds that runner's page by its horse-id argument, checks the heading, the price and the hidden
 * track button while logged out, and taps a past run to open its full result. From the search, a
 * logged-in user finds a horse by part of its name, opens its form and taps track. The last test
 * checks that the tracker dialog still names the horse after the activity is recreated.
 */
package watch.horseraces.fragment

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.horseraces.ANNA
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.activities.FullResultsActivity
import watch.horseraces.activities.HorseFormActivity
import watch.horseraces.activities.HorseSearchFormActivity
import watch.horseraces.activities.SearchResultsActivity
import watch.horseraces.clickText
import watch.horseraces.clockToNow
import watch.horseraces.logIn
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.startedActivity
import watch.horseraces.waitForText
import watch.horseraces.waitUntil

/** A horse's form: from a racecard row (with the race) and from the horse search (without). */
@RunWith(RobolectricTestRunner::class)
class HorseFormFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun aRunnersFormShowsItsRunsAndOpensAPastResult() {
        clockToNow()
        // The race id is tomorrow's epoch day in London times 100, plus 11: epoch day 20000 gives
        // 2000011. Using tomorrow keeps the race upcoming.
        val raceId = LocalDate.now(ZoneId.of("Europe/London")).plusDays(1).toEpochDay() * 100 + 11
        var card: Racecard? = null
        // The card arrives through a callback, so the test polls until card is set.
        XmlUtils.loadRacecard("$raceId") { _, racecard -> card = racecard }
        assertTrue(waitUntil { card != null })
        val racecardScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        HorseFormActivity.launchActivity(racecardScreen, card!!, 1) // as the racecard's second row does
        // The form is built from the intent launchActivity recorded, so it gets the card and the
        // runner index that a row tap passes.
        val form = Robolectric.buildActivity(HorseFormActivity::class.java, shadowOf(racecardScreen).nextStartedActivity).setup().get()

        val runner = card!!.horses[1]
        // The activity can hold several form fragments, so the page is chosen by its horse-id
        // argument; first throws if none matches.
        val page = form.supportFragmentManager.fragments.first { it.arguments?.getString(HorseFormFragment.HORSE_ID_ARG) == runner.horseId }
        // The heading begins with cloth number, the stall in brackets, then the name.
        assertTrue(waitUntil { page.requireView().findViewById<TextView>(R.id.tv_horse_name).text.startsWith("${runner.cloth} (${runner.stall}) ${runner.horseName}") })
        val price = page.requireView().findViewById<View>(R.id.tv_price)
        assertTrue(waitUntil { price.isShown })
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.track).visibility) // logged out: no tracking

        val runs = page.requireView().findViewById<ListView>(R.id.olv_races)
        assertTrue(runs.adapter.count > 2) // two headers, then the horse's races
        // Position 2 is the first of the horse's races, after the two headers.
        runs.performItemClick(null, 2, 2)
        val result = startedActivity(form, FullResultsActivity::class.java)!!
        // The bound is the first id of tomorrow's scheme: for epoch day 20000 it is 2000100, so a
        // run numbered 2000011 passes and a race of tomorrow does not. The opened result must
        // therefore be a past or present race.
        assertTrue(result.getStringExtra("raceId")!!.toLong() < LocalDate.now().toEpochDay() * 100 + 100)
    }

    @Test
    fun searchFindsHorsesByNameAndOpensTheirFormForTracking() {
        clockToNow()
        logIn(ANNA)
        val search = Robolectric.buildActivity(SearchResultsActivity::class.java).setup().get()
        // A query with no match comes first, and the test waits for its empty result, so the later
        // query starts from an empty list.
        search.findViewById<SearchView>(R.id.horseSearchView).setQuery("zzz", true)
        waitForText(search, search.getString(R.string.search_no_results))
        search.findViewById<SearchView>(R.id.horseSearchView).setQuery("silver com", true)
        waitForText(search, "Silver Comet (")
        // The click goes to the text of the first textView55 that findViewById returns, which is
        // the first result row.
        clickText(search, search.findViewById<TextView>(R.id.textView55).text.toString())
        val intent = startedActivity(search, HorseSearchFormActivity::class.java)!!
        // The horse id is passed as a string extra under the fragment's own key.
        assertEquals("10000", intent.getStringExtra(HorseFormFragment.HORSE_ID_ARG))

        val form = Robolectric.buildActivity(HorseSearchFormActivity::class.java, intent).setup().get()
        waitForText(form, "Silver Comet (")
        waitForText(form, "Breeding: ")
        form.findViewById<View>(R.id.track).performClick()
        // Tracking opens a dialog fragment tagged "horse_tracker"; the test logs in first so the
        // track button works.
        assertTrue(waitUntil { form.supportFragmentManager.findFragmentByTag("horse_tracker") != null })
    }

    @Test
    fun theTrackerDialogStillNamesTheHorseAfterARotation() {
        clockToNow()
        logIn(ANNA)
        // Launches the search form directly with the id extra, skipping the search screen.
        val form = Robolectric.buildActivity(HorseSearchFormActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HorseSearchFormActivity::class.java).putExtra(HorseFormFragment.HORSE_ID_ARG, "10000")).setup()
        assertTrue(waitUntil { form.get().findViewById<View>(R.id.track)?.visibility == View.VISIBLE })
        form.get().findViewById<View>(R.id.track).performClick()
        assertTrue(waitUntil { form.get().supportFragmentManager.findFragmentByTag("horse_tracker")?.view != null })
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // under the same tag.
        form.recreate()
        // Looked up again in the rebuilt activity's manager, since the old one belonged to the
        // destroyed instance.
        val dialog = form.get().supportFragmentManager.findFragmentByTag("horse_tracker")!!
        // The name has to appear again in the restored dialog's view, not just in the one before
        // the rotation.
        assertTrue(waitUntil { dialog.view?.findViewById<TextView>(R.id.tvHorseName)?.text?.startsWith("Silver Comet") == true })
    }
}

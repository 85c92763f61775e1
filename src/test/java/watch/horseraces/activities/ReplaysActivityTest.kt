package watch.horseraces.activities

import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.clickText
import watch.horseraces.clockToNow
import watch.horseraces.startedActivity
import watch.horseraces.viewmodel.ReplaysViewModel
import watch.horseraces.waitForText
import watch.horseraces.waitUntil

/** "See all replays" of the video section: a day's replays by country and meeting, and playing one. */
@RunWith(RobolectricTestRunner::class)
class ReplaysActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun yesterdaysReplaysByCountryAndMeetingPlay() {
        clockToNow()
        val yesterday = LocalDate.now().minusDays(1).toString() // at the moment the screen's calendar starts from
        val replays = Robolectric.buildActivity(ReplaysActivity::class.java).setup().get()
        replays.binding.arrowLeft.performClick()
        val tabs = replays.binding.countriesTabLayout
        val shown = ViewModelProvider(replays)[ReplaysViewModel::class.java].replays
        // Today's list, asked for on opening, may already stand with its two tabs: wait for yesterday's.
        assertTrue(waitUntil { tabs.tabCount == 2 && shown.value.all { it.startTime.startsWith(yesterday) } }) // UK & Ireland (the racing channel), France
        assertTrue(shown.value.isNotEmpty() && shown.value.all { it.country == "SSR" })
        tabs.getTabAt(1)!!.select()
        assertTrue(shown.value.isNotEmpty() && shown.value.all { it.country == "FR" && it.startTime.startsWith(yesterday) })

        val list = replays.binding.replaysRecyclerView
        // The rows shown before may stand until the tab's list lands, so the meeting is found by its name.
        val meeting = shown.value.first().location
        waitForText(replays, meeting)
        assertTrue(list.findViewById<View>(R.id.fullReplayTextView) == null) // meetings start closed
        clickText(replays, meeting)
        assertTrue(waitUntil { list.findViewById<View>(R.id.fullReplayTextView) != null })
        list.findViewById<View>(R.id.fullReplayTextView).performClick()
        assertTrue(startedActivity(replays, PlayerActivity::class.java)!!.getStringExtra("STREAM")!!.contains("/media/vod/"))
    }
}

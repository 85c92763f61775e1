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
import watch.horseraces.clockToNow
import watch.horseraces.startedActivity
import watch.horseraces.viewmodel.ReplaysViewModel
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
        val replays = Robolectric.buildActivity(ReplaysActivity::class.java).setup().get()
        replays.binding.arrowLeft.performClick()
        val tabs = replays.binding.countriesTabLayout
        assertTrue(waitUntil { tabs.tabCount == 2 }) // UK & Ireland (the racing channel), France
        val shown = ViewModelProvider(replays)[ReplaysViewModel::class.java].replays
        assertTrue(shown.value.isNotEmpty() && shown.value.all { it.country == "SSR" })
        tabs.getTabAt(1)!!.select()
        val yesterday = LocalDate.now().minusDays(1).toString()
        assertTrue(shown.value.isNotEmpty() && shown.value.all { it.country == "FR" && it.startTime.startsWith(yesterday) })

        val list = replays.binding.replaysRecyclerView
        assertTrue(waitUntil { list.findViewById<View>(R.id.eventNameLayout) != null })
        assertTrue(list.findViewById<View>(R.id.fullReplayTextView) == null) // meetings start closed
        list.findViewById<View>(R.id.eventNameLayout).performClick()
        assertTrue(waitUntil { list.findViewById<View>(R.id.fullReplayTextView) != null })
        list.findViewById<View>(R.id.fullReplayTextView).performClick()
        assertTrue(startedActivity(replays, PlayerActivity::class.java)!!.getStringExtra("STREAM")!!.contains("/media/vod/"))
    }
}

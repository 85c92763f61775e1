/*
 * Walks the video section through its states against the local test servers. The first test steps
 * through three users. With nobody logged in, the play image has no click handler, login starts
 * the login activity and sign-up opens the registration page. A user without a subscription sees a
 * subscribe button that opens the purchase URL as a VIEW intent. A subscriber gets a live stream
 * from WatchViewModel once the servers' clock is moved to a race's off time. The second test reads
 * the live event list, moves the clock to five minutes before the next off, and checks that the
 * play button follows whether that off lies inside the app's live window. The rest cover the full
 * schedule tabs and the replay of a latest programme. Every test that moves TestServers.shift
 * resets it in a finally block, so a failed assertion leaves no shifted clock behind.
 */
package watch.horseraces.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.robolectric.shadows.ShadowToast
import watch.horseraces.adapter.recyclerview.EpgProgrammesAdapter
import watch.horseraces.waitForText
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import watch.horseraces.ANNA
import watch.horseraces.BEN
import watch.horseraces.JobTests
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.activities.ATRMainActivity
import watch.horseraces.activities.PlayerActivity
import watch.horseraces.activities.WebActivity
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.clockToNow
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.logIn
import watch.horseraces.openDrawerRow
import watch.horseraces.startMain
import watch.horseraces.startedActivity
import watch.horseraces.waitUntil
import watch.horseraces.viewmodel.WatchViewModel

/** The video section (drawer row 4): the live tile's login and subscription gate, and playing a live race. */
@RunWith(RobolectricTestRunner::class)
class WatchFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * A view missing from the layout throws here instead of reading as hidden.
     */
    private fun ATRMainActivity.shows(id: Int) = findViewById<View>(id).isShown

    /** Opens the section and waits until the live tile shows [button] (the answer of the subscription check). */
    private fun ATRMainActivity.openWatchShowing(button: Int) {
        openDrawerRow(this, 4)
        // The test fails if the button never shows.
        assertTrue(waitUntil { shows(button) })
    }

    /**
     * Dates are taken in London time, so "tomorrow" follows the UK date.
     */
    private val UK = ZoneId.of("Europe/London")

    @Test
    fun liveVideoAsksForLoginThenSubscriptionAndPlaysForASubscriber() {
        val main = startMain()
        main.openWatchShowing(R.id.loginButton)
        // While logged out, the play image carries no click listener, so tapping it does nothing.
        assertFalse(main.findViewById<View>(R.id.playImageView).hasOnClickListeners())
        main.findViewById<View>(R.id.loginButton).performClick()
        assertTrue(startedActivity(main, AuthenticatorActivity::class.java) != null)
        main.findViewById<View>(R.id.signUpButton).performClick()
        // Sign-up opens the in-app web screen with the registration URL in its "url" extra.
        assertEquals(ApiConstants.VIDEO_REGISTRATION_URL, startedActivity(main, WebActivity::class.java)!!.getStringExtra("url"))

        logIn(BEN)
        // With BEN logged in, the subscription check leaves the tile showing the subscribe button.
        main.openWatchShowing(R.id.subscribeNowButton)
        // The login button is hidden and play is still disabled for a user without a subscription.
        assertFalse(main.shows(R.id.loginButton) || main.findViewById<View>(R.id.playImageView).hasOnClickListeners())
        main.findViewById<View>(R.id.subscribeNowButton).performClick()
        val purchase = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        // The purchase page is handed off as a VIEW intent on the purchase URL, not opened in an
        // in-app screen.
        assertEquals(Intent.ACTION_VIEW to ApiConstants.PLAYER_PURCHASE_URL, purchase.action to purchase.dataString)

        // started again, so that no answer still on its way for the last user reaches this one's screen
        logIn(ANNA)
        val subscriber = startMain()
        openDrawerRow(subscriber, 4)
        // Both buttons hidden is the state of a user whose subscription check passed.
        assertTrue(waitUntil { !subscriber.shows(R.id.subscribeNowButton) && !subscriber.shows(R.id.loginButton) })
        // tomorrow's first British race, on air on the servers' clock
        val day = LocalDate.now(UK).plusDays(1)
        // The race id is the epoch day times 100 plus 11. An epoch day of 19851, for instance,
        // gives 1985111.
        val raceId = day.toEpochDay() * 100 + 11
        // The servers' clock is set to 13:05 London time on that day.
        TestServers.shift = Duration.between(Instant.now(), day.atTime(13, 5).atZone(UK))
        try {
            // The test calls the activity-scoped view model directly with the race id, instead of
            // tapping a tile.
            ViewModelProvider(subscriber)[WatchViewModel::class.java].onPlayVideo(raceId, "installation")
            val player = startedActivity(subscriber, PlayerActivity::class.java)
            // The player is given the live HLS playlist path for that race id.
            assertTrue(player!!.getStringExtra("STREAM")!!.endsWith("/media/live/$raceId/adaptive.m3u8"))
        } finally {
            TestServers.shift = Duration.ZERO
        }
    }

    @Test
    fun backFromLoggingInTheLitPlayButtonPlaysTheRaceOnAir() {
        // the servers' clock five minutes before the next off: on air, if the app's window of live races reaches it
        val now = Instant.now()
        // start_date_time is read as UTC. Events less than 15 minutes (900 seconds) away are
        // dropped, and the earliest of the rest is taken. min() throws when nothing is left, so
        // the test fails if the list has no such event.
        val nextOff = JobTests.get("/proxy/video/list?event_type=live").getAsJsonArray("events")
            .map { LocalDateTime.parse(it.asJsonObject["start_date_time"].asString).toInstant(ZoneOffset.UTC) }.filter { it > now.plusSeconds(900) }.min()
        // The race counts as on air only if its off comes before the end of the app's live fetch
        // window, which is also read as UTC.
        val onAir = nextOff < LocalDateTime.parse(SimpleDateUtils.getEndLiveVideoFetchDate()).toInstant(ZoneOffset.UTC)
        // Moves the servers to five minutes before the off. If the off is 40 minutes away, for
        // example, the shift is 35 minutes.
        TestServers.shift = Duration.between(now, nextOff.minusSeconds(300))
        try {
            clockToNow()
            // The activity is built through its controller, which the test keeps so it can pause
            // and resume the screen later.
            val screen = Robolectric.buildActivity(ATRMainActivity::class.java).setup()
            val main = screen.get()
            main.openWatchShowing(R.id.loginButton)
            // When the race is not on air, this passes without waiting. When it is, the play image
            // must show even while the user is logged out.
            assertTrue(!onAir || waitUntil { main.shows(R.id.playImageView) }) // dimmed
            logIn(ANNA)
            // Pausing and then resuming the activity stands in for coming back from the login
            // screen, which is when the tile is checked again.
            screen.pause().resume() // back from the login form
            assertTrue(waitUntil { !main.shows(R.id.loginButton) })
            val play = main.findViewById<View>(R.id.playImageView)
            // After login, the play image is shown and clickable exactly when the race is on air.
            // Putting both in one list reports them together.
            assertEquals(listOf(onAir, onAir), listOf(play.isShown, play.hasOnClickListeners()))
            if (onAir) {
                play.performClick()
                val stream = startedActivity(main, PlayerActivity::class.java)!!.getStringExtra("STREAM")!!
                // Any race id matches, since the next off depends on the live data.
                assertTrue(Regex(".*/media/live/\\d+/adaptive.m3u8").matches(stream))
            }
        } finally {
            TestServers.shift = Duration.ZERO
        }
    }

    @Test
    fun fullScheduleListsTheComingProgrammesOfTheChosenDay() {
        val main = startMain()
        openDrawerRow(main, 4)
        main.findViewById<View>(R.id.viewFullScheduleTV).performClick()
        // The elvis falls back to zero while the schedule layout is not yet inflated.
        assertTrue(waitUntil { (main.findViewById<TabLayout>(R.id.scheduleTabLayout)?.tabCount ?: 0) > 0 })
        val tabs = main.findViewById<TabLayout>(R.id.scheduleTabLayout)
        val tomorrow = LocalDate.now(UK).plusDays(1)
        val lastTab = tabs.getTabAt(tabs.tabCount - 1)!!
        // The last tab is tomorrow, labelled with the short day name in the UK locale, such as
        // "Fri".
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("EEE", Locale.UK)), lastTab.text)
        lastTab.select()
        val adapter = main.findViewById<RecyclerView>(R.id.programmesRV).adapter as EpgProgrammesAdapter
        // Each programme's start time string must begin with tomorrow's ISO date (yyyy-MM-dd), so
        // the list holds that day's programmes only.
        assertTrue(waitUntil { adapter.currentList.let { it.isNotEmpty() && it.all { p -> p.startTime.startsWith(tomorrow.toString()) } } })
        waitForText(main, "Live from")
        val programmes = adapter.currentList
        // Comparing the list with a sorted copy of itself checks that it is already ordered by
        // start time.
        assertEquals(programmes.sortedBy { it.startTime }, programmes)
    }

    @Test
    fun aLatestProgrammePlaysItsReplayOrSaysWhyNot() {
        val main = startMain()
        openDrawerRow(main, 4)
        val pager = main.findViewById<ViewGroup>(R.id.latestProgrammesPager)
        // The first page of the pager has to show its image before it can be tapped.
        assertTrue(waitUntil { pager.findViewById<View>(R.id.imageView1)?.isShown == true })
        val title = pager.findViewById<TextView>(R.id.textView4).text.toString()
        pager.findViewById<View>(R.id.imageView1).performClick()
        val player = startedActivity(main, PlayerActivity::class.java)!!
        // Replays play a "/media/vod/" stream, where live races play a "/media/live/" one.
        assertTrue(player.getStringExtra("STREAM")!!.contains("/media/vod/"))
        assertEquals(title.replaceFirst(" - ", ": "), player.getStringExtra("TITLE")) // "Course - Race" read as "Course: Race"

        // a day earlier the race had not been run: the server's reason is shown
        TestServers.shift = Duration.ofDays(-1)
        try {
            // The same tile is tapped again without reloading the section, so only the servers'
            // answer changes.
            pager.findViewById<View>(R.id.imageView1).performClick()
            // The toast shows the servers' message word for word.
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "The replay of this race is not ready yet." })
        } finally {
            TestServers.shift = Duration.ZERO
        }
    }
}

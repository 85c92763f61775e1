/*
 * Logs a test user in, takes the first horse of tomorrow's racecard by the London date, and adds
 * it to the tracker with a direct HTTP POST to the test server. It then starts the main activity
 * and expects a notification and a visible tracker badge. Replaying the notification's saved
 * intent opens a second main activity, which must show DailyRunnersFragment with the horse and its
 * comment, after which the badge hides. A finally block deletes the tracker entry so later tests
 * start without it. The second test, with nobody logged in, expects neither a notification nor a
 * badge.
 */
package watch.horseraces.myatr

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import watch.horseraces.BEN
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.clockToNow
import watch.horseraces.logIn
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment
import watch.horseraces.startMain
import watch.horseraces.waitForText
import watch.horseraces.waitUntil

/** Daily runners: tracked horses declared to run, as a notification, the tracker badge and their list. */
@RunWith(RobolectricTestRunner::class)
class DailyRunnersFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * Sends a raw request to the test server's tracker endpoint, with query appended to the path
     * and an optional JSON body. It fails the test unless the status is between 200 and 204
     * inclusive.
     */
    private fun tracker(method: String, query: String = "", body: String? = null) {
        // Reads base from TestServers.start(), the same call that servers() makes before the
        // tests.
        val call = URL(TestServers.start().base + "/api/v3/ATRTracker$query").openConnection() as HttpURLConnection
        call.requestMethod = method
        if (body != null) {
            // doOutput must be set before the output stream is requested, otherwise
            // HttpURLConnection refuses to write a body.
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        assertTrue(call.responseCode in 200..204)
    }

    @Test
    fun aTrackedHorseRunningTomorrowIsNotifiedBadgedAndListed() {
        logIn(BEN)
        clockToNow()
        var card: Racecard? = null
        // The racecard id is tomorrow's epoch day times 100, plus 11. For epoch day 20001 that
        // gives 2000111. The callback stores the racecard, and waitUntil below polls until it has
        // been set.
        XmlUtils.loadRacecard("${LocalDate.now(ZoneId.of("Europe/London")).plusDays(1).toEpochDay() * 100 + 11}") { _, r -> card = r }
        assertTrue(waitUntil { card != null })
        val horse = card!!.horses[0]
        // RowKey carries the bare horse id, while the DELETE in the finally block names the same
        // horse with "H" in front of its id.
        tracker("POST", body = """{"RowKey":"${horse.horseId}","Name":"${horse.horseName}","Email":"ben@example.com","Comment":"Likes it soft","NotificationCounter":"3"}""")
        try {
            val main = startMain()
            val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
            assertTrue(waitUntil { notifications.allNotifications.isNotEmpty() })
            assertTrue(waitUntil { main.findViewById<View>(R.id.badge_menu_item)?.isShown == true })

            // single() also fails the test unless exactly one notification was posted. The saved
            // Intent behind its content PendingIntent is then started as if the user had tapped
            // it.
            val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
            val opened = startMain(tap)
            assertTrue(waitUntil { opened.supportFragmentManager.findFragmentById(R.id.container) is DailyRunnersFragment })
            waitForText(opened, horse.horseName)
            waitForText(opened, "Likes it soft")
            assertTrue(waitUntil { opened.findViewById<View>(R.id.badge_menu_item)?.isShown == false }) // seen today
        } finally {
            tracker("DELETE", "?userId=1002&horseId=H${horse.horseId}")
        }
    }

    @Test
    fun noDailyRunnersWithoutLogin() {
        val main = startMain()
        // Advances the main looper two seconds so any delayed posting has had time to happen
        // before the checks that nothing appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertFalse(main.findViewById<View>(R.id.badge_menu_item)?.isShown == true)
    }
}

/*
 * Robolectric tests of the main screen's start-up paths against local servers. They cover the
 * tutorial, which is started only while the launch count is zero; the update screen, both with no
 * available version and after the bridge reports the version as deprecated; and the fragment that
 * a push message's URL puts in the container. Every main-screen start goes through start(), which
 * turns on strict starts before building the activity. waitUntil stands between an action and any
 * assertion on work that completes later.
 */
package watch.horseraces.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.fragment.HomeFragment
import watch.horseraces.fragment.NewsListFragment
import watch.horseraces.fragment.ResultsFragment
import watch.horseraces.fragment.TipsAndBlogsFragment
import watch.horseraces.fragment.racecard.RacecardPagerFragment
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.startedActivity
import watch.horseraces.util.PushNotificationParser.AppSectionEnum

/** The first run's tutorial, the update screen (also when the bridge page deprecates the version) and the sections a push message leads to. */
@RunWith(RobolectricTestRunner::class)
class HousekeepingTest {
    companion object {
        /**
         * Starts the local servers once for the whole class.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Strict starts are switched on before every build, including builds with push-message
     * intents; the default intent targets the main screen with no extras.
     */
    private fun start(intent: Intent = Intent(app, ATRMainActivity::class.java)): ATRMainActivity {
        JobFixtures.strictStarts()
        return Robolectric.buildActivity(ATRMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTutorialShowsOnTheFirstRunOnlyAndPagesToItsEnd() {
        val first = start()
        assertEquals(TutorialActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        // The second start only happens after the first start has recorded its launch (count 1).
        // Resetting the count to 0 then makes the second start expected to start nothing.
        waitUntil { SharedPrefDataSource.getAppLaunchCount() == 1 }
        SharedPrefDataSource.setAppLaunchCount(0) // as after acting on the start-up popup
        assertNull(shadowOf(start()).nextStartedActivity)

        // Built on its own rather than from the intent the main screen started, so the pager
        // starts on its first page.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        // Clicks once per page, which is one click more than reaching the last page takes: with 4
        // pages, 4 clicks must still leave currentItem at 3.
        repeat(pager.adapter!!.count) { tutorial.findViewById<View>(R.id.nextFrame).performClick() }
        assertEquals(pager.adapter!!.count - 1, pager.currentItem) // stops at the last page
        // On the last page the skip button reads "Continue"; pressing it finishes the tutorial.
        assertEquals("Continue", tutorial.findViewById<TextView>(R.id.tvSkipButton).text.toString())
        tutorial.findViewById<View>(R.id.tvSkipButton).performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun noAvailableVersionIsAnError() {
        // Version 0 means no version is available, so an error dialog is expected instead of the
        // update offer.
        val none = Robolectric.buildActivity(UpdateAppActivity::class.java, UpdateAppActivity.createIntent(app, 0)).setup().get()
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The update is not available. Please try again later.", shadowOf(error).message)
        // The dialog's positive button has to end the screen, and the stored available version
        // must stay 0.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { none.isFinishing })
        assertEquals(0, SharedPrefDataSource.getAppUpdateAvailableVersion())
    }

    @Test
    fun aVersionTheBridgePageNoLongerServesOpensTheUpdateScreenWithTheRemoteVersion() {
        // Sets the flag on the server's data object; the finally block clears it again so later
        // tests see a bridge that does not deprecate.
        val data = TestServers.start().data()
        data.addProperty("bridgeDeprecated", true)
        try {
            // The bridge is reloaded and polled until its deprecation check returns "true"; only
            // then does the main screen start.
            ATRClient.reloadWasm()
            assertTrue(waitUntil { JobFixtures.bridge("window.\$atr.is_deprecated()") == "true" })
            val main = start()
            // The intent the main screen started is reused to build the update screen, so that
            // screen gets the same extras.
            val opened = startedActivity(main, UpdateAppActivity::class.java)
            assertTrue(opened != null)
            shadowOf(app).checkActivities(false) // the host has no browser for the package's address
            val update = Robolectric.buildActivity(UpdateAppActivity::class.java, opened).setup().get()
            assertEquals(1300, SharedPrefDataSource.getAppUpdateAvailableVersion()) // data.json's current version
            update.findViewById<View>(R.id.updateButton).performClick()
            val download = shadowOf(update).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, download.action)
            // The download link is the proxy APK on the test server's base address;
            // updateLaterTextView then closes the screen.
            assertEquals("${TestServers.base()}/proxy/android.apk", download.dataString)
            update.findViewById<View>(R.id.updateLaterTextView).performClick()
            assertTrue(update.isFinishing)
        } finally {
            data.addProperty("bridgeDeprecated", false)
        }
    }

    @Test
    fun aPushMessageOpensItsSection() {
        // Builds the main screen with the message in the PUSH_MESSAGE extra and returns the
        // fragment in R.id.container; the !! fails the test if the container is empty.
        fun sectionFor(message: String) = start(Intent(app, ATRMainActivity::class.java).putExtra(ATRMainActivity.PUSH_MESSAGE, message))
            .also { waitUntil { true } }.supportFragmentManager.findFragmentById(R.id.container)!!
        // Each message is JSON whose "url" is an AppSectionEnum value; racecards, results and news
        // each map to their own fragment.
        assertTrue(sectionFor("""{"url":"${AppSectionEnum.racecards}"}""") is RacecardPagerFragment)
        assertTrue(sectionFor("""{"url":"${AppSectionEnum.results}"}""") is ResultsFragment)
        assertTrue(sectionFor("""{"url":"${AppSectionEnum.news}"}""") is NewsListFragment)
        // The path part after the tips section is handed to TipsAndBlogsFragment as its
        // "articleId" argument: "tips/4711" gives "4711".
        val tip = sectionFor("""{"url":"${AppSectionEnum.tips}/4711"}""")
        assertEquals("4711", (tip as TipsAndBlogsFragment).arguments?.getString("articleId"))
        // A message that is not JSON falls back to the home fragment.
        assertTrue(sectionFor("not a message") is HomeFragment)
    }
}

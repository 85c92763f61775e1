/*
 * Drives the main screen into the tips and blogs section against the local test servers, with
 * their clock moved to noon of the previous London day. One test opens a blog from the list and
 * checks its WebView client: a horseform link starts the horse form screen with that horse id,
 * while a horsetracker link asks a logged-out user to log in and then starts the login activity.
 * Another logs in, opens a tip and follows its racecard button, an odds cell and the tracker
 * button. The last puts an article fixture with an empty short text straight into the container
 * and looks for its date line. The clock shift is set before each test and reset after it, so the
 * servers are not left moved for other tests.
 */
package watch.horseraces.fragment

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import watch.horseraces.ANNA
import watch.horseraces.JobFixtures
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.activities.HorseSearchFormActivity
import watch.horseraces.activities.RacecardTabsActivity
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.clickText
import watch.horseraces.logIn
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.model.ui_models.RacecardTabsActivityModel
import watch.horseraces.openDrawerRow
import watch.horseraces.startMain
import watch.horseraces.startedActivity
import watch.horseraces.waitForText
import watch.horseraces.waitUntil

/** Tips and blogs (drawer row 3): the lists, an article with its horse links, and a tip's odds. */
@RunWith(RobolectricTestRunner::class)
class TipsAndBlogsFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * Days are counted in London time, so near midnight "yesterday" follows the UK date and not
     * the machine's zone.
     */
    private val uk = ZoneId.of("Europe/London")
    /**
     * JUnit builds a new instance for each test, so this is worked out again for each one.
     */
    private val day = LocalDate.now(uk).minusDays(1)

    /** The servers' clock at yesterday noon: that day's tips and blogs are out (by the app's clock too), its races not run. */
    @Before
    fun noon() {
        // The shift is the gap from the real now to yesterday 12:00 in London, so it is negative.
        // For example, at 15:00 today it comes to minus 27 hours.
        TestServers.shift = Duration.between(Instant.now(), day.atTime(12, 0).atZone(uk))
    }

    @After
    fun now() {
        // A zero shift puts the servers back on the real clock for whatever test runs next.
        TestServers.shift = Duration.ZERO
    }

    @Test
    fun aBlogOpensWithItsHorseLinksAndTheTrackerAsksForLogin() {
        val main = startMain()
        openDrawerRow(main, 3)
        waitForText(main, "Today's best bets")
        // A RecyclerView only binds the rows near its visible range, so scrolling first lets the
        // blog's row get a view whose text can be found.
        main.findViewById<RecyclerView>(R.id.rv_tips_blogs_list).scrollToPosition(4)
        waitForText(main, "Trainer's diary: the spring plan")
        clickText(main, "Trainer's diary: the spring plan")
        // The blog opens as a fragment that replaces the section in the main container, not as a
        // new activity.
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is BlogDetailFragment })
        waitForText(main, "Where the string goes next.")

        val page = main.findViewById<WebView>(R.id.WebView1)
        // The test takes the client the page was given and calls it directly, as the page would
        // when a link is tapped.
        val links = shadowOf(page).webViewClient
        // A true result means the client handled the link itself instead of letting the WebView
        // load it.
        assertTrue(links.shouldOverrideUrlLoading(page, "horseform://10003"))
        // The number in the horseform link is passed on as the horse id argument of the horse form
        // screen.
        assertEquals("10003", startedActivity(main, HorseSearchFormActivity::class.java)!!.getStringExtra(HorseFormFragment.HORSE_ID_ARG))
        // The result is not asserted here. With nobody logged in, the tracker link has to raise
        // the login prompt read below.
        links.shouldOverrideUrlLoading(page, "horsetracker://10003/Silver%20Meadow")
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.text_must_be_logged_in), shadowOf(prompt).message)
        // Accepting the prompt leads to the login activity.
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(startedActivity(main, AuthenticatorActivity::class.java) != null)
    }

    @Test
    fun aTipsOddsLeadToTheRacecardTheBetAndTheTracker() {
        // The user logs in before the activity starts, so the tip is opened with ANNA's session.
        logIn(ANNA)
        val main = startMain()
        openDrawerRow(main, 3)
        waitForText(main, "Today's best bets")
        clickText(main, "Today's best bets")
        // isShown is true only once the view and all its parents are visible. The safe call covers
        // the time before the tip's layout exists.
        assertTrue(waitUntil { main.findViewById<android.view.View>(R.id.viewRacecardsButton)?.isShown == true })

        main.findViewById<android.view.View>(R.id.viewRacecardsButton).performClick()
        val card = startedActivity(main, RacecardTabsActivity::class.java)!!.getParcelableExtra<RacecardTabsActivityModel>("ATR_BUNDLE_KEY")!!
        // The expected race id is yesterday's epoch day times 100 plus 13. An epoch day of 19850,
        // for instance, gives 1985013.
        val raceId = day.toEpochDay() * 100 + 13
        // Comparing the id and the mode as one pair reports both in a single failure message.
        assertEquals(raceId.toString() to RacecardBehaviorExtraMode.None, card.raceId() to card.extraMode())

        // findViewById returns the first matching view, so this taps the odds cell of the first
        // bookmaker row.
        main.findViewById<android.view.ViewGroup>(R.id.bookmakersContainer).findViewById<android.view.View>(R.id.oddsTextView).performClick()
        val bet = startedActivity(main, RacecardTabsActivity::class.java)!!.getParcelableExtra<RacecardTabsActivityModel>("ATR_BUNDLE_KEY")!!
        // Tapping the odds opens the same race, but in the mode that goes straight to the bet
        // builder.
        assertTrue(bet.raceId() == raceId.toString() && bet.extraMode() is RacecardBehaviorExtraMode.GoStraightToBetBuilder)

        main.findViewById<android.view.View>(R.id.atrTracker).performClick()
        // The tracker opens as a fragment tagged "horse_tracker" rather than as an activity.
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("horse_tracker") != null })
    }

    @Test
    fun anArticleWithAnImageButNoShortTextShowsItsDateUnderTheHeadline() {
        val main = startMain()
        // copy on the data class leaves the loaded fixture as it is and blanks only the short
        // text, which is the case the test name describes.
        val article = JobFixtures.get("/articles/details/501", ArticleDetails::class.java).copy(shortText = "")
        main.supportFragmentManager.beginTransaction() // as the tips list opens an article
            .replace(R.id.container, TipArticleDetailFragment.newInstance(article, false)).commit()
        // The expected line is the shifted day in the "d MMMM yyyy" UK pattern followed by ",
        // 09:00", so the article's date has to fall on that day.
        waitForText(main, day.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.UK)) + ", 09:00")
    }
}

package watch.horseraces.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.SharedPrefDataSource

/** J27: the linked bookmaker accounts, and one account's screen (BoyleSports, whose replies come through the bridge). */
@RunWith(RobolectricTestRunner::class)
class BookmakerAccountsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
    }

    private fun logInBoyleSports() {
        JobFixtures.linkBoyleSports(app)
        assertTrue(JobFixtures.bridgeLoaded())
    }

    private fun accountScreen() = Robolectric.buildActivity(
        AccountManagerActivity::class.java,
        Intent(app, AccountManagerActivity::class.java).putExtra(AccountManagerActivity.BOOKMAKER_KEY, "boylesports")
    ).setup().get()

    @Test
    fun theListShowsTheLinkedBalanceAndOpensTheBookmakersScreen() {
        logInBoyleSports()
        val activity = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.listView1)
        fun status(row: Int) = list.adapter.getView(row, null, list).findViewById<TextView>(R.id.accountStatusTextView).text
        assertEquals("Log in", status(1)) // bet365: not linked
        assertTrue(waitUntil { status(4).matches(Regex("€[0-9]+\\.[0-9]{2}")) }) // BoyleSports' balance

        list.performItemClick(list.adapter.getView(4, null, list), 4, 4)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AccountManagerActivity::class.java.name, opened.component!!.className)
        assertEquals("boylesports", opened.getStringExtra(AccountManagerActivity.BOOKMAKER_KEY))
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0) // the app's own account
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkedAccountShowsItsBalanceAndLogsOut() {
        logInBoyleSports()
        val activity = accountScreen()
        assertTrue(waitUntil { activity.findViewById<TextView>(R.id.text_balance).text.contains("€") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button2).visibility) // deposit

        activity.findViewById<View>(R.id.account_logout).performClick()
        waitUntil { activity.findViewById<View>(R.id.button5)?.visibility == View.VISIBLE }
        assertFalse(JobFixtures.bookmakerPreferences(app).containsKey("boylesports"))
        activity.findViewById<View>(R.id.button5).performClick() // log in again
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivityV2::class.java.name, login.component!!.className)
        assertEquals(BookieBrand.BoyleSports, login.getSerializableExtra("KEY_BOOKIE"))
    }

    @Test
    fun theSignUpOfferTextAndLinkWaitForTheirVersions() {
        fun offerText(activity: Activity) = activity.findViewById<TextView>(R.id.tv_bookmaker_offer).text.toString()
        val before = accountScreen()
        assertTrue(waitUntil { before.findViewById<TextView>(R.id.termsApplyTextV).text.toString() == "T&Cs apply" })
        assertFalse(offerText(before).contains("Free bet matched"))
        before.findViewById<View>(R.id.offerContainer).performClick()
        assertNull(shadowOf(before).nextStartedActivity)

        SharedPrefDataSource.setCanShowAdVersion(1262)
        SharedPrefDataSource.setCanShowUrlOfferVersion(1262)
        val after = accountScreen()
        assertTrue(waitUntil { offerText(after).contains("Free bet matched to your first stake.") })
        after.findViewById<View>(R.id.offerContainer).performClick()
        val page = shadowOf(after).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/pages/offer-603"))
    }
}

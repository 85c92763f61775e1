/*
 * Drives the account screen reached through drawer row 7 of the main activity. The first test logs
 * a user in first. In one sequence it reads the user name, taps the profile row and inspects the
 * started intent, opens and backs out of TrackerFragment, then logs out and expects a toast and
 * HomeFragment. The second test starts logged out: the row starts AuthenticatorActivity instead of
 * showing MyAtrFragment. The test then writes the login itself before returning RESULT_OK, so the
 * account name can only appear once that result is delivered.
 */
package watch.horseraces.myatr

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import watch.horseraces.ANNA
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.activities.WebViewActivity
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.fragment.HomeFragment
import watch.horseraces.logIn
import watch.horseraces.myatr.atr.MyAtrFragment
import watch.horseraces.myatr.tracker.TrackerFragment
import watch.horseraces.openDrawerRow
import watch.horseraces.startMain
import watch.horseraces.startedActivity
import watch.horseraces.waitUntil

/** The account screen (drawer row 7): who is logged in, the profile page, the tracker, logging out. */
@RunWith(RobolectricTestRunner::class)
class MyAtrFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun theAccountShowsItsUserOpensProfileAndTrackerAndLogsOut() {
        logIn(ANNA)
        val main = startMain()
        openDrawerRow(main, 7)
        assertEquals("Anna Price", main.findViewById<TextView>(R.id.userNameTextView).text.toString())

        main.findViewById<View>(R.id.cl_update_profile).performClick()
        // The profile screen's intent is read from the application's shadow rather than the
        // activity's.
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, profile.component!!.className)
        // The profile page address is the test server base followed by "/pages/", passed in the
        // ENDPOINT extra.
        assertEquals("${TestServers.base()}/pages/", profile.getStringExtra("ENDPOINT"))

        main.findViewById<View>(R.id.cl_atr_tracker).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is TrackerFragment })
        // Going back from the tracker must return to the account screen, which shows when its
        // logout row becomes visible.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { main.findViewById<View>(R.id.logoutTextView)?.isShown == true })

        main.findViewById<View>(R.id.logoutTextView).performClick()
        // Logout takes effect at once: isUserLoggedIn is already false right after the click,
        // before the toast and navigation are checked.
        assertFalse(AccountUtils.isUserLoggedIn())
        assertEquals(main.getString(R.string.logout_successful_text), ShadowToast.getTextOfLatestToast())
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment })
    }

    @Test
    fun loggedOutTheRowOpensTheLoginFormAndThenTheAccount() {
        val main = startMain()
        openDrawerRow(main, 7)
        assertFalse(main.supportFragmentManager.findFragmentById(R.id.container) is MyAtrFragment)
        val form = startedActivity(main, AuthenticatorActivity::class.java)!!
        logIn(ANNA) // as the form leaves it
        // Delivers RESULT_OK with no data to the main activity, as if the form had finished, and
        // the account screen then loads the stored user.
        shadowOf(main).receiveResult(form, Activity.RESULT_OK, null)
        assertTrue(waitUntil { main.findViewById<TextView>(R.id.userNameTextView)?.text.toString() == "Anna Price" })
    }
}

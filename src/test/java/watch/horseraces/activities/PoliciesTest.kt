/*
 * Robolectric tests of the contact and policies screen and of responsible gambling on the accounts
 * screen. Each of the three buttons starts a VIEW intent for a page under the server's /pages
 * path, with a selector that asks for a browser. When nothing can handle that intent, a toast
 * reports the failure. On the accounts screen, responsible gambling replaces the list in the
 * container, and back brings the list back.
 */
package watch.horseraces.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import watch.horseraces.R
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.fragment.AccountsFragment
import watch.horseraces.fragment.ResponsibleGamblingFragment

/** Contact us, the privacy policy and responsible gambling. */
@RunWith(RobolectricTestRunner::class)
class PoliciesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * Builds a fresh, fully set-up screen on each call from a plain intent.
     */
    private fun contactAndPolicies() = Robolectric.buildActivity(ContactAndPoliciesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContactAndPoliciesActivity::class.java)).setup().get()

    @Test
    fun eachPageOpensInTheBrowser() {
        val activity = contactAndPolicies()
        // The buttons are clicked in this order and each started intent's URL is collected, so the
        // list compares by position with the expected slugs.
        val pages = listOf(R.id.privacyPolicyButton, R.id.contactUsButton, R.id.responsibleGamblingButton).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity.also { intent ->
                assertEquals(Intent.ACTION_VIEW, intent.action) // the link itself, not the browser's start screen
                // The browser requirement sits on the selector, while the intent itself keeps the
                // page URL as its data.
                assertTrue(intent.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))
            }.dataString
        }
        // Expected order: privacy policy, contact us, responsible gambling, each under
        // base/pages/.
        assertEquals(listOf("privacy-policy", "contactus", "responsible-gambling").map { "${TestServers.base()}/pages/$it" }, pages)
    }

    @Test
    fun withoutABrowserTheUserIsTold() {
        // With activity checking on, Robolectric's startActivity fails when no activity resolves
        // the intent; the screen is expected to report that failure as a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // nothing handles the page
        val activity = contactAndPolicies()
        activity.findViewById<View>(R.id.contactUsButton).performClick()
        assertEquals("Failed to open url", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAccountsScreenShowsResponsibleGamblingAndBackReturnsToTheList() {
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        accounts.findViewById<View>(R.id.responsibleGamblingTextView).performClick()
        waitUntil { true }
        val shown = accounts.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is ResponsibleGamblingFragment)
        // The fragment's WebView must have loaded the responsible-gambling page from the test
        // server.
        assertEquals("${TestServers.base()}/pages/responsible-gambling", shadowOf(shown!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back goes through the dispatcher; afterwards the container has to hold AccountsFragment
        // again.
        accounts.onBackPressedDispatcher.onBackPressed()
        waitUntil { true }
        assertTrue(accounts.supportFragmentManager.findFragmentById(R.id.container) is AccountsFragment)
    }
}

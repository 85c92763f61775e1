package watch.horseraces.fragment.dialog

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.ATRMainActivity
import watch.horseraces.activities.WebViewActivity
import watch.horseraces.logic.SharedPrefDataSource

/**
 * The start-up promotion. Each start that gets the banner settings counts a launch; the popup
 * that the local server enables shows once the launches reach its frequency (data.json: 3), and
 * acting on it starts the count again.
 */
@RunWith(RobolectricTestRunner::class)
class StartPopupTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private fun popup(activity: ATRMainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeStartOfferDialogFragment>().firstOrNull()

    private fun launch(count: Int): ATRMainActivity {
        val main = Robolectric.buildActivity(ATRMainActivity::class.java).setup().get()
        assertTrue(waitUntil { SharedPrefDataSource.getAppLaunchCount() == count })
        JobTests.idle() // the count's check runs after it
        return main
    }

    @Test
    fun thePopupWaitsForItsFrequencyAndATapOpensItsOffer() {
        JobFixtures.strictStarts()
        assertEquals(null, popup(launch(1)))
        assertEquals(null, popup(launch(2)))

        val main = launch(3)
        assertTrue(waitUntil { popup(main)?.view?.findViewById<View>(R.id.popupContinue)?.visibility == View.VISIBLE })
        popup(main)!!.requireView().findViewById<View>(R.id.popupImage).performClick()
        val offer = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, offer.component!!.className)
        assertEquals("${TestServers.base()}/pages/popup-offer", offer.getStringExtra("ENDPOINT"))
        assertEquals(0, SharedPrefDataSource.getAppLaunchCount())
    }
}

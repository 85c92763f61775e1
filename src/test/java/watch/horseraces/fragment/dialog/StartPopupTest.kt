package watch.horseraces.fragment.dialog

import android.util.Base64
import android.view.View
import com.google.gson.Gson
import java.net.URL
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
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.ATRMainActivity
import watch.horseraces.activities.WebViewActivity
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.network.model.response.config.BannersResponse

/**
 * J34: the start-up promotion. Each start that gets the banner settings counts a launch; the popup
 * shows, when enabled, once the launches reach its frequency, and acting on it starts the count
 * again. The local server's popup is disabled, so the enabled settings come from this test.
 */
@RunWith(RobolectricTestRunner::class)
class StartPopupTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private fun popup(activity: ATRMainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeStartOfferDialogFragment>().firstOrNull()

    @Test
    fun thePopupWaitsForItsFrequencyAndATapOpensItsOffer() {
        JobFixtures.strictStarts()
        val main = Robolectric.buildActivity(ATRMainActivity::class.java).setup()
        assertTrue(waitUntil { SharedPrefDataSource.getAppLaunchCount() == 1 })
        assertEquals(null, popup(main.get())) // disabled on the server

        val image = Base64.encodeToString(URL("${TestServers.base()}/img/popup.png").readBytes(), Base64.NO_WRAP)
        SharedPrefDataSource.savePopupBannersSettings(Gson().fromJson("""{"banners":{"startup_popup":{"enabled":true,
            "frequency":3,"image":"$image","image_filename":"popup.png","kind":0,"label":"","redirect":1,
            "redirect_url":"${TestServers.base()}/pages/popup-offer","updated_at":"2024-05-01T00:00:00"}}}""", BannersResponse::class.java))
        main.recreate() // the settings are checked again
        waitUntil { true }
        assertEquals(null, popup(main.get())) // one launch of three

        SharedPrefDataSource.setAppLaunchCount(3)
        main.recreate()
        assertTrue(waitUntil { popup(main.get())?.view?.findViewById<View>(R.id.popupContinue)?.visibility == View.VISIBLE })
        popup(main.get())!!.requireView().findViewById<View>(R.id.popupImage).performClick()
        val offer = shadowOf(main.get()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, offer.component!!.className)
        assertEquals("${TestServers.base()}/pages/popup-offer", offer.getStringExtra("ENDPOINT"))
        assertEquals(0, SharedPrefDataSource.getAppLaunchCount())
    }
}

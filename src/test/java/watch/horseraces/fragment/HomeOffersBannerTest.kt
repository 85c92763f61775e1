/*
 * Starts the main screen on a fixed phone-sized configuration with the SIM country set to GB. It
 * waits for the banner to load one child with a nonzero height, then checks the banner's text and
 * that it lies inside the window. Tapping that child opens the offer dialog, found by its fragment
 * tag, and its list must show the same offers OffersTest expects for GB once the trading rows'
 * repeated labels are dropped.
 */
package watch.horseraces.fragment

import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.smartadserver.android.library.ui.SASBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import watch.horseraces.JobTests.texts
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.startMain
import watch.horseraces.waitUntil

/** The home screen's offers banner (the ad placement of page 1474875) and the offer dialog that its tap opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeOffersBannerTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun theOffersBannerShowsAndATapOpensTheOffersOfTheUsersCountry() {
        val app = RuntimeEnvironment.getApplication()
        // The country is set before the main screen starts, because it decides which offers the
        // dialog lists.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("GB")
        val main = startMain()
        val banner = main.requireViewById<SASBannerView>(R.id.banner)
        // All three conditions are needed: being shown, holding exactly one child and having a
        // nonzero height.
        assertTrue("the offers banner loads", waitUntil { banner.isShown && banner.childCount == 1 && banner.height > 0 })
        assertEquals(listOf("Ad · page 1474875"), texts(banner))
        // getLocationInWindow fills the array as x then y; only y is checked against the window's
        // height.
        val place = IntArray(2).also { banner.getLocationInWindow(it) }
        val window = main.window.decorView
        assertTrue("the banner lies in the window", banner.width > 0 && place[1] >= 0 && place[1] + banner.height <= window.height)

        banner.getChildAt(0).performClick()
        // A lambda rather than a value, so each poll looks the dialog up again; it yields null
        // until the fragment and its view exist.
        val offers = { (main.supportFragmentManager.findFragmentByTag("OfferDialogFragment") as? DialogFragment)
            ?.view?.findViewById<RecyclerView>(R.id.rv_offer_recycler) }
        assertTrue("the offer dialog lists the offers", waitUntil { texts(offers()).contains("Trading offers") })
        // The expected list reuses OffersTest's texts for GB, so the dialog and the Offers tab
        // have to agree.
        assertEquals(listOf("Sign-up offers", OffersTest.BET365, OffersTest.BETFAIR_UK, "Trading offers", OffersTest.BETVICTOR_TRADING),
            texts(offers()).filterNot { it in listOf("Find out more", "Terms apply") })
    }
}

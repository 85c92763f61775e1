/*
 * Shows OfferFragment in a bare FragmentActivity with the SIM country set, waits for the "Trading
 * offers" heading and compares the list's texts with the expected offer lines. The constants hold
 * the offer texts the tests expect, and HomeOffersBannerTest uses them too. In GB, a tap on the
 * first offer opens WebActivity on that offer's page on the test server. In IE, with bet365
 * already stored in the bookmaker preferences, the expected list drops BET365.
 */
package watch.horseraces.fragment

import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobTests.texts
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.WebActivity

/** The bookmakers' sign-up and trading offers of the racecard's Offers tab, by the country the phone is in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OffersTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }

        const val BET365 = "Open an account and place a qualifying bet."
        const val BETFAIR_UK = "If your first bet loses, get your stake back."
        const val BOYLESPORTS_IE = "Free bet matched to your first stake."
        const val BETVICTOR_TRADING = "On every UK and Irish race."
    }

    /**
     * Returns the activity together with the list's texts, minus the labels that each trading row
     * repeats.
     */
    private fun offersIn(country: String): Pair<FragmentActivity, List<String>> {
        val app = RuntimeEnvironment.getApplication()
        JobFixtures.strictStarts()
        // The country is set before the fragment is added, so its first load already uses it.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso(country)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its RecyclerView can be found on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OfferFragment.newInstance(null)).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.offerrecycler)
        assertTrue(waitUntil { texts(list).contains("Trading offers") })
        return activity to texts(list).filterNot { it in listOf("Find out more", "Terms apply") } // a trading row's labels
    }

    @Test
    fun theUkSeesGlobalAndUkOffersAndATapOpensTheOffer() {
        val (activity, shown) = offersIn("GB")
        assertEquals(listOf("Sign-up offers", BET365, BETFAIR_UK, "Trading offers", BETVICTOR_TRADING), shown)
        // Child 0 is the "Sign-up offers" heading, so child 1 is the first offer.
        activity.findViewById<RecyclerView>(R.id.offerrecycler).getChildAt(1).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The URL is built on the test server's base address, so the offer links to that server's
        // page.
        assertEquals("${TestServers.base()}/pages/offer-601", page.getStringExtra("url"))
    }

    @Test
    fun irelandSeesIrishOffersButNoneOfABookmakerAlreadyLinked() {
        // Stored before offersIn builds the fragment, so the list already sees bet365 as linked.
        JobFixtures.bookmakerPreferences(RuntimeEnvironment.getApplication()).put("bet365", "code")
        val (_, shown) = offersIn("IE")
        assertEquals(listOf("Sign-up offers", BOYLESPORTS_IE, "Trading offers", BETVICTOR_TRADING), shown)
    }
}

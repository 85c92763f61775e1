/*
 * Robolectric tests of BetBuilderViewModel. Each test builds its slip through slip(), over one
 * BoyleSports selection priced 5/2 (decimal 2.5) on a racecard whose status defaults to "Open".
 * The funds test stores a login token first. It then calls fetchBalance, pushes a 50.00 GBP
 * balance into ATRClient's BoyleSports subject and idles the main looper. Only after these steps
 * do the checkBet asserts run against that balance.
 */
package watch.horseraces.viewmodel

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.horseraces.TestServers
import util.android.crypt.SecurePreferences
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.Selection
import watch.horseraces.logic.model.model.pp_betfair.response.BetfairOrPaddyPlaceBetResponse
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.viewmodel.BetBuilderViewModel.Message

/**
 * The bet slip's rules: the stake typed and priced, funds, limits, each way and race state; the balance
 * comes through the bookmaker bridge's subject as the bridge page would deliver it.
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // @BeforeClass runs this once, before any test in the class.
            TestServers.base()
        }
    }

    private val context get() = RuntimeEnvironment.getApplication()

    private fun slip(status: String = "Open"): BetBuilderViewModel {
        // The fractional and decimal fields hold the same price, so convertOddsDisplayToDouble
        // reads 2.5 while the price switch is off.
        val selection = Selection().apply { pf = "5/2"; pd = "2.5"; fid = BookieBrand.BoyleSports.fid; bookieId = "77" }
        val horse = RacecardHorse().apply { horseName = "Test Horse" }
        val item = BookmakerOddsItem(BookieBrand.BoyleSports, selection, horse, null, null, isSpPrice = false)
        // The racecard status is the only input the tests vary: "Off" gives RACE_STARTED in the
        // second test.
        return BetBuilderViewModel(item, Racecard().apply { this.status = status }, "14:30 Course")
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, so that balanceText is asserted after
     * them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Stores a token under the "boylesports" key before fetchBalance and checkBet run.
     */
    private fun loggedIn() = SecurePreferences(context, "fixldb.xml", "android_id", true).put("boylesports", "token")

    @Test
    fun stakesAreTypedAndPricedAsTheSlipShowsThem() {
        val slip = slip()
        // At most two decimals are kept: "12.505" gives "12.50".
        assertEquals("12.50", slip.getFormattedPrice("12.505"))
        // Formatting an already formatted stake leaves it unchanged.
        assertEquals("12.50", slip.getFormattedPrice(slip.getFormattedPrice("12.505")))
        // Characters that are not digits are dropped: "1a2" gives "12".
        assertEquals("12", slip.getFormattedPrice("1a2"))
        assertEquals(2.5, slip.convertOddsDisplayToDouble(), 0.0)
        // Passing true doubles the stake: 10.0 gives 20.0.
        assertEquals(20.0, slip.getTotalStakePrice(true, 10.0), 0.0)
        slip.priceSwitchState.value = true
        // With the price switch on, the same 5/2 selection reads back as 0.0.
        assertEquals(0.0, slip.convertOddsDisplayToDouble(), 0.0)
    }

    @Test
    fun stakeFundsEachWayAndRaceStateAreChecked() {
        loggedIn()
        val slip = slip()
        // Before any balance has arrived, even a 10.0 stake gives NOT_ENOUGH_FUNDS.
        assertEquals(Message.NOT_ENOUGH_FUNDS, slip.checkBet(10.0, false))
        slip.fetchBalance(context)
        ATRClient.boyleSportsBalanceResult.onNext(WasmBalanceResultEntity.Balance("50.00", "50.00", "GBP"))
        idle()
        // The "50.00" GBP balance is shown with a pound sign.
        assertEquals("£50.00", slip.balanceText.value)
        assertNull(slip.checkBet(10.0, false))
        assertEquals(Message.NOT_ENOUGH_FUNDS, slip.checkBet(60.0, false))
        // With the second argument true, a 60.0 stake above the 50.00 balance passes the funds
        // check.
        assertNull(slip.checkBet(60.0, true))
        // The limits are set as strings: 2.0 is below 5 and 30.0 is above 20.
        slip.betMinStake = "5"
        slip.betMaxStake = "20"
        assertEquals(Message.BET_AMOUNT_TOO_LOW, slip.checkBet(2.0, false))
        assertEquals(Message.BET_AMOUNT_TOO_HIGH, slip.checkBet(30.0, false))
        // a bookmaker's own limit codes
        assertEquals(Message.BET_AMOUNT_TOO_HIGH, BetBuilderViewModel.messageForCode(BetfairOrPaddyPlaceBetResponse.STAKE_ABOVE_MAXIMUM_ALLOWED))
        assertEquals(Message.BET_AMOUNT_TOO_LOW, BetBuilderViewModel.messageForCode(BetfairOrPaddyPlaceBetResponse.STAKE_BELOW_MINIMUM_ALLOWED))
        slip.winEachWaySwitchState.value = true
        // With the each-way switch on, this slip reports PLACE_EW_NOT_AVAILABLE.
        assertEquals(Message.PLACE_EW_NOT_AVAILABLE, slip.checkBet(10.0, false))
        // A fresh slip whose racecard status is "Off" gives RACE_STARTED.
        assertEquals(Message.RACE_STARTED, slip("Off").checkBet(10.0, false))
    }
}

package watch.horseraces.viewmodel

import android.app.Activity
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobFixtures.dialogTitle
import watch.horseraces.JobFixtures.pressDialogButton
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.BetBuilderActivity
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse
import watch.horseraces.viewmodel.BetBuilderViewModel.Message

/**
 * J32: a bet on one horse with BoyleSports, which checks and takes it through the bridge page. The
 * slip's own checks (session, funds, minimum stake, each way, starting price, race state) and the
 * bookmaker's answers (price changed, market closed) stop a bet.
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val racecard: Racecard by lazy { JobFixtures.upcomingRace() }

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
        JobFixtures.linkBoyleSports(app)
        assertTrue(JobFixtures.bridgeLoaded())
    }

    /** BoyleSports' price of the first runner now. */
    private fun selection() = JobFixtures.get("/racecards/${racecard.raceId}/odds", RaceOdds::class.java).horses
        .first { it.id == racecard.horses.first().horseId }.selections.first { it.fid == "6" }

    /** The slip as the price list makes it for BoyleSports' price of the first runner (an older price when given). */
    private fun slip(spOnly: Boolean = false, eachWayTerms: Boolean = true, price: String? = null): BetBuilderViewModel {
        val horse = racecard.horses.first()
        val terms = JobFixtures.get("/racecards/${racecard.raceId}/eachway", EachWayTermsResponse::class.java)
        val item = BookmakerOddsItem(BookieBrand.BoyleSports, selection().apply { if (price != null) pf = price },
            horse, terms.bookies!!.first { it.fid == "6" }.takeIf { eachWayTerms }, null, spOnly)
        return BetBuilderViewModel(item, racecard, "13:10 Kelso")
    }

    /** The slip with the balance of the account fetched. */
    private fun slipWithBalance(vm: BetBuilderViewModel = slip()) = vm.also {
        it.fetchBalance(app)
        assertTrue(waitUntil { it.balanceText.value?.startsWith("€") == true })
    }

    private val BetBuilderViewModel.funds get() = balanceText.value!!.drop(1).toDouble()

    @Test
    fun aBetIsValidatedPlacedAndReceipted() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetBuilderActivity.launchActivity(caller, slip())
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.balanceTextView).text.startsWith("€") })

        screen.findViewById<EditText>(R.id.stakeEditText).setText("2")
        screen.findViewById<TextView>(R.id.betButton).performClick()
        assertTrue(waitUntil { dialogTitle(screen, "PlaceBetConfirmDialog") == "Place this bet with BoyleSports?" })
        pressDialogButton(screen, "PlaceBetConfirmDialog", "OK")
        assertTrue(waitUntil { dialogTitle(screen, "BidAcceptedDialog") == "Your bet has been accepted. Show the receipt?" })
        pressDialogButton(screen, "BidAcceptedDialog", "OK")
        val receipt = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.receiptNo)
        assertTrue(receipt.text.startsWith("BS-")) // BoyleSports' receipt number
    }

    @Test
    fun withoutASessionTheSlipSendsTheUserToLogIn() {
        JobFixtures.bookmakerPreferences(app).removeValue("boylesports")
        val vm = slip()
        vm.fetchBalance(app)
        assertEquals(true, vm.logout.value)
        assertEquals(AccountManagerActivity.accountKeyOf(BookieBrand.BoyleSports), vm.accountManagerKey)
    }

    @Test
    fun stakesOutsideTheFundsOrUnderTheMinimumAreRefused() {
        val vm = slipWithBalance()
        vm.fetchImplyBet(app, vm.funds + 1)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.fetchImplyBet(app, 0.5) // the bridge page's minimum bet is 1
        assertEquals(Message.BET_AMOUNT_TOO_LOW, vm.message.value)
        vm.winEachWaySwitchState.value = true // each way: twice the stake, more than the funds
        vm.fetchImplyBet(app, vm.funds / 2 + 0.5)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.winEachWaySwitchState.value = false
        vm.fetchImplyBet(app, vm.funds / 2 + 0.5)
        assertEquals(Message.CONFIRM_BALANCE, vm.message.value)
    }

    @Test
    fun eachWayStartingPriceAndARaceThatHasRunAreRefused() {
        val noEachWay = slipWithBalance(slip(eachWayTerms = false)).apply { winEachWaySwitchState.value = true }
        noEachWay.fetchImplyBet(app, 2.0)
        assertEquals(Message.PLACE_EW_NOT_AVAILABLE, noEachWay.message.value)

        val spOnly = slipWithBalance(slip(spOnly = true)).apply { priceSwitchState.value = false }
        spOnly.placeBet(app, 2.0, null)
        assertEquals(Message.START_PRICE_NOT_AVAILABLE, spOnly.message.value)

        val run = slipWithBalance().also { racecard.status = "Off" }
        run.placeBet(app, 2.0, null)
        assertEquals(Message.RACE_STARTED, run.message.value)
    }

    @Test
    fun aChangedPriceOrAMarketClosedSinceStopsTheBet() {
        val stale = slipWithBalance(slip(price = "100/1"))
        stale.placeBet(app, 2.0, null)
        assertTrue(waitUntil { stale.message.value == Message.BET_PRICE_CHANGED })
        assertEquals(selection().pf, stale.oddsPriceDisplay.value)

        val vm = slipWithBalance()
        vm.placeBet(app, 2.0, null)
        assertTrue(waitUntil { vm.onBoyleSportValidateSuccess.value == true })
        TestServers.shift = Duration.ofDays(3) // the race has run by the time the bet is sent
        try {
            vm.placeBetOnBoyleSports(2.0, null)
            assertTrue(waitUntil { vm.message.value == Message.BET_MARKET_SUSPENDED })
        } finally {
            TestServers.shift = Duration.ZERO
        }
        assertEquals(null, vm.bidAccepted.value)
    }
}

package watch.horseraces.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import watch.horseraces.BridgeWebView
import watch.horseraces.BridgeWebView.Companion.js
import watch.horseraces.R
import watch.horseraces.JobFixtures
import watch.horseraces.JobFixtures.dialogTitle
import watch.horseraces.JobFixtures.pressDialogButton
import watch.horseraces.JobTests.waitUntil
import watch.horseraces.TestServers
import watch.horseraces.waitUntil as waitForFrames
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.activities.BetBuilderActivity
import watch.horseraces.activities.BookmakerSelectorActivity
import watch.horseraces.activities.LoginActivity
import watch.horseraces.activities.WHLoginActivity
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.viewmodel.BetBuilderViewModel.Message

/**
 * J32: a bet on one horse with BoyleSports, whose page checks and places it through the bridge. The
 * slip's own checks (session, funds, minimum stake, each way, starting price, race state) and the
 * bookmaker's answers (price changed, market closed) stop a bet. From the price list, a bet with each
 * bookmaker whose bet slip path differs (bet365, Betfair, BetVictor; William Hill and Ladbrokes linked
 * from their price first) is taken by its stand-in and receipted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BridgeWebView::class])
class BetBuilderTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val racecard: Racecard by lazy { JobFixtures.upcomingRace() }

    @Before
    fun setUp() {
        BridgeWebView.clear()
        JobFixtures.strictStarts()
        JobFixtures.bookmakerPreferences(app).put("boylesports", "tok-1")
    }

    /** The slip as the price list makes it for BoyleSports' price of the first runner. */
    private fun slip(spOnly: Boolean = false, eachWayTerms: Boolean = true): BetBuilderViewModel {
        val horse = racecard.horses.first()
        val odds = JobFixtures.get("/racecards/${racecard.raceId}/odds", RaceOdds::class.java)
        val terms = JobFixtures.get("/racecards/${racecard.raceId}/eachway", EachWayTermsResponse::class.java)
        val item = BookmakerOddsItem(BookieBrand.BoyleSports, odds.horses.first { it.id == horse.horseId }.selections.first { it.fid == "6" },
            horse, terms.bookies!!.first { it.fid == "6" }.takeIf { eachWayTerms }, null, spOnly)
        return BetBuilderViewModel(item, racecard, "13:10 Kelso")
    }

    /** The slip with the balance of the account fetched: €10.00 available. */
    private fun slipWithBalance(vm: BetBuilderViewModel = slip()) = vm.also {
        it.fetchBalance(app)
        js.onGetBalanceSuccess("""{"total":"12.00","available_funds":"10.00","currency_code":"EUR"}""")
        assertTrue(waitUntil { it.balanceText.value == "€10.00" })
    }

    @Test
    fun aBetIsValidatedPlacedAndReceipted() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetBuilderActivity.launchActivity(caller, slip())
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        js.onGetBalanceSuccess("""{"total":"12.00","available_funds":"10.00","currency_code":"EUR"}""")
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.balanceTextView).text == "€10.00" })

        screen.findViewById<EditText>(R.id.stakeEditText).setText("5")
        screen.findViewById<TextView>(R.id.betButton).performClick()
        assertTrue(waitUntil { dialogTitle(screen, "PlaceBetConfirmDialog") == "Place this bet with BoyleSports?" })
        pressDialogButton(screen, "PlaceBetConfirmDialog", "OK")
        assertTrue(BridgeWebView.last("validate_bet('tok-1'")!!.contains(""""stake":5.0"""))
        js.onValidateBetSecondStepSuccess("""{"price":"5/2","status":"Success"}""")
        assertTrue(waitUntil { BridgeWebView.last("place_bet('tok-1'") != null })

        js.onPlaceBetSuccess("""{"url":"${TestServers.base()}/pages/bookmaker-bet","headers":{},"body":"","data":"d-3"}""")
        assertTrue(waitUntil { BridgeWebView.last("place_bet_second_step") != null })
        js.onPlaceBetSecondStepSuccess("""{"status":"Success","message":"","selection_results":[{"potential_returns":"17.50","receipt_id":"R-77","status":"Success"}]}""")
        assertTrue(waitUntil { dialogTitle(screen, "BidAcceptedDialog") == "Your bet has been accepted. Show the receipt?" })
    }

    /** The price list of the race's first runner, as a price tap on its racecard opens it. */
    private fun priceList(): BookmakerSelectorActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BookmakerSelectorActivity.launchActivity(caller, racecard.horses.first(), "13:10 Kelso", racecard.raceId, "updated", null, null, null,
            RacecardBehaviorExtraMode.None)
        return Robolectric.buildActivity(BookmakerSelectorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Taps [brand]'s price on the list: the screen it opens. */
    private fun tapPrice(list: BookmakerSelectorActivity, brand: BookieBrand): Intent {
        val prices = ViewModelProvider(list.supportFragmentManager.findFragmentById(R.id.container)!!)[BookmakerSelectorViewModel::class.java]
        assertTrue(waitUntil { prices.bookmakersOddsList.value != null })
        val row = prices.bookmakersOddsList.value!!.oddsList.indexOfFirst { it.bookieBrand == brand }
        val rows = list.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView)
        assertTrue(waitForFrames { rows.scrollToPosition(row); rows.findViewHolderForAdapterPosition(row) != null })
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.text_place_bet).performClick()
        return shadowOf(list).nextStartedActivity
    }

    /** A stake of 2 on the bet slip that [slip] opens, confirmed: the receipt shown. */
    private fun placeBet(slip: Intent, brand: BookieBrand): String {
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, slip).setup().get()
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.balanceTextView).text.isNotEmpty() })
        screen.findViewById<EditText>(R.id.stakeEditText).setText("2")
        screen.findViewById<TextView>(R.id.betButton).performClick()
        assertTrue(waitUntil { dialogTitle(screen, "PlaceBetConfirmDialog") == "Place this bet with ${brand.rawValue}?" })
        pressDialogButton(screen, "PlaceBetConfirmDialog", "OK")
        assertTrue(waitUntil { dialogTitle(screen, "BidAcceptedDialog") == "Your bet has been accepted. Show the receipt?" })
        pressDialogButton(screen, "BidAcceptedDialog", "OK")
        return shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.receiptNo).text.toString()
    }

    /** From the price list: the bookmaker's login (a wrong password refused once), then the bet. */
    private fun linkFromThePriceAndBet(brand: BookieBrand, screen: Class<out Activity>, password: String): String {
        val list = priceList()
        JobFixtures.logInOnTheForm(Robolectric.buildActivity(screen, tapPrice(list, brand)).setup().get(), password, "Wrong user name or password")
        return placeBet(tapPrice(list, brand), brand)
    }

    @Test
    fun williamHillIsLinkedFromItsPriceAndTakesTheBet() =
        assertTrue(linkFromThePriceAndBet(BookieBrand.WilliamHill, WHLoginActivity::class.java, "hill1934").startsWith("WILLIAMHILL-"))

    @Test
    fun ladbrokesIsLinkedFromItsPriceAndTakesTheBet() =
        assertTrue(linkFromThePriceAndBet(BookieBrand.Ladbrokes, LoginActivity::class.java, "crown123").startsWith("LADBROKES-"))

    @Test
    fun bet365TakesTheBetFromThePriceList() {
        JobFixtures.signIn(app, BookieBrand.Bet365)
        assertTrue(placeBet(tapPrice(priceList(), BookieBrand.Bet365), BookieBrand.Bet365).startsWith("BET365-"))
    }

    @Test
    fun betfairTakesTheBetFromThePriceList() {
        JobFixtures.signIn(app, BookieBrand.Betfair)
        assertTrue(placeBet(tapPrice(priceList(), BookieBrand.Betfair), BookieBrand.Betfair).startsWith("BETFAIR-"))
    }

    @Test
    fun betVictorTakesTheBetWithItsCsrfTokenFromThePriceList() {
        JobFixtures.signIn(app, BookieBrand.BetVictor)
        assertEquals("-", placeBet(tapPrice(priceList(), BookieBrand.BetVictor), BookieBrand.BetVictor)) // BetVictor's reply names no receipt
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
        vm.fetchImplyBet(app, 12.0)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.fetchImplyBet(app, 0.5) // the bridge page's minimum bet is 1
        assertEquals(Message.BET_AMOUNT_TOO_LOW, vm.message.value)
        vm.winEachWaySwitchState.value = true // 2 × 6.00 is more than the funds
        vm.fetchImplyBet(app, 6.0)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.winEachWaySwitchState.value = false
        vm.fetchImplyBet(app, 6.0)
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
        assertTrue(BridgeWebView.scripts.none { it.startsWith("window.\$atr.validate_bet") })
    }

    @Test
    fun aChangedPriceOrAClosedMarketStopsTheBet() {
        val vm = slipWithBalance()
        vm.placeBet(app, 2.0, null)
        js.onValidateBetSecondStepSuccess("""{"price":"11/2","status":"OddsChanged"}""")
        assertTrue(waitUntil { vm.message.value == Message.BET_PRICE_CHANGED })
        assertEquals("11/2", vm.oddsPriceDisplay.value)

        vm.placeBet(app, 2.0, null)
        js.onValidateBetSecondStepSuccess("""{"price":"11/2","status":"Success"}""")
        assertTrue(waitUntil { vm.onBoyleSportValidateSuccess.value == true })
        vm.placeBetOnBoyleSports(2.0, null)
        js.onPlaceBetSecondStepSuccess("""{"status":"MarketClosed","message":"","selection_results":[]}""")
        assertTrue(waitUntil { vm.message.value == Message.BET_MARKET_SUSPENDED })
        assertEquals(null, vm.bidAccepted.value)
    }
}

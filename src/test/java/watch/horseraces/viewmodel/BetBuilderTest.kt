/*
 * Exercises BetBuilderViewModel and BetBuilderActivity against the test servers. Before each test,
 * setUp links one brand's account and checks that the bridge page has loaded. slip builds a view
 * model from the racecard's first runner, the live odds selection whose fid is "6" and the
 * matching each-way terms, with options for an older price, no terms or starting price only;
 * slipWithBalance then waits for a euro balance. placeBet drives a slip screen through the confirm
 * and accepted dialogs and returns the receipt number, while priceList and tapPrice reach the slip
 * from the price list as a user would. The remaining tests call the view model directly and read
 * message and related LiveData values.
 */
package watch.horseraces.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.View
import java.time.Duration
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
 * A bet on one horse with BoyleSports, which checks and takes it through the bridge page. The
 * slip's own checks (session, funds, minimum stake, each way, starting price, race state) and the
 * bookmaker's answers (price changed, market closed) stop a bet. From the price list, a bet with each
 * bookmaker whose bet slip path differs (bet365, Betfair, BetVictor; William Hill and Ladbrokes linked
 * from their price first) is taken by its stand-in and receipted.
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    /**
     * Declared as a getter, so each use fetches the current application, which Robolectric
     * replaces for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the race is fetched on first use inside a test, after setUp. Each test instance
     * gets its own copy, which matters because a test below changes its status.
     */
    private val racecard: Racecard by lazy { JobFixtures.upcomingRace() }

    @Before
    fun setUp() {
        JobFixtures.strictStarts()
        JobFixtures.linkBoyleSports(app)
        // Every test needs the bridge page loaded first, because the slip's validation and
        // placement go through it.
        assertTrue(JobFixtures.bridgeLoaded())
    }

    /** BoyleSports' price of the first runner now. */
    private fun selection() = JobFixtures.get("/racecards/${racecard.raceId}/odds", RaceOdds::class.java).horses
        .first { it.id == racecard.horses.first().horseId }.selections.first { it.fid == "6" }

    /** The slip as the price list makes it for BoyleSports' price of the first runner (an older price when given). */
    private fun slip(spOnly: Boolean = false, eachWayTerms: Boolean = true, price: String? = null): BetBuilderViewModel {
        val horse = racecard.horses.first()
        // Each-way terms are fetched for each slip. When eachWayTerms is false, the item gets null
        // terms instead of the "6" entry.
        val terms = JobFixtures.get("/racecards/${racecard.raceId}/eachway", EachWayTermsResponse::class.java)
        // apply sets pf on the freshly fetched selection before it goes into the item. For
        // example, price "100/1" makes the slip hold a price the server no longer offers.
        val item = BookmakerOddsItem(BookieBrand.BoyleSports, selection().apply { if (price != null) pf = price },
            horse, terms.bookies!!.first { it.fid == "6" }.takeIf { eachWayTerms }, null, spOnly)
        return BetBuilderViewModel(item, racecard, "13:10 Kelso")
    }

    /** The slip with the balance of the account fetched. */
    private fun slipWithBalance(vm: BetBuilderViewModel = slip()) = vm.also {
        // fetchBalance loads asynchronously. Waiting for the "€" prefix proves the balance has
        // arrived and also fixes the format that funds relies on.
        it.fetchBalance(app)
        assertTrue(waitUntil { it.balanceText.value?.startsWith("€") == true })
    }

    /**
     * Drops the one-character currency symbol and parses the rest, so "€25.00" gives 25.0. It
     * throws if the balance has not loaded yet.
     */
    private val BetBuilderViewModel.funds get() = balanceText.value!!.drop(1).toDouble()

    @Test
    fun aBetIsValidatedPlacedAndReceipted() {
        // A bare activity serves as the caller, so the intent that launchActivity starts can be
        // read back from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetBuilderActivity.launchActivity(caller, slip())
        val receipt = placeBet(shadowOf(caller).nextStartedActivity, BookieBrand.BoyleSports, currency = "€")
        assertTrue(receipt.startsWith("BS-")) // BoyleSports' receipt number
    }

    /** The price list of the race's first runner, as a price tap on its racecard opens it. */
    private fun priceList(): BookmakerSelectorActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Uses the same launchActivity a racecard calls, with RacecardBehaviorExtraMode.None. The
        // intent it starts is then used to build the real price list screen.
        BookmakerSelectorActivity.launchActivity(caller, racecard.horses.first(), "13:10 Kelso", racecard.raceId, "updated", null, null, null,
            RacecardBehaviorExtraMode.None)
        return Robolectric.buildActivity(BookmakerSelectorActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /** Taps [brand]'s price on the list: the screen it opens. */
    private fun tapPrice(list: BookmakerSelectorActivity, brand: BookieBrand): Intent {
        // The prices come from the view model scoped to the fragment in the container, which is
        // the same instance the list displays.
        val prices = ViewModelProvider(list.supportFragmentManager.findFragmentById(R.id.container)!!)[BookmakerSelectorViewModel::class.java]
        assertTrue(waitUntil { prices.bookmakersOddsList.value != null })
        // indexOfFirst gives -1 when the brand has no row, and then no holder is ever found in the
        // wait below.
        val row = prices.bookmakersOddsList.value!!.oddsList.indexOfFirst { it.bookieBrand == brand }
        val rows = list.findViewById<RecyclerView>(R.id.bookmakerOddsRecyclerView)
        // The scroll happens inside the polled block because an off-screen position has no holder
        // until a layout pass has followed the scroll.
        assertTrue(waitForFrames { rows.scrollToPosition(row); rows.findViewHolderForAdapterPosition(row) != null })
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.text_place_bet).performClick()
        return shadowOf(list).nextStartedActivity
    }

    /** A stake of 2 on the bet slip that [slip] opens, once its balance shows (in [currency]), confirmed: the receipt shown. */
    private fun placeBet(slip: Intent, brand: BookieBrand, currency: String = ""): String {
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, slip).setup().get()
        // When no currency is given, any non-empty balance passes this wait.
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.balanceTextView).text.let { it.isNotEmpty() && it.startsWith(currency) } })
        // The symbol is the balance's first character, such as "€" from "€25.00", and the stake's
        // currency label must show the same symbol.
        val symbol = screen.findViewById<TextView>(R.id.balanceTextView).text.first().toString()
        assertEquals(symbol, screen.findViewById<TextView>(R.id.currencyTextView).text.toString()) // the stake's currency is the account's
        screen.findViewById<EditText>(R.id.stakeEditText).setText("2")
        screen.findViewById<TextView>(R.id.betButton).performClick()
        // The title embeds brand.rawValue, so each brand's name is checked exactly as the slip
        // shows it.
        assertTrue(waitUntil { dialogTitle(screen, "PlaceBetConfirmDialog") == "Place this bet with ${brand.rawValue}?" })
        pressDialogButton(screen, "PlaceBetConfirmDialog", "OK")
        assertTrue(waitUntil { dialogTitle(screen, "BidAcceptedDialog") == "Your bet has been accepted. Show the receipt?" })
        pressDialogButton(screen, "BidAcceptedDialog", "OK")
        // The receipt number is shown in a popup window, read from the application shadow's latest
        // popup.
        return shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.receiptNo).text.toString()
    }

    /** From the price list: the bookmaker's login (a wrong password refused once), then the bet. */
    private fun linkFromThePriceAndBet(brand: BookieBrand, screen: Class<out Activity>, password: String): String {
        val list = priceList()
        // The first price tap starts the brand's login screen, which is built from that intent and
        // filled in with the given password, expecting the refusal text once. A second tap on the
        // same list then reaches the slip, now linked.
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
        // Signing in beforehand lets the price tap lead straight to the slip, with no login form
        // in between.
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
        // With the stored session for "boylesports" removed, fetchBalance sets logout and the
        // account key without any wait, since both are read right after the call.
        JobFixtures.bookmakerPreferences(app).removeValue("boylesports")
        val vm = slip()
        vm.fetchBalance(app)
        assertEquals(true, vm.logout.value)
        assertEquals(AccountManagerActivity.accountKeyOf(BookieBrand.BoyleSports), vm.accountManagerKey)
    }

    @Test
    fun stakesOutsideTheFundsOrUnderTheMinimumAreRefused() {
        val vm = slipWithBalance()
        // Worked example: with funds of 25.0 the stake is 26.0, which is over the funds and so
        // refused with NOT_ENOUGH_FUNDS.
        vm.fetchImplyBet(app, vm.funds + 1)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.fetchImplyBet(app, 0.5) // the bridge page's minimum bet is 1
        assertEquals(Message.BET_AMOUNT_TOO_LOW, vm.message.value)
        vm.winEachWaySwitchState.value = true // each way: twice the stake, more than the funds
        // With funds of 25.0 the stake is 13.0. Each way doubles it to 26.0, which is over the
        // funds, while the same stake as a win bet passes and reaches CONFIRM_BALANCE.
        vm.fetchImplyBet(app, vm.funds / 2 + 0.5)
        assertEquals(Message.NOT_ENOUGH_FUNDS, vm.message.value)
        vm.winEachWaySwitchState.value = false
        vm.fetchImplyBet(app, vm.funds / 2 + 0.5)
        assertEquals(Message.CONFIRM_BALANCE, vm.message.value)
    }

    @Test
    fun eachWayStartingPriceAndARaceThatHasRunAreRefused() {
        // The item has no each-way terms, so turning the each-way switch on is refused when the
        // bet is checked.
        val noEachWay = slipWithBalance(slip(eachWayTerms = false)).apply { winEachWaySwitchState.value = true }
        noEachWay.fetchImplyBet(app, 2.0)
        assertEquals(Message.PLACE_EW_NOT_AVAILABLE, noEachWay.message.value)

        val spOnly = slipWithBalance(slip(spOnly = true)).apply { priceSwitchState.value = false }
        spOnly.placeBet(app, 2.0, null)
        assertEquals(Message.START_PRICE_NOT_AVAILABLE, spOnly.message.value)

        // Setting status "Off" on the shared racecard after the slip is built shows that placeBet
        // reads the race state when the bet is placed, not when the slip is constructed.
        val run = slipWithBalance().also { racecard.status = "Off" }
        run.placeBet(app, 2.0, null)
        assertEquals(Message.RACE_STARTED, run.message.value)
    }

    @Test
    fun aPriceChangedOnTheSlipKeepsTheStakeTyped() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the older "100/1" price, confirming leads to a price-changed dialog, and the typed
        // stake must still be in the field afterwards.
        BetBuilderActivity.launchActivity(caller, slip(price = "100/1"))
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.balanceTextView).text.isNotEmpty() })
        screen.findViewById<EditText>(R.id.stakeEditText).setText("2")
        screen.findViewById<TextView>(R.id.betButton).performClick()
        assertTrue(waitUntil { dialogTitle(screen, "PlaceBetConfirmDialog") != null })
        pressDialogButton(screen, "PlaceBetConfirmDialog", "OK")
        assertTrue(waitUntil { dialogTitle(screen, "SimpleOkDialog") == app.getString(R.string.betslip_price_changed) })
        assertEquals("2", screen.findViewById<EditText>(R.id.stakeEditText).text.toString())
    }

    @Test
    fun theSlipStillWorksAfterTheScreenIsRecreated() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BetBuilderActivity.launchActivity(caller, slip())
        val screen = Robolectric.buildActivity(BetBuilderActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        assertTrue(waitUntil { screen.get().findViewById<TextView>(R.id.balanceTextView).text.isNotEmpty() })
        screen.recreate() // a rotation
        // After recreation the balance must load again with its currency, so the slip works in the
        // new activity instance.
        assertTrue(waitUntil { screen.get().findViewById<TextView>(R.id.balanceTextView).text.startsWith("€") })
    }

    @Test
    fun aChangedPriceOrAMarketClosedSinceStopsTheBet() {
        val stale = slipWithBalance(slip(price = "100/1"))
        stale.placeBet(app, 2.0, null)
        assertTrue(waitUntil { stale.message.value == Message.BET_PRICE_CHANGED })
        // After the refusal, the displayed price is updated to the selection's current pf.
        assertEquals(selection().pf, stale.oddsPriceDisplay.value)

        val vm = slipWithBalance()
        vm.placeBet(app, 2.0, null)
        // Waits for the validation to succeed, then sends the bet itself directly with
        // placeBetOnBoyleSports.
        assertTrue(waitUntil { vm.onBoyleSportValidateSuccess.value == true })
        TestServers.shift = Duration.ofDays(3) // the race has run by the time the bet is sent
        try {
            vm.placeBetOnBoyleSports(2.0, null)
            assertTrue(waitUntil { vm.message.value == Message.BET_MARKET_SUSPENDED })
        } finally {
            // Reset in finally, so a failed wait cannot leave the server's clock shifted for later
            // tests.
            TestServers.shift = Duration.ZERO
        }
        // When the market is suspended, no accepted bid is recorded.
        assertEquals(null, vm.bidAccepted.value)
    }
}

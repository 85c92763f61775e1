/*
 * Drives one bet slip from a price-list item to a placed bet, publishing each outcome through
 * LiveData for the screen to observe. Callers start with fetchBalance, which needs a stored
 * session and a selection and loads the balance, limits and free bets. Next comes fetchImplyBet,
 * an optional pre-check that ends in CONFIRM_BALANCE or a problem, and then placeBet, which
 * re-runs checkBet before building a brand-specific request. Replies write back the shared state
 * that checkBet reads: betMinStake, betMaxStake, balance, the free-bet list and the displayed
 * price. The BookieBrand.BoyleSports branch takes two steps: placeBet validates and stores
 * userSession, and after onBoyleSportValidateSuccess turns true the screen calls
 * placeBetOnBoyleSports.
 */
package watch.horseraces.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Currency
import java.util.Locale
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import util.android.crypt.SecurePreferences
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.Selection
import watch.horseraces.logic.model.model.Terms
import watch.horseraces.logic.model.model.bet365.Selections
import watch.horseraces.logic.model.model.betvictor.BetVictorPlaceBetError
import watch.horseraces.logic.model.model.ladbrokes.APIError
import watch.horseraces.logic.model.model.ladbrokes.BetSlipPost
import watch.horseraces.logic.model.model.ladbrokes.BetSlipResponse
import watch.horseraces.logic.model.model.ladbrokes.CheckBetslipResponse
import watch.horseraces.logic.model.model.pp_betfair.response.BetfairOrPaddyPlaceBetResponse
import watch.horseraces.logic.model.model.pp_betfair.response.ImplyBetsResponse
import watch.horseraces.logic.model.model.williamhill.BetBody
import watch.horseraces.logic.model.model.williamhill.BetslipSelection
import watch.horseraces.logic.model.model.williamhill.Leg
import watch.horseraces.logic.model.model.williamhill.Part
import watch.horseraces.logic.model.model.williamhill.WilliamHillBet
import watch.horseraces.logic.model.model.williamhill.WilliamHillBetPlacedResponse
import watch.horseraces.logic.model.model.williamhill.WilliamHillBetslipResponse
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBet
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBetResult
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetData
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetResultEntity
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetStatus
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPriceType
import watch.horseraces.logic.model.wasmmodels.placebet.WasmSelection
import watch.horseraces.logic.model.wasmmodels.placebet.WasmUserSelection
import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult
import watch.horseraces.logic.model.wasmmodels.validatebet.WasmValidateStatus
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.viewmodel.BookmakerServices.authHeaders
import watch.horseraces.viewmodel.BookmakerServices.parse
import watch.horseraces.viewmodel.BookmakerServices.postJson

/**
 * The bet slip for one horse with one bookmaker ([item], picked on the price list). It shows the
 * price, balance, each-way terms, free bets and terms, checks a stake against the bookmaker's
 * limits, the funds, the each-way and starting-price offer and the race state, then places the
 * bet with that bookmaker and hands back the receipt. Without a stored session of the bookmaker
 * it asks for [logout], which sends the user to the bookmaker's login.
 */
class BetBuilderViewModel(
    item: BookmakerOddsItem,
    private val racecard: Racecard?,
    val race: String?,
) : BaseViewModel() {

    /**
     * The outcomes the screen turns into text; checkBet returns null when nothing is wrong, and
     * CONFIRM_BALANCE is the go-ahead that a pre-check passed rather than an error.
     */
    enum class Message {
        UNKNOWN,
        UNABLE_GET_BALANCE,
        UNABLE_PLACE_BET,
        BET_AMOUNT_TOO_LOW,
        BET_AMOUNT_TOO_HIGH,
        BET_AMOUNT_OUT_OF_RANGE,
        NOT_ENOUGH_FUNDS,
        START_PRICE_NOT_AVAILABLE,
        PLACE_EW_NOT_AVAILABLE,
        UNABLE_CONFIRM_BET,
        CONFIRM_BALANCE,
        BET_PRICE_CHANGED,
        BET_MARKET_SUSPENDED,
        RACE_STARTED,
        BET_DELAYED,
        FREE_BET_TO_HIGH,
        UNABLE_GET_SELECTION,
    }

    /**
     * Builds the request bodies: trees for the selection list and the betslip object, and a JSON
     * string for the flat body in placeBetVictorBet.
     */
    val gson = Gson()
    val bookieBrand: BookieBrand = item.bookieBrand
    val bookieDisplayName: String = bookieBrand.rawValue
    /**
     * The key that logout passes to AccountManagerActivity.removeAccount to drop this brand's
     * stored account.
     */
    val accountManagerKey: String = AccountManagerActivity.accountKeyOf(bookieBrand)
    val horse: RacecardHorse? = item.racecardHorse
    /**
     * Every request builder reads bookieId, pf, eventId and the market ids from here; when it is
     * null, fetchBalance reports UNABLE_GET_SELECTION and stops.
     */
    private val selection: Selection? = item.selection
    /**
     * When null, each way is not offered: checkBet answers PLACE_EW_NOT_AVAILABLE, eachWayPlaces
     * stays empty and the places row stays hidden.
     */
    private val eachWayTerms = item.bookieEachWayTerms

    /** The decimal separator that stakes are typed and formatted with. */
    val separatorDigit = '.'

    /** The bookmaker's stake limits once known (from its replies), as typed amounts. */
    var betMinStake: String? = null
    var betMaxStake: String? = null

    /** Seconds a delayed bet waits before the bookmaker accepts it. */
    var betDelayPeriod: Int? = null

    /** The available funds once fetched; null until then. */
    private var balance: Double? = null
    /**
     * Free bets from the last slip that useWilliamHillLimits read; checkBet finds the chosen one
     * by pendingFreeBetId to cap the stake at its value.
     */
    private var freeBetList: List<WilliamHillBet.Freebet> = emptyList()
    /**
     * Set when a placement comes back delayed and sent with the next placement; cleared once a
     * receipt arrives.
     */
    private var delayedBetId: String? = null

    /**
     * Receives check failures, mapped reply errors and the CONFIRM_BALANCE go-ahead; every write
     * uses setValue except showBetVictorBetError, which posts.
     */
    private val _message = MutableLiveData<Message?>()
    val message: LiveData<Message?> = _message
    /**
     * Set true when no stored session exists for the brand, telling the screen to send the user to
     * log in.
     */
    private val _logout = MutableLiveData<Boolean>()
    val logout: LiveData<Boolean> = _logout
    /**
     * Carries the receipt of a placed bet; the value can be null, as when showBetVictorBetSuccess
     * posts null or a success reply has no receipt id.
     */
    private val _bidAccepted = MutableLiveData<String?>()
    val bidAccepted: LiveData<String?> = _bidAccepted
    /**
     * The free bets of the last slip read by useWilliamHillLimits; freeBetsSpinnerVisible shows
     * the spinner only when this list is not empty.
     */
    private val _freeBets = MutableLiveData<List<WilliamHillBet.Freebet>>()
    val freeBets: LiveData<List<WilliamHillBet.Freebet>> = _freeBets
    /**
     * Free bets from the wasm free-bet result, filled by fetchBalance in the
     * BookieBrand.BoyleSports branch.
     */
    private val _wasmFreeBets = MutableLiveData<List<WasmFreeBet>>()
    val wasmFreeBets: LiveData<List<WasmFreeBet>> = _wasmFreeBets
    /**
     * Seeded once at construction and only when horse is not null; without a horse, observers
     * never get a value.
     */
    val horseLiveData: LiveData<RacecardHorse> = MutableLiveData<RacecardHorse>().also { horse?.let(it::setValue) }
    /**
     * Turns true after validation succeeds; placeBetOnBoyleSports sets it back to false so the
     * same success does not trigger twice.
     */
    private val _onBoyleSportValidateSuccess = MutableLiveData<Boolean>()
    val onBoyleSportValidateSuccess: LiveData<Boolean> = _onBoyleSportValidateSuccess
    val logoUrl: LiveData<String> = MutableLiveData(bookieBrand.logo)
    /**
     * Filled once from the terms request in init; stays empty if that request fails.
     */
    private val _termsLive = MutableLiveData<Terms>()
    val termsLive: LiveData<Terms> = _termsLive

    /** Only a starting price is offered: no fixed price to take. */
    private val spOnly = item.isSpPrice || selection?.pf == null || selection.pf == "-2"

    /** The fixed price on offer, e.g. "5/2"; the bookmaker's replies may change it. */
    val oddsPriceDisplay = MutableLiveData(if (spOnly) SP else selection?.pf.orEmpty())

    /** True when the bet is struck at the starting price instead of the fixed price. */
    val priceSwitchState = MutableLiveData(spOnly)
    /**
     * False means a win bet; every request builder reads it to choose win or each way.
     */
    val winEachWaySwitchState = MutableLiveData(false)
    val estimatedReturnsText = MutableLiveData<String>()
    val estimatedReturnsVisible = MutableLiveData(!spOnly)
    val balanceText = MutableLiveData<String>()
    /**
     * Stays GONE until fetchBalance gets an amount, so no balance shows before one is known.
     */
    val balanceVisible = MutableLiveData(View.GONE)
    /** The symbol of the account's currency, from its balance reply; pounds until then. */
    var currency = "£"
        /**
         * Only fetchBalance changes it; it keeps the old symbol if the currency code is not
         * recognised.
         */
        private set
    /**
     * Both parts are trimmed, so terms " 1/5 " and places "3" give "E/W 1/5 odds, 3 places"; with
     * no terms the text is empty.
     */
    val eachWayPlaces: String = eachWayTerms?.let { "E/W ${it.terms.trim()} odds, ${it.places.trim()} places" }.orEmpty()
    /**
     * Toggled by updateEstimatedReturnsVisibility; true only when each way is on and terms exist.
     */
    val ewPlacesVisible = MutableLiveData(false)
    val freeBetsSpinnerVisible = MutableLiveData(false)
    val freeBetsBoyleSportsSpinnerVisible = MutableLiveData(false)
    val horseName = MutableLiveData(horse?.horseName.orEmpty())
    val raceDetails = MutableLiveData(race.orEmpty())
    /**
     * Fixed at construction from spOnly; unlike priceSwitchState, it does not follow the switch.
     */
    val isSPRace = MutableLiveData(spOnly)

    /**
     * Terms are requested for every brand, and the request is tied to this view model through
     * autoDispose; a failed request is ignored.
     */
    init {
        ATRClient.getTerms(ATRClient.getIdByFid(bookieBrand.fid)).subscribe(_termsLive::setValue) {}.autoDispose()
        if (bookieBrand == BookieBrand.BoyleSports) {
            // Finds the brand in the bookie list by comparing fid as text and takes only its
            // minimum bet; the maximum stays null until a reply supplies one.
            ATRClient.requestBookieList { bookies ->
                bookies?.firstOrNull { it.fid.toString() == bookieBrand.fid }?.let { betMinStake = it.minimumBet.toString() }
            }
        }
    }

    /* FORMATTING */

    /**
     * Keeps the digits and the first separator of a typed stake, with at most two decimals:
     * "12.505" gives "12.50", "1a2" gives "12". Formatting its own result changes nothing.
     */
    fun getFormattedPrice(text: String): String {
        // Scans the text once; decimals is -1 until the first separator, then counts the digits
        // kept after it, and digits are dropped once it reaches 2.
        val out = StringBuilder()
        var decimals = -1
        for (c in text) {
            // Only the first separator is kept, so "1.2.3" gives "1.23"; an empty text gives an
            // empty result.
            if (c == separatorDigit && decimals < 0) {
                decimals = 0
                out.append(c)
            } else if (c.isDigit() && decimals < 2) {
                // Digits before the separator are not counted, so the whole-number part has no
                // length limit.
                if (decimals >= 0) decimals++
                out.append(c)
            }
        }
        return out.toString()
    }

    /** An amount with two decimals, e.g. 35.0 as "35.00". */
    fun getFormattedPrice(amount: Double): String = String.format(Locale.UK, "%.2f", amount)

    /** An each-way bet is two bets of the stake (win and place). */
    fun getTotalStakePrice(isEachWay: Boolean, stake: Double): Double = if (isEachWay) stake * 2 else stake

    /** The displayed fractional price as a number: "5/2" gives 2.5; a starting price gives 0. */
    fun convertOddsDisplayToDouble(): Double {
        // The text is read before the switch is tested, but a starting price returns 0 either way.
        val price = oddsPriceDisplay.value.orEmpty()
        if (priceSwitchState.value == true) return 0.0
        // A text without exactly one '/' is parsed as a plain number: "2.5" gives 2.5, while "SP"
        // or "evens" gives 0.
        val parts = price.split('/')
        return if (parts.size == 2) {
            // A zero or unreadable denominator gives 0 rather than dividing, so "5/0" gives 0; an
            // unreadable numerator also counts as 0.
            val den = parts[1].trim().toDoubleOrNull()
            if (den == null || den == 0.0) 0.0 else (parts[0].trim().toDoubleOrNull() ?: 0.0) / den
        } else price.toDoubleOrNull() ?: 0.0
    }

    /** Returns are known only for a win bet at the fixed price; each-way places show their terms. */
    fun updateEstimatedReturnsVisibility() {
        val eachWay = winEachWaySwitchState.value == true
        // Returns are hidden for a starting price or an each-way bet and shown only for a
        // fixed-price win.
        estimatedReturnsVisible.value = !(priceSwitchState.value == true || eachWay)
        ewPlacesVisible.value = eachWay && eachWayTerms != null
    }

    /* ACCOUNT */

    /**
     * Fetches the balance (and, where the bookmaker has them, the free bets). Without a stored
     * session of the bookmaker, or without a price from it, the slip cannot be used.
     */
    fun fetchBalance(context: Context?) {
        // With no context, the call does nothing and publishes nothing.
        context ?: return
        if (selection == null) {
            _message.value = Message.UNABLE_GET_SELECTION
            return
        }
        val preferences = BookmakerServices.preferences(context)
        // A missing stored session stops everything here: no balance request is made and the
        // screen is told to log in.
        val session = BookmakerServices.session(preferences, bookieBrand)
        if (session == null) {
            _logout.value = true
            return
        }
        // An amount of null reports UNABLE_GET_BALANCE and leaves balance null, so every later
        // checkBet without a free bet answers NOT_ENOUGH_FUNDS.
        BookmakerServices.requestBalance(context, bookieBrand) { amount, currencyCode ->
            if (amount == null) {
                _message.value = Message.UNABLE_GET_BALANCE
            } else {
                balance = amount
                // A null code counts as GBP, which gives "£"; an unknown code makes
                // Currency.getInstance throw, and runCatching keeps the current symbol.
                currency = runCatching { Currency.getInstance(currencyCode ?: "GBP").getSymbol(Locale.UK) }.getOrDefault(currency)
                balanceText.value = BookmakerServices.formatBalance(amount, currencyCode)
                balanceVisible.value = View.VISIBLE
            }
        }
        // Free bets come from a different source per brand; brands not listed here have none.
        when (bookieBrand) {
            BookieBrand.BoyleSports -> {
                // The result stream is subscribed before the request at the end of this branch, so
                // the reply cannot be missed. SecondStep results are skipped and firstElement
                // takes one final result. Results are observed on the main thread because setValue
                // requires it, and errors are ignored.
                ATRClient.boyleSportsGetFreeBetResult
                    .filter { it !is WasmFreeBetResult.SecondStep }
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val bets = (result as? WasmFreeBetResult.Result)?.freebets.orEmpty()
                        _wasmFreeBets.value = bets
                        freeBetsBoyleSportsSpinnerVisible.value = bets.isNotEmpty()
                    }, {}).autoDispose()
                // Sent after subscribing; the result arrives on boyleSportsGetFreeBetResult.
                ATRClient.requestBoyleSportsFreeBets(session)
            }
            // The slip gives limits and free bets here; the Message from useWilliamHillLimits is
            // dropped, but a changed price still replaces oddsPriceDisplay.
            BookieBrand.WilliamHill -> requestWilliamHillBetslip(preferences) { bet ->
                bet?.let { useWilliamHillLimits(it) }
            }
            else -> Unit
        }
    }

    /** Forgets the stored session of this bookmaker. */
    fun logout(preferences: SecurePreferences) {
        // Removes only the stored account; no LiveData changes, so the screen must react itself.
        AccountManagerActivity.removeAccount(preferences, accountManagerKey)
    }

    /* CHECKS */

    /**
     * The checks every bet passes before the bookmaker sees it: the race still open, the each-way
     * offer, the stake limits and, unless a free bet pays, the funds.
     */
    fun checkBet(stake: Double, freeBet: Boolean): Message? {
        // The when below returns the first matching problem, so the order decides which one is
        // shown.
        val eachWay = winEachWaySwitchState.value == true
        val total = getTotalStakePrice(eachWay, stake)
        val min = betMinStake?.toDoubleOrNull()
        val max = betMaxStake?.toDoubleOrNull()
        // Looks up the value of the free bet chosen in pendingFreeBetId; this list has entries
        // only after useWilliamHillLimits, so for other brands the cap is skipped.
        val freeBetValue = freeBetList.firstOrNull { it.id == pendingFreeBetId }?.value?.toDoubleOrNull()
        return when {
            // Applies only when the racecard has a status; bettingAllowed then decides.
            racecard?.status != null && !racecard.bettingAllowed() -> Message.RACE_STARTED
            eachWay && eachWayTerms == null -> Message.PLACE_EW_NOT_AVAILABLE
            // Choosing a fixed price when only a starting price exists is refused here.
            priceSwitchState.value != true && spOnly -> Message.START_PRICE_NOT_AVAILABLE
            // For example, a free bet worth 5.0 with a stake of 3.0 each way gives a total of 6.0,
            // which is over 5.0, so FREE_BET_TO_HIGH.
            freeBetValue != null && total > freeBetValue -> Message.FREE_BET_TO_HIGH
            min != null && total < min -> Message.BET_AMOUNT_TOO_LOW
            max != null && total > max -> Message.BET_AMOUNT_TOO_HIGH
            // When no free bet pays, an unknown balance also counts as too little; for example, a
            // total of 10.0 against a balance of 8.0 gives NOT_ENOUGH_FUNDS.
            !freeBet && balance.let { it == null || total > it } -> Message.NOT_ENOUGH_FUNDS
            else -> null
        }
    }

    /**
     * Set by fetchImplyBet and placeBet before they call checkBet, which reads it to find the
     * free-bet cap.
     */
    private var pendingFreeBetId: String? = null

    /* IMPLIED BET: the bookmaker confirms the fixed price and its limits before the bet. */

    fun fetchImplyBet(context: Context?, stake: Double) {
        context ?: return
        // Cleared so the pre-check applies no free-bet cap and always checks funds, since it
        // passes freeBet as false.
        pendingFreeBetId = null
        // The return inside let leaves fetchImplyBet, so no request is sent when the local checks
        // fail.
        checkBet(stake, false)?.let { _message.value = it; return }
        val preferences = BookmakerServices.preferences(context)
        when (bookieBrand) {
            // Uses the "implied" operation with no free bet; bet365Message may update the limits
            // and price before it re-runs checkBet.
            BookieBrand.Bet365 -> bet365(context, preferences, "implied", stake, null) { reply ->
                confirmOrReport(if (reply == null) Message.UNABLE_CONFIRM_BET else bet365Message(reply, stake, false))
            }
            // A non-success resultCode is mapped by messageForCode; on success, only a different
            // price is reported.
            BookieBrand.Betfair, BookieBrand.PaddyPower ->
                postJson(sportsbook() + "implyBets", betfairBet(stake, null), authHeaders(preferences, bookieBrand)) { _, body ->
                    val reply = parse(body, ImplyBetsResponse::class.java)
                    confirmOrReport(
                        when {
                            reply == null -> Message.UNABLE_CONFIRM_BET
                            reply.resultCode != BetfairOrPaddyPlaceBetResponse.SUCCESS -> messageForCode(reply.resultCode)
                            else -> priceChange(reply.oddsAsText)
                        }
                    )
                }
            // The limits and free bets are taken first, so the re-run checkBet sees them; a
            // changed price wins through the elvis.
            BookieBrand.WilliamHill -> requestWilliamHillBetslip(preferences) { bet ->
                confirmOrReport(if (bet == null) Message.UNABLE_CONFIRM_BET else useWilliamHillLimits(bet) ?: checkBet(stake, false))
            }
            // An API error is checked first; otherwise the first eligible bet type supplies the
            // limits, and checkBet is re-run against them.
            BookieBrand.Ladbrokes, BookieBrand.Coral ->
                postJson(ladbrokes() + "betslip", ladbrokesBetslip(), authHeaders(preferences, bookieBrand)) { _, body ->
                    val reply = parse(body, BetSlipResponse::class.java)
                    val type = reply?.betslip?.bets?.bet?.firstOrNull()?.eligibleBetType?.firstOrNull()
                    confirmOrReport(
                        when {
                            reply?.apiError != null -> messageForCode(reply.apiError.errorCode)
                            type == null -> Message.UNABLE_CONFIRM_BET
                            else -> {
                                betMinStake = getFormattedPrice(type.betMinStake)
                                betMaxStake = getFormattedPrice(type.betMaxStake)
                                checkBet(stake, false)
                            }
                        }
                    )
                }
            // These brands have no pre-check, so the slip goes straight to the go-ahead.
            BookieBrand.BetVictor, BookieBrand.BoyleSports -> _message.value = Message.CONFIRM_BALANCE
        }
    }

    /**
     * A null problem means every check passed, and the screen gets CONFIRM_BALANCE.
     */
    private fun confirmOrReport(problem: Message?) {
        _message.value = problem ?: Message.CONFIRM_BALANCE
    }

    /* PLACING THE BET */

    /**
     * Places the bet of [stake] (a win bet, or each way when switched on) at the fixed price or the
     * starting price, with the free bet [freebetId] when one is chosen.
     */
    fun placeBet(context: Context?, stake: Double, freebetId: String?) {
        context ?: return
        // Stored before checkBet so the free-bet cap applies; a non-null freebetId also skips the
        // funds check.
        pendingFreeBetId = freebetId
        checkBet(stake, freebetId != null)?.let { _message.value = it; return }
        val preferences = BookmakerServices.preferences(context)
        // Placing needs a stored session; without one the screen is sent to log in and nothing is
        // sent.
        val session = BookmakerServices.session(preferences, bookieBrand) ?: run { _logout.value = true; return }
        when (bookieBrand) {
            // Success needs both no problem and a non-empty BetReference; anything else reports
            // the problem, or UNABLE_PLACE_BET.
            BookieBrand.Bet365 -> bet365(context, preferences, "place", stake, freebetId) { reply ->
                val problem = if (reply == null) Message.UNABLE_PLACE_BET else bet365Message(reply, stake, freebetId != null)
                val receipt = reply?.BetReference
                if (problem == null && !receipt.isNullOrEmpty()) accept(receipt) else report(problem ?: Message.UNABLE_PLACE_BET)
            }
            // Limits in the first result are stored even when the bet fails, so the next checkBet
            // uses them.
            BookieBrand.Betfair, BookieBrand.PaddyPower ->
                postJson(sportsbook() + "placeBets", betfairBet(stake, freebetId), authHeaders(preferences, bookieBrand)) { _, body ->
                    val reply = parse(body, BetfairOrPaddyPlaceBetResponse::class.java)
                    val result = reply?.result?.firstOrNull()
                    result?.betMinStake?.let { betMinStake = getFormattedPrice(it) }
                    result?.betMaxStake?.let { betMaxStake = getFormattedPrice(it) }
                    when (reply?.resultCode) {
                        // The receipt id may be null here, and accept passes it on unchanged.
                        BetfairOrPaddyPlaceBetResponse.SUCCESS -> accept(result?.betReceiptId)
                        null -> report(Message.UNABLE_PLACE_BET)
                        else -> report(messageForCode(reply.resultCode) ?: Message.UNABLE_PLACE_BET)
                    }
                }
            // The first attempt carries no token; placeBetVictorBet handles the resend.
            BookieBrand.BetVictor -> placeBetVictorBet(session, stake, null)
            BookieBrand.WilliamHill -> placeWilliamHillBet(preferences, stake, freebetId)
            BookieBrand.Ladbrokes, BookieBrand.Coral -> {
                // The shared betslip object is copied into a tree, then stake, each way and the
                // price type ("SP" or "LP") are added before posting.
                val body = gson.toJsonTree(ladbrokesBetslip()).asJsonObject.apply {
                    addProperty("stake", getFormattedPrice(stake))
                    addProperty("eachWay", winEachWaySwitchState.value == true)
                    addProperty("priceType", if (priceSwitchState.value == true) "SP" else "LP")
                }
                postJson(ladbrokes() + "placebet", body, authHeaders(preferences, bookieBrand)) { _, reply ->
                    val placed = parse(reply, CheckBetslipResponse::class.java)
                    val receipt = placed?.betslip?.bets?.bet?.firstOrNull()?.betReceipt
                    when {
                        // An API error is read by ladbrokesFailure, which may also store new
                        // limits.
                        placed?.apiError != null -> report(ladbrokesFailure(placed))
                        receipt.isNullOrEmpty() -> report(Message.UNABLE_PLACE_BET)
                        else -> accept(receipt)
                    }
                }
            }
            // Validation comes first: the session is kept for placeBetOnBoyleSports, and SUCCESS
            // only flags the screen, which then calls that method. An odds change updates the
            // shown price; if the new price equals the shown one, UNABLE_CONFIRM_BET is reported.
            BookieBrand.BoyleSports -> {
                userSession = session
                ATRClient.boyleSportsValidateBetResult
                    .filter { it !is WasmCheckSelectionResult.SecondStep }
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        val checked = result as? WasmCheckSelectionResult.Result
                        when (checked?.status) {
                            WasmValidateStatus.SUCCESS -> _onBoyleSportValidateSuccess.value = true
                            WasmValidateStatus.ODDS_CHANGED -> report(priceChange(checked.price) ?: Message.UNABLE_CONFIRM_BET)
                            else -> report(Message.UNABLE_CONFIRM_BET)
                        }
                    }, { report(Message.UNABLE_CONFIRM_BET) }).autoDispose()
                // Sent after subscribing; the reply arrives on boyleSportsValidateBetResult.
                ATRClient.requestBoyleSportsValidateBet(session, boyleSportsBet(stake, freebetId))
            }
        }
    }

    /** Places the BoyleSports bet once the bookmaker has validated it; [token] is the chosen free bet. */
    fun placeBetOnBoyleSports(stake: Double, token: String?) {
        // Cleared first so the earlier success does not fire again for the observers.
        _onBoyleSportValidateSuccess.value = false
        // Uses the session stored by placeBet; calling this before placeBet sends the user to log
        // in.
        val session = userSession ?: run { _logout.value = true; return }
        // Skips SecondStep results and takes one final result on the main thread. A PlaceBetResult
        // that is neither success, odds change nor closed market shows its non-blank message
        // through _showDialogMessage, and otherwise reports UNABLE_PLACE_BET.
        ATRClient.boyleSportsPlaceBetResult
            .filter { it !is WasmPlaceBetResultEntity.SecondStep }
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is WasmPlaceBetResultEntity.PlaceBetResult -> when (result.status) {
                        // The receipt of the first selection result is passed on; with no results,
                        // accept gets null.
                        WasmPlaceBetStatus.SUCCESS -> accept(result.selectionResults.firstOrNull()?.receiptId)
                        WasmPlaceBetStatus.ODDS_CHANGED -> report(Message.BET_PRICE_CHANGED)
                        WasmPlaceBetStatus.MARKET_CLOSED -> report(Message.BET_MARKET_SUSPENDED)
                        else -> result.message.takeIf { it.isNotBlank() }?.let { _showDialogMessage.value = it }
                            ?: report(Message.UNABLE_PLACE_BET)
                    }
                    is WasmPlaceBetResultEntity.Error -> report(Message.UNABLE_PLACE_BET)
                    else -> Unit
                }
            }, { report(Message.UNABLE_PLACE_BET) }).autoDispose()
        // The free-bet token goes into the wasm data, and the stake is sent as the raw Double.
        ATRClient.requestBoyleSportsPlaceBet(session, boyleSportsBet(stake, token))
    }

    /**
     * Written by placeBet in the BookieBrand.BoyleSports branch and read by placeBetOnBoyleSports.
     */
    private var userSession: String? = null

    fun showBetVictorBetSuccess() {
        // postValue lets this be called off the main thread, as from OkHttp callbacks; the receipt
        // is null.
        _bidAccepted.postValue(null)
    }

    fun showBetVictorBetError(e: Exception? = null) {
        // A null or blank exception text becomes UNABLE_PLACE_BET; any other text is shown as a
        // dialog message.
        val text = e?.message
        if (text.isNullOrBlank()) _message.postValue(Message.UNABLE_PLACE_BET) else _showDialogMessage.postValue(text)
    }

    /**
     * Uses setValue, so it must run on the main thread, as it does from the Ion and Rx callbacks
     * above.
     */
    private fun accept(receipt: String?) {
        _bidAccepted.value = receipt
    }

    private fun report(message: Message) {
        _message.value = message
    }

    /* PER BOOKMAKER */

    private fun sportsbook() =
        if (bookieBrand == BookieBrand.PaddyPower) BookmakerServices.PADDY_POWER_SPORTSBOOK else BookmakerServices.BETFAIR_SPORTSBOOK

    /**
     * Coral and Ladbrokes share one request flow and differ only in this base address.
     */
    private fun ladbrokes() = if (bookieBrand == BookieBrand.Coral) BookmakerServices.CORAL_API else BookmakerServices.LADBROKES_API

    private val priceType get() = if (priceSwitchState.value == true) "SP" else "LP"

    /** A price in the bookmaker's reply that differs from the one shown becomes the shown one. */
    private fun priceChange(price: String?): Message? {
        // No change is reported for an empty price, "0/0" or the shown price. For example, with
        // "5/2" shown and a reply of "3/1", the display becomes "3/1" and BET_PRICE_CHANGED is
        // returned.
        if (price.isNullOrEmpty() || price == "0/0" || price == oddsPriceDisplay.value) return null
        oddsPriceDisplay.value = price
        return Message.BET_PRICE_CHANGED
    }

    /**
     * Sends one selection, priced as SP or the shown odds, to a URL built from the stored user key
     * and the operation ("implied" or "place").
     */
    private fun bet365(
        context: Context,
        preferences: SecurePreferences,
        operation: String,
        stake: Double,
        freebetId: String?,
        onReply: (Selections?) -> Unit,
    ) {
        val bet = JsonObject().apply {
            add("Selections", gson.toJsonTree(listOf(mapOf(
                "SelectionId" to selection?.bookieId,
                "Odds" to if (priceSwitchState.value == true) SP else oddsPriceDisplay.value,
                "EachWay" to (winEachWaySwitchState.value == true),
                "Stake" to getFormattedPrice(stake),
            ))))
            freebetId?.let { addProperty("FreeBetId", it) }
        }
        // A transport error or an unparseable body both reach onReply as null, which callers treat
        // as failure.
        Ion.with(context)
            .load("POST", BookmakerServices.BET365_GATEWAY + "bets/" + preferences.getString(Constants.SP_BET365_USER_KEY) + "/" + operation)
            .apply { authHeaders(preferences, bookieBrand).forEach { (k, v) -> setHeader(k, v) } }
            .setHeader("Content-Type", "application/json")
            .setStringBody(bet.toString())
            .asString()
            .setCallback { e, body -> onReply(if (e == null) parse(body, Selections::class.java) else null) }
    }

    /**
     * The checks run in order: top-level errors, the selection's own error, stored limits, the
     * each-way offer, the price and finally checkBet against the new limits.
     */
    private fun bet365Message(reply: Selections, stake: Double, freeBet: Boolean): Message? {
        reply.Errors?.firstOrNull()?.let { return messageForCode(it.ReasonCode ?: it.Description) ?: Message.UNABLE_PLACE_BET }
        val quoted = reply.Selections?.firstOrNull() ?: return null
        quoted.ErrorCode?.let { return messageForCode(it) ?: Message.UNABLE_PLACE_BET }
        quoted.MinimumStake?.let { betMinStake = getFormattedPrice(it) }
        quoted.MaximumStake?.let { betMaxStake = getFormattedPrice(it) }
        // A reply whose selection does not allow each way refuses an each-way bet.
        if (winEachWaySwitchState.value == true && !quoted.EachWay) return Message.PLACE_EW_NOT_AVAILABLE
        // A starting-price bet skips the price comparison.
        return (if (priceSwitchState.value == true) null else priceChange(quoted.Odds)) ?: checkBet(stake, freeBet)
    }

    private fun betfairBet(stake: Double, freebetId: String?): Map<String, Any?> {
        // Each brand has its own market id on the selection; the bet has a single leg with one
        // runner.
        val marketId = if (bookieBrand == BookieBrand.PaddyPower) selection?.marketIdForPaddyPower else selection?.marketIdForBetfair
        return mapOf(
            "betLegs" to listOf(mapOf(
                "legType" to "SIMPLE_SELECTION",
                "betRunners" to listOf(mapOf("runner" to mapOf("marketId" to marketId, "selectionId" to selection?.bookieId))),
            )),
            "betType" to if (winEachWaySwitchState.value == true) "EACH_WAY" else "WIN",
            "priceType" to if (priceSwitchState.value == true) "STARTING_PRICE" else "FIXED_ODDS",
            "stake" to getFormattedPrice(stake),
            "freeBetId" to freebetId,
        )
    }

    /**
     * Sends the bet in up to two calls: first without a token, then, if that call gets a 403 with
     * a CSRF token, again through BetVictorAuthInterceptor with the token.
     */
    private fun placeBetVictorBet(session: String, stake: Double, csrf: BetVictorPlaceBetError?) {
        val body = gson.toJson(mapOf(
            "selectionId" to selection?.bookieId,
            "eventId" to selection?.eventId,
            "marketId" to selection?.marketId,
            "price" to if (priceSwitchState.value == true) SP else oddsPriceDisplay.value,
            "eachWay" to (winEachWaySwitchState.value == true),
            "stake" to getFormattedPrice(stake),
        )).toRequestBody(BookmakerServices.json)
        // The stored session goes into the Cookie header.
        val request = Request.Builder().url(BookmakerServices.BETVICTOR_BETS).header("Cookie", session).post(body).build()
        if (csrf != null) {
            // The resend is handled by BetVictorBetCallback, so this code makes no further
            // attempts.
            BookmakerServices.client.newBuilder().addInterceptor(BetVictorAuthInterceptor(csrf)).build()
                .newCall(request).enqueue(BetVictorBetCallback(this))
            return
        }
        // The first attempt carries no CSRF token; BetVictor answers 403 with the token to resend.
        BookmakerServices.client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = showBetVictorBetError(e)

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // use closes the response after the body is read; since the body can be read only
                // once, a copy is rebuilt below for the callback.
                val text = response.use { it.body?.string() }
                val error = parse(text, BetVictorPlaceBetError::class.java)
                // Only a 403 that carries a token triggers the resend; every other reply goes to
                // BetVictorBetCallback.
                if (response.code == 403 && error?.csrfToken != null) {
                    placeBetVictorBet(session, stake, error)
                } else {
                    BetVictorBetCallback(this@BetBuilderViewModel).onResponse(
                        call, response.newBuilder().body(text.orEmpty().toResponseBody(BookmakerServices.json)).build()
                    )
                }
            }
        })
    }

    /**
     * The price type is "S" or "L"; for a fixed price, the selection's pf "5/2" gives priceNum "5"
     * and priceDen "2", and a pf without exactly one '/' leaves both unset.
     */
    private fun williamHillPart() = Part().apply {
        selectionId = selection?.bookieId
        priceType = if (priceSwitchState.value == true) "S" else "L"
        selection?.pf?.split('/')?.takeIf { it.size == 2 && priceSwitchState.value != true }?.let {
            priceNum = it[0]
            priceDen = it[1]
        }
    }

    private fun requestWilliamHillBetslip(preferences: SecurePreferences, onBet: (WilliamHillBet?) -> Unit) {
        // One WIN leg with one part; the reply's first betslip, or null, goes to onBet.
        val slip = BetslipSelection().apply { legs.add(Leg().apply { sort = "-"; type = "WIN"; parts.add(williamHillPart()) }) }
        postJson(BookmakerServices.WILLIAM_HILL_API + "betslips", slip, authHeaders(preferences, bookieBrand)) { _, body ->
            onBet(parse(body, WilliamHillBetslipResponse::class.java)?.betslips?.firstOrNull())
        }
    }

    /** Takes the limits and free bets of a William Hill bet slip; a new price is reported. */
    private fun useWilliamHillLimits(bet: WilliamHillBet): Message? {
        // Limits are stored as the strings the slip gives, without reformatting.
        betMinStake = bet.minStake
        betMaxStake = bet.maxStake
        freeBetList = bet.freeBets.orEmpty()
        _freeBets.value = freeBetList
        freeBetsSpinnerVisible.value = freeBetList.isNotEmpty()
        val part = bet.legs?.firstOrNull()?.parts?.firstOrNull()
        // A price in the slip is compared only for fixed-price bets.
        return if (part?.priceNum != null && part.priceDen != null && priceSwitchState.value != true) {
            priceChange("${part.priceNum}/${part.priceDen}")
        } else null
    }

    private fun placeWilliamHillBet(preferences: SecurePreferences, stake: Double, freebetId: String?) {
        val part = williamHillPart()
        // The bet type is "EW" or "WIN", the price fractions become Ints (null if unreadable), and
        // delayedBetId is included when an earlier try was delayed.
        val body = BetBody(
            if (winEachWaySwitchState.value == true) "EW" else "WIN", getFormattedPrice(stake), part.selectionId,
            part.priceType, part.priceNum?.toIntOrNull(), part.priceDen?.toIntOrNull(), freebetId, delayedBetId,
        )
        postJson(BookmakerServices.WILLIAM_HILL_API + "bets", body, authHeaders(preferences, bookieBrand)) { _, reply ->
            val placed = parse(reply, WilliamHillBetPlacedResponse::class.java)
            val bet = placed?.placedBets?.firstOrNull()
            // The first error counts only when the reply flags isError.
            val error = placed?.firstError.takeIf { placed?.isError == true }
            when {
                error != null -> {
                    // The solution may supply new limits and a price; a changed price is reported
                    // instead of the error code.
                    error.solution?.let { solution ->
                        solution.minStake?.let { betMinStake = it }
                        solution.maxStake?.let { betMaxStake = it }
                        if (solution.priceNum != null && solution.priceDen != null) {
                            // return@postJson leaves the reply lambda so that only one message is
                            // reported.
                            priceChange("${solution.priceNum}/${solution.priceDen}")?.let { return@postJson report(it) }
                        }
                    }
                    report(messageForCode(error.field ?: error.message) ?: Message.UNABLE_PLACE_BET)
                }
                bet == null -> report(Message.UNABLE_PLACE_BET)
                // No receipt and a delayed id means the bet is waiting; the screen is told, and
                // the period is kept in betDelayPeriod.
                bet.receipt.isNullOrEmpty() && bet.delayedBetId != null -> {
                    // In-running bets wait a few seconds; placing again sends the delayed bet id.
                    delayedBetId = bet.delayedBetId
                    betDelayPeriod = bet.delayPeriodSeconds
                    report(Message.BET_DELAYED)
                }
                else -> {
                    // Cleared so the next bet starts without a delayed id.
                    delayedBetId = null
                    accept(bet.receipt)
                }
            }
        }
    }

    private fun ladbrokesBetslip() = BetSlipPost().apply {
        // Sets the selection key of the first bet in a new BetSlipPost; a null bookieId gives an
        // empty list.
        betslip.bets.bet.first().selectionKey = listOfNotNull(selection?.bookieId)
    }

    private fun ladbrokesFailure(reply: APIError): Message {
        // Only the first bet failure is read; its limits replace the stored ones.
        val failure = reply.apiError?.failureResponseObject?.betFailures?.firstOrNull()
        failure?.betMinStake?.let { betMinStake = it }
        failure?.betMaxStake?.let { betMaxStake = it }
        return when {
            // When both limits come back, the stake is out of range; otherwise the failure key,
            // its code or the top error code is mapped, in that order.
            failure?.betMinStake != null && failure.betMaxStake != null -> Message.BET_AMOUNT_OUT_OF_RANGE
            else -> messageForCode(failure?.betFailureKey ?: failure?.betFailureCode ?: reply.apiError?.errorCode)
                ?: Message.UNABLE_PLACE_BET
        }
    }

    private fun boyleSportsBet(stake: Double, freeBetToken: String?): WasmPlaceBetData {
        val chosen = selection
        // The brand's fid is used where the selection has no fid, and bookieDisplayName where it
        // has no name.
        val wasmSelection = WasmSelection(
            bookieBrand.fid.toInt(), chosen?.fid ?: bookieBrand.fid, chosen?.bookieId.orEmpty(), chosen?.marketId,
            chosen?.eventId, chosen?.name ?: bookieDisplayName, chosen?.pd.orEmpty(), chosen?.pf.orEmpty(), chosen?.bettingSlipUrl,
        )
        val type = if (priceSwitchState.value == true) WasmPriceType.SP else WasmPriceType.LP
        return WasmPlaceBetData(listOf(WasmUserSelection(wasmSelection, winEachWaySwitchState.value == true, type, stake)), freeBetToken)
    }

    companion object {
        /**
         * Sent as the price in the Bet365 and BetVictor bodies and shown when only a starting
         * price exists.
         */
        const val SP = "SP"

        /**
         * Maps a bookmaker's error code or text to the message shown, by the words such codes use
         * (e.g. "PRICE_CHANGED", "STAKE_BELOW_MINIMUM_ALLOWED", "INSUFFICIENT_FUNDS").
         * Too high is tested before too low, as "ALLOWED" holds "LOW".
         */
        fun messageForCode(code: String?): Message? {
            // Matching is on the upper-cased text, and the first group that matches wins; for
            // example, "EVENT_STARTED" gives RACE_STARTED, and null or unmatched text gives null,
            // which callers replace with a general message.
            val text = code?.uppercase(Locale.UK) ?: return null
            return when {
                "FUNDS" in text -> Message.NOT_ENOUGH_FUNDS
                "ABOVE" in text || "MAX" in text || "HIGH" in text -> Message.BET_AMOUNT_TOO_HIGH
                "BELOW" in text || "MIN" in text || "LOW" in text -> Message.BET_AMOUNT_TOO_LOW
                "PRICE" in text || "ODDS" in text -> Message.BET_PRICE_CHANGED
                "SUSPEND" in text || "CLOSED" in text -> Message.BET_MARKET_SUSPENDED
                "STARTED" in text || "OFF" in text || "RESULTED" in text -> Message.RACE_STARTED
                "EACH" in text || "EW" in text -> Message.PLACE_EW_NOT_AVAILABLE
                "SP" in text || "STARTING" in text -> Message.START_PRICE_NOT_AVAILABLE
                else -> null
            }
        }
    }
}

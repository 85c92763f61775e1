/*
 * Gives each bookmaker brand its service addresses, reads the brand's stored session from
 * SecurePreferences, builds the headers that carry it, and fetches and formats the account
 * balance. requestBalance takes one path per brand: an Ion request, the shared ATRClient result
 * stream, or OkHttp through get, which, like postJson, ends in send. The shown callbacks pass
 * onResult an amount and currency code, or nulls when the reply or its parsing fails. With no
 * stored session it answers at once, on the caller's thread.
 */
package watch.horseraces.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import util.android.crypt.SecurePreferences
import watch.horseraces.activities.AccountManagerActivity
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.logic.model.model.BalanceResponse
import watch.horseraces.logic.model.model.betvictor.BetVictorBalanceResponse
import watch.horseraces.logic.model.model.ladbrokes.Wallet
import watch.horseraces.logic.model.model.williamhill.Balance
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.IonClient
import watch.horseraces.util.Utils

/**
 * Addresses of the bookmakers' account and bet services, the stored session of each bookmaker,
 * and the balance request that the bet slip, the price list and the accounts list share.
 */
object BookmakerServices {

    /**
     * A bookmaker address: with the server setting ([ApiConstants.SERVER_PROPERTY]) it lies under
     * /<bookmaker>/ on that host, as ApiConstants places the bookmaker calls; else [default].
     */
    private fun address(localPath: String, default: String) =
        System.getProperty(ApiConstants.SERVER_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }?.let { it + localPath } ?: default

    /**
     * These are getters rather than stored values, so the server property is read on every access
     * and setting it later redirects the next request. Trailing slashes of the property are
     * trimmed before the local path, which begins with one, is added. An unset or empty property
     * gives the default.
     */
    val BET365_GATEWAY get() = address("/bet365/v1/", "https://gateway-members.bet365.com/v1/")
    val BET365_MOBILE get() = address("/bet365/mobile/", "https://mobile.bet365.com/")
    val BETFAIR_MY_ACTIVITY get() = address("/betfair/myactivity/?prod=56", "https://myactivity.betfair.com/?prod=56")
    val BETFAIR_MY_FUNDS get() = address("/betfair/myfunds/", "https://myfunds.betfair.com/")
    val PADDY_POWER_MY_ACTIVITY get() = address("/paddypower/myactivity/?prod=56", "https://myactivity.paddypower.com/?prod=56")
    val PADDY_POWER_MY_FUNDS get() = address("/paddypower/myfunds/", "https://myfunds.paddypower.com/")
    val BETFAIR_REGISTER get() = address(
        "/betfair/register",
        "https://ads.betfair.com/redirect.aspx?pid=YOUR_PARTNER_ID&bid=10655&redirectUrl=https%3A%2F%2Fregister.betfair.com%2Faccount%2Fregistration%3Fprod%3D56returnURL=https%3A%2F%2Fidentitysso.betfair.com%2Fapi%2FproductToken%3Fproduct%3Dfoe%26url=https%3A%2F%2Fwww.turf-watch.example%2Fbetfair%2Fcallback",
    )
    val BETVICTOR_SITE get() = address("/betvictor/", "https://www.betvictor.com/en-gb/")

    /** The host whose cookies hold the BetVictor session (on the local host, every stand-in's). */
    val BETVICTOR_HOST get() = address("", "https://www.betvictor.com")
    val BETFAIR_SPORTSBOOK get() = address("/betfair/sportsbook/", "https://sportsbook.betfair.example/")
    val PADDY_POWER_SPORTSBOOK get() = address("/paddypower/sportsbook/", "https://sportsbook.paddypower.example/")
    val BETFAIR_LOGIN get() = address("/betfair/login", "https://identitysso.betfair.com/api/login")
    val PADDY_POWER_LOGIN get() = address("/paddypower/login", "https://identitysso.paddypower.example/api/login")
    val BETVICTOR_LOGIN get() = address("/betvictor/login", "https://www.betvictor.com/en-gb/login")
    val BETVICTOR_BETS get() = address("/betvictor/bets", "https://www.betvictor.com/en-gb/bets")
    val WILLIAM_HILL_API get() = address("/williamhill/", "https://api.williamhill.example/v2/")
    val LADBROKES_API get() = address("/ladbrokes/", "https://api.ladbrokes.example/v2/")
    val CORAL_API get() = address("/coral/", "https://api.coral.example/v2/")

    private val gson = Gson()
    /**
     * Built on first use, then shared by every get and postJson call.
     */
    val client: OkHttpClient by lazy { OkHttpClient() }
    val json = "application/json; charset=utf-8".toMediaType()

    /**
     * Builds a new SecurePreferences over the app's preference file on each call; session,
     * authHeaders and requestBalance read through it.
     */
    fun preferences(context: Context) = SecurePreferences(context, Constants.SP_PREFERENCE_NAME, "android_id", true)

    /** The stored session of [brand], or null when the user is not logged in with it. */
    fun session(preferences: SecurePreferences, brand: BookieBrand): String? =
        AccountManagerActivity.accountKeyOf(brand).let { if (preferences.containsKey(it)) preferences.getString(it) else null }

    /**
     * Headers that carry the session of [brand] on its bet services.
     */
    fun authHeaders(preferences: SecurePreferences, brand: BookieBrand): Map<String, String> {
        // A missing session becomes an empty string, so the session-based headers are still built,
        // with empty values, when the user is logged out.
        val session = session(preferences, brand).orEmpty()
        // An exhaustive when over the brand enum, so a new brand fails to compile until it gets a
        // branch here.
        return when (brand) {
            // This brand ignores the session and sends the bearer token that Utils reads from its
            // access key, plus a fixed Host header.
            BookieBrand.Bet365 -> mapOf(
                "Authorization" to Utils.getAuthorizationBearer(preferences, Constants.SP_BET365_ACCESS_KEY),
                "Host" to "gateway-members.bet365.com",
            )
            BookieBrand.Betfair, BookieBrand.PaddyPower -> mapOf("X-Authentication" to session, "X-Application" to "YOUR_APP_KEY")
            // This header takes a ticket kept under its own key, not the session; an absent ticket
            // gives an empty value.
            BookieBrand.WilliamHill -> mapOf("who-ticket" to preferences.getString(Constants.SP_WH_TICKET_KEY).orEmpty())
            BookieBrand.BetVictor -> mapOf("Cookie" to session)
            BookieBrand.Ladbrokes, BookieBrand.Coral -> mapOf("Authorization" to session)
            // No headers, because this brand's balance goes through the ATRClient stream in
            // requestBalance.
            BookieBrand.BoyleSports -> emptyMap()
        }
    }

    /** Formats an amount in [currencyCode] (pounds when unknown), e.g. 12.5 GBP as "£12.50". */
    fun formatBalance(amount: Double, currencyCode: String?): String {
        // The UK locale fixes symbol placement, grouping and the fallback currency, pounds.
        val format = NumberFormat.getCurrencyInstance(Locale.UK)
        // Currency.getInstance throws for an unknown code such as "XYZ". runCatching drops that,
        // so pounds stay. A known code such as "EUR" gives "€12.50" in UK layout.
        runCatching { format.currency = Currency.getInstance(currencyCode ?: "GBP") }
        // BigDecimal(amount) keeps the double's exact binary value before rounding half-even to
        // pence. So 2.675, stored just below, shows as 2.67, and the exact 0.125 gives 0.12.
        return format.format(BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN))
    }

    /**
     * Fetches the balance of the logged-in [brand] account; [onResult] gets the available amount and
     * its currency code on the main thread, or nulls when it could not be had.
     */
    fun requestBalance(context: Context, brand: BookieBrand, onResult: (Double?, String?) -> Unit) {
        val preferences = preferences(context)
        // When logged out, it answers with nulls at once, on the caller's thread, and sends no
        // request.
        val session = session(preferences, brand) ?: return onResult(null, null)
        when (brand) {
            BookieBrand.Bet365 -> Ion.with(context)
                .load(BET365_GATEWAY + "members/balance/" + preferences.getString(Constants.SP_BET365_USER_KEY))
                .apply { authHeaders(preferences, brand).forEach { (k, v) -> setHeader(k, v) } }
                .setHeader("accept", "application/json")
                .asString()
                .withResponse()
                .setCallback(ATRClient.getBet365Callback(context) { response ->
                    val balance = parse(response.result, watch.horseraces.logic.model.model.bet365.Balance::class.java)
                    // parse yields null for a missing or malformed body, so both values become
                    // null.
                    onResult(balance?.Total, balance?.CurrencyCode)
                })
            // Two brands share one Ion call with the stored session. A non-null e gives nulls.
            BookieBrand.Betfair, BookieBrand.PaddyPower ->
                IonClient.getBetfairBalance(context, session, FutureCallback<Response<String>> { e, result ->
                    val balance = if (e == null) parse(result?.result, BalanceResponse::class.java) else null
                    onResult(balance?.mainWalletAmount, balance?.currencyCode)
                })
            BookieBrand.BetVictor -> IonClient.getBetVictorBalance(context, session) { e, response ->
                val balance = if (e == null) parse(response.result as? String, BetVictorBalanceResponse::class.java) else null
                // The main balance arrives as a string, and a non-numeric one becomes null. No
                // currency is passed, so formatBalance shows pounds.
                onResult(balance?.decimalMainBalance?.toDoubleOrNull(), null)
            }
            BookieBrand.BoyleSports -> {
                // The subscription is made before the request below is sent, so a result coming
                // right after it has a listener. SecondStep results are skipped. Only the next
                // other result is taken, delivered on the main thread, and then the subscription
                // ends.
                ATRClient.boyleSportsBalanceResult
                    .filter { it !is WasmBalanceResultEntity.SecondStep }
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val balance = it as? WasmBalanceResultEntity.Balance
                        // A result that is not a Balance gives nulls. Available funds are
                        // preferred over total, and a non-numeric string gives null.
                        onResult((balance?.availableFunds ?: balance?.total)?.toDoubleOrNull(), balance?.currencyCode)
                    }, { onResult(null, null) })
                ATRClient.requestBoyleSportsBalance(session)
            }
            // get hands over null on a non-2xx reply or a network failure, and a body flagged
            // isError is dropped. Both give nulls.
            BookieBrand.WilliamHill -> get(WILLIAM_HILL_API + "accounts/balance", authHeaders(preferences, brand)) { body ->
                val balance = parse(body, Balance::class.java)?.takeUnless { it.isError }
                onResult(balance?.availableFunds ?: balance?.balance, balance?.currencyCode)
            }
            BookieBrand.Ladbrokes, BookieBrand.Coral -> {
                // Both brands share headers and paths and differ only in the base address.
                val base = if (brand == BookieBrand.Coral) CORAL_API else LADBROKES_API
                get(base + "account/wallet", authHeaders(preferences, brand)) { body ->
                    val wallet = parse(body, Wallet::class.java)?.takeIf { it.apiError == null }?.wallet
                    onResult(wallet?.availableFunds, wallet?.currency)
                }
            }
        }
    }

    /**
     * Gson returns null for a null or empty body. A malformed one throws, which is logged as a
     * warning and turned into null.
     */
    fun <T> parse(body: String?, type: Class<T>): T? =
        runCatching { gson.fromJson(body, type) }.onFailure { Timber.w(it) }.getOrNull()

    /** GETs [url]; [onBody] runs on the main thread with the body of a 2xx reply, else null. */
    fun get(url: String, headers: Map<String, String>, onBody: (String?) -> Unit) =
        send(Request.Builder().url(url), headers) { code, body -> onBody(body.takeIf { code in 200..299 }) }

    /** POSTs [body] as JSON to [url]; [onReply] runs on the main thread with the status (0 when none) and body. */
    fun postJson(url: String, body: Any, headers: Map<String, String>, onReply: (Int, String?) -> Unit) =
        send(Request.Builder().url(url).post(gson.toJson(body).toRequestBody(json)), headers, onReply)

    /**
     * The caller's headers go in first and Accept is set last. Since header replaces an earlier
     * value, any Accept the caller passes is overridden with JSON.
     */
    private fun send(builder: Request.Builder, headers: Map<String, String>, onReply: (Int, String?) -> Unit) {
        headers.forEach { (k, v) -> builder.header(k, v) }
        // enqueue runs the call on OkHttp's threads, and both callbacks hand the result to the
        // main thread with scheduleDirect.
        client.newCall(builder.header("Accept", "application/json").build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e)
                // A failed call reaches the caller as status 0 with no body; get's 2xx check turns
                // that into null.
                AndroidSchedulers.mainThread().scheduleDirect { onReply(0, null) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The body is read on the background thread and closed by use before switching
                // threads. A missing body gives null text.
                val text = response.use { it.body?.string() }
                AndroidSchedulers.mainThread().scheduleDirect { onReply(response.code, text) }
            }
        })
    }
}

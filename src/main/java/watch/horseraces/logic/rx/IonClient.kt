package watch.horseraces.logic.rx

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import com.koushikdutta.ion.ResponseServedFrom

import java.util.Date

import timber.log.Timber

import util.android.crypt.SecurePreferences
import util.android.util.DateUtils

import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.logic.model.model.bet365.AccessToken

/**
 * Bookmaker account requests made through Ion. Callbacks arrive on the main thread.
 */
object IonClient {

    private const val BET365_HOST = "gateway-members.bet365.com"
    private const val BET365_KEY = "bet365"
    private const val BET365_USER_KEY = "bet365_user"
    private const val BET365_ACCESS_KEY = "bet365_access"
    private const val BET365_REFRESH_KEY = "bet365_refresh"
    private const val BET365_EXPIRES_KEY = "bet365_expires"

    /**
     * The Betfair or Paddy Power wallet of the session [ssoid], as the JSON text of a
     * BalanceResponse.
     */
    fun getBetfairBalance(
        context: Context,
        ssoid: String?,
        callback: FutureCallback<Response<String>>
    ) {
        Ion.with(context)
            .load(ApiConstants.BETFAIR_BALANCE_URL)
            .setHeader("Accept", "application/json")
            .setHeader("Cookie", "ssoid=${ssoid.orEmpty()}")
            .asString()
            .withResponse()
            .setCallback(callback)
    }

    /**
     * The BetVictor balance of the session held in [cookie]. The callback always gets a Response:
     * when the request failed before any reply, it is an empty one and the error comes first.
     */
    fun getBetVictorBalance(
        context: Context?,
        cookie: String?,
        callback: (error: Throwable?, response: Response<*>) -> Unit
    ) {
        context ?: return
        Ion.with(context)
            .load(ApiConstants.BETVICTOR_BALANCE_URL)
            .setHeader("Accept", "application/json")
            .setHeader("Cookie", cookie.orEmpty())
            .asString()
            .withResponse()
            .setCallback { e, result ->
                callback(
                    e ?: result?.exception,
                    result ?: Response<String>(null, ResponseServedFrom.LOADED_FROM_NETWORK, null, e, null)
                )
            }
    }

    /**
     * Trades the stored bet365 refresh token for a new access token. A granted token replaces the
     * stored access token, its expiry and, when a new one comes, the refresh token; a 200 reply
     * without a token drops the bet365 login, as the sign-in does. Other replies change nothing.
     */
    fun fetchTokenForBet365(context: Context, preferences: SecurePreferences) {
        val body = JsonObject().apply {
            addProperty("refresh_token", preferences.getString(BET365_REFRESH_KEY))
            addProperty("grant_type", "refresh_token")
            addProperty("client_id", "YOUR_CLIENT_ID")
            addProperty("client_secret", "YOUR_CLIENT_SECRET")
        }
        Ion.with(context)
            .load("POST", ApiConstants.BET365_TOKEN_URL)
            .setHeader("Accept", "application/json")
            .setHeader("Host", BET365_HOST)
            .setHeader("Content-Type", "application/json")
            .setStringBody(body.toString())
            .asString()
            .withResponse()
            .setCallback { e, result ->
                if (result == null || result.headers?.code() != 200) {
                    Timber.w(e, "bet365 token refresh failed")
                    return@setCallback
                }
                val token = try {
                    Gson().fromJson(result.result, AccessToken::class.java)
                } catch (exception: Exception) {
                    Timber.w(exception, "Could not parse the bet365 token")
                    null
                }
                if (token?.access_token != null) {
                    val expires = Date(Date().time + token.expires_in * 1000L)
                    preferences.put(BET365_ACCESS_KEY, token.access_token)
                    token.refresh_token?.let { preferences.put(BET365_REFRESH_KEY, it) }
                    preferences.put(BET365_EXPIRES_KEY, DateUtils.formatAtomDate(expires))
                } else {
                    listOf(BET365_KEY, BET365_USER_KEY, BET365_ACCESS_KEY, BET365_REFRESH_KEY, BET365_EXPIRES_KEY)
                        .forEach(preferences::removeValue)
                }
            }
    }
}

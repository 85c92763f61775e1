/*
 * Runs a two-step bookmaker login by building JavaScript call strings, emitting them on
 * requestJSMethod and taking each result back as a string in a handle method. The first
 * requestLogin call posts a cold-login request, because no bookie list is loaded yet.
 * handleListBookiesResponse stores the list, selects the entry whose fid matches the saved brand
 * and retries the login. The first-step result leads to an ATRClient fetch, and
 * requestSecondStepLogin then emits the second JavaScript call. handleSecondLoginResponse posts
 * either token data or an error message. saveArgs must run before the list response arrives;
 * otherwise no entry can match.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.wasmmodels.BookieWasmEntity
import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity
import watch.horseraces.logic.model.wasmmodels.WasmTokenDataEntity
import watch.horseraces.logic.model.wasmmodels.error.WasmLoginError
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.logic.rx.toValidJson

class LoginActivityV2ViewModel @Inject constructor() : BaseViewModel() {

    private val gson = Gson()

    /**
     * Assigned only when a list entry matches the saved brand; while it is null, requestLogin with
     * a loaded list and requestSecondStepLogin emit nothing.
     */
    var currentLogic: BookieWasmEntity? = null

    var currentBookieBrand: BookieBrand? = null

    var bookiesLogic: List<BookieWasmEntity> = emptyList()

    private val _requestColdLogin: MutableLiveData<Triple<String, String, String>> = MutableLiveData()
    val requestColdLogin: LiveData<Triple<String, String, String>> = _requestColdLogin.map { it }

    private val _tokenData: MutableLiveData<WasmTokenDataEntity> = MutableLiveData()
    val tokenDataResult: LiveData<WasmTokenDataEntity> = _tokenData.map { it }

    private val _onError: MutableLiveData<String> = MutableLiveData()
    val onError: LiveData<String> = _onError.map { it }

    /**
     * A PublishSubject only delivers to subscribers that are present when onNext runs, and it
     * replays nothing to later subscribers.
     */
    val requestJSMethod = PublishSubject.create<String>()

    fun saveArgs(bookieBrand: BookieBrand) {
        currentBookieBrand = bookieBrand
    }

    fun requestLogin(
        username: String,
        password: String,
        payload: String? = null
    ) {
        // The triple carries the list_bookies call together with the credentials, and
        // handleListBookiesResponse accepts the credentials as optional arguments to continue the
        // login.
        if (bookiesLogic.isEmpty()) {
            _requestColdLogin.postValue(
                Triple(JS_BOOKIES_METHOD, username, password)
            )
        } else {
            // A null payload becomes the literal '' while a non-null payload is inserted unquoted,
            // so it must already be a JS expression. For example, id 7, a null payload and user
            // o'neil give (7, '', 'o\'neil', ...).
            currentLogic?.let { logic ->
                val jsMethod =
                    "window.\$atr." +
                        "${logic.logic.login?.wasmMethod}(" +
                        "${logic.id}, " +
                        "${payload.toValueOrEmpty()}, " +
                        "'${username.escapeJsString()}', " +
                        "'${password.escapeJsString()}'" +
                        ").then(result => Android.onFirstStepLoginSuccess(result)).catch(error => Android.onFirstStepLoginError(error))"
                requestJSMethod.onNext(jsMethod)
            }
        }
    }

    fun handleListBookiesResponse(
        response: String,
        username: String? = null,
        password: String? = null
    ) {
        // Any parse failure yields null through fromJsonOrNull, which leads to the error branch.
        val bookies = gson.fromJsonOrNull<List<BookieWasmEntity>>(response.toValidJson())

        if (bookies != null) {
            bookiesLogic = bookies
            // The fid values are compared as strings. If the brand is unset or nothing matches,
            // the previous currentLogic is kept, no login starts and no error is posted.
            val currentLogic = bookiesLogic.firstOrNull {
                it.fid.toString() == currentBookieBrand?.fid
            }

            if (currentLogic != null) {
                this.currentLogic = currentLogic
                // Because the list is non-empty at this point, the retry takes the JavaScript
                // branch of requestLogin.
                if (username != null && password != null) {
                    requestLogin(username, password)
                }
            }
        } else {
            _onError.postValue("handleListBookiesResponse error")
        }
    }

    fun handleFirstLoginResponse(response: String) {
        val jsonObject = gson.fromJsonOrNull<WasmSecondStepEntity>(response)

        // Posting the error does not return early; the let below is simply skipped.
        if (jsonObject == null) {
            _onError.postValue("handleFirstLoginResponse error")
        }

        jsonObject?.let { obj ->
                ATRClient.getSecondStepData(obj.url, obj.headers, obj.body.orEmpty())
                    .subscribe(
                        { result -> requestSecondStepLogin(result, obj.data) },
                        { _onError.postValue("getSecondStepData error") }
                    )
                    .autoDispose()
        }
    }

    fun handleSecondLoginResponse(response: String) {
        // The substring test picks the target type. A response without bookie_id is parsed as an
        // error, and its message is posted.
        val dataResponse = if (response.contains("bookie_id")) {
            gson.fromJsonOrNull<WasmTokenDataEntity>(response)
        } else {
            gson.fromJsonOrNull<WasmLoginError>(response)
        }

        (dataResponse as? WasmTokenDataEntity)?.let { data ->
            _tokenData.postValue(
                data.copy(
                    payload = response
                )
            )
        } ?: (dataResponse as? WasmLoginError)?.let { error ->
            _onError.postValue(error.message)
        } ?: _onError.postValue("Login error")
    }

    private fun requestSecondStepLogin(
        body: String,
        data: String?
    ) {
        currentLogic?.let { logic ->
            val jsMethod =
                "$JS_METHOD_ROOT" +
                    "${logic.logic.login?.wasmMethod2}(" +
                    "${logic.id}, " +
                    "'${body.escapeJsString()}', " +
                    "${if (data == null) data.toValueOrEmpty() else "'${data.escapeJsString()}'"}" +
                    ").then(result => Android.onSecondStepLoginSuccess(result)).catch(error => Android.onSecondStepLoginError(error))"
            requestJSMethod.onNext(jsMethod)
        }
    }

    /**
     * Turns null into the JavaScript empty-string literal.
     */
    private fun String?.toValueOrEmpty(): String = this ?: "''"

    // Escapes a value for use inside a single-quoted JS string literal
    private fun String.escapeJsString(): String = replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\u2028", "\\u2028")
        .replace("\u2029", "\\u2029")
}

/**
 * The reified TypeToken keeps generic arguments such as List<BookieWasmEntity>. Any exception is
 * logged and turned into null.
 */
private inline fun <reified T> Gson.fromJsonOrNull(json: String): T? =
    try {
        fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        Timber.w(e, "Could not parse json to an object using gson")
        null
    }

private const val JS_METHOD_ROOT = "window.\$atr."

/**
 * Sent as the first element of the cold-login triple.
 */
const val JS_BOOKIES_METHOD = "window.\$atr.list_bookies()"

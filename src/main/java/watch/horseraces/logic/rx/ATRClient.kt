/*
 * A process-wide singleton that is the app's single gateway to its remote data and to bookmaker
 * actions. Network reads go through Retrofit services that are built lazily over one shared OkHttp
 * client; each call runs on the IO scheduler and is delivered on the Android main thread.
 * Bookmaker actions run as JavaScript in a hidden WebView loaded from the proxy backend, and the
 * page reports back through the object registered as "Android". initialize must run before
 * anything else, because the HTTP client, the WebView and the v3 API are all lateinit. Startup
 * data and remote settings start loading as soon as initialize runs.
 */
package watch.horseraces.logic.rx

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Response

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.SimpleDateUtils
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.model.AntepostResponse
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.ArticleListResponse
import watch.horseraces.logic.model.model.HorseSearchResult
import watch.horseraces.logic.model.model.Predictor
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.Terms
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.livevideo.domain.EventType
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse
import watch.horseraces.logic.model.model.migrate_soon.Startup
import watch.horseraces.logic.model.model.myatr.DailyRunnersResponse
import watch.horseraces.logic.model.model.offer.data.signupoffer.SignUpOffersResponse
import watch.horseraces.logic.model.model.offer.data.tradingoffer.TradingOffersResponse
import watch.horseraces.logic.model.model.othermarkets.MarketTabsResponse
import watch.horseraces.logic.model.model.schedule.networking.VideoEpgResponse
import watch.horseraces.logic.model.model.smartstats.SmartStatsResponse
import watch.horseraces.logic.model.wasmmodels.BookieWasmEntity
import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity
import watch.horseraces.logic.model.wasmmodels.balance.WasmBalanceResultEntity
import watch.horseraces.logic.model.wasmmodels.bethistory.WasmBetHistoryResultEntity
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositParams
import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity
import watch.horseraces.logic.model.wasmmodels.freebet.WasmFreeBetResult
import watch.horseraces.logic.model.wasmmodels.paymentmethods.WasmPaymentMethodsResultEntity
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetData
import watch.horseraces.logic.model.wasmmodels.placebet.WasmPlaceBetResultEntity
import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.network.model.dto.ProgrammeDto
import watch.horseraces.logic.network.model.response.config.BannersResponse
import watch.horseraces.logic.network.model.response.config.SmartAdsConfigResponse
import watch.horseraces.logic.network.model.response.fixture.FixtureResponse
import watch.horseraces.logic.network.model.response.horse.HorseDetailsResponse
import watch.horseraces.logic.retrofit.ATRService
import watch.horseraces.logic.retrofit.BoyleSportsApi
import watch.horseraces.logic.retrofit.ProxyBackendService

/**
 * The object holds a WebView built from a Context for the whole life of the process, so this lint
 * warning is silenced.
 */
@SuppressLint("StaticFieldLeak")
object ATRClient {

    /**
     * Wait applied before each repeat of a failed startup request.
     */
    private const val FAILED_STARTUP_RELOAD_DELAY_SECONDS = 5L

    /**
     * Set once in initialize; every lazily built Retrofit service derives its own client from it,
     * so they all share one cache and one set of timeouts.
     */
    private lateinit var baseOkHttpClient: OkHttpClient
    private lateinit var v3Api: AtrV3Api

    /**
     * The page that the WebView loads and reloads; the bookmaker scripts below call window.$atr,
     * which this page has to provide.
     */
    private val wasmUrl = ApiConstants.PROXY_BACKEND_URL + "atr/"

    /**
     * Created by setupWebView and used by every evaluateJavascript call; those calls belong on the
     * UI thread.
     */
    @VisibleForTesting
    internal lateinit var webView: WebView
    /**
     * The lazy services are built on first use, which reads baseOkHttpClient, so nothing may touch
     * them before initialize has run.
     */
    private val jsonService: ATRService by lazy { createJsonService() }
    /**
     * Its builder also reads webApiAuthHeaderInterceptor, so that interceptor must be assigned
     * before initialize, because initialize's startup and settings loads touch this service
     * straight away.
     */
    private val proxyBackendService: ProxyBackendService by lazy { createProxyBackendService() }
    private val boyleSportsApi: BoyleSportsApi by lazy { createBoyleSportsApi() }

    /**
     * Only attachJSInterface and detachJSInterface set this; it stays null when no screen is
     * attached.
     */
    @VisibleForTesting
    internal var webViewListener: AtrJSInterface? = null

    @VisibleForTesting
    internal var onWebViewConsoleError: ((error: String) -> Unit)? = null

    /**
     * Only requestBoyleSportsBalance sets this, to the last token passed in; no other request
     * touches it.
     */
    @VisibleForTesting
    internal var currentToken: String? = null

    /**
     * One Gson instance that does two jobs: it serialises the request objects into the bookmaker
     * scripts, and it backs the converter of each Retrofit service.
     */
    @VisibleForTesting
    internal val gson = Gson()

    /**
     * Must be assigned before initialize runs (see proxyBackendService).
     */
    lateinit var webApiAuthHeaderInterceptor: Interceptor

    /**
     * Stays null until a startup request succeeds.
     */
    private var offersDisclaimer: String? = null

    fun setOffersDisclaimer(disclaimer: String?) {
        offersDisclaimer = disclaimer
    }

    fun getOffersDisclaimer(): String? {
        return offersDisclaimer
    }

    /**
     * Starts empty; getIdByFid reads it.
     */
    var bookmakers: List<BookieWasmEntity> = emptyList()

    /**
     * These are PublishSubjects, so a subscriber only receives results emitted after it
     * subscribes; nothing here emits into them.
     */
    val boyleSportsBalanceResult = PublishSubject.create<WasmBalanceResultEntity>()!!

    val boyleSportsHistoryResult = PublishSubject.create<WasmBetHistoryResultEntity>()!!

    val boyleSportsDepositResult = PublishSubject.create<WasmDepositResultEntity>()!!

    val boyleSportsPaymentMethods = PublishSubject.create<WasmPaymentMethodsResultEntity>()!!

    val boyleSportsPlaceBetResult = PublishSubject.create<WasmPlaceBetResultEntity>()!!

    val boyleSportsValidateBetResult = PublishSubject.create<WasmCheckSelectionResult>()!!

    val boyleSportsGetFreeBetResult = PublishSubject.create<WasmFreeBetResult>()!!

    /**
     * A BehaviorSubject replays its latest value to each new subscriber; it has no value until
     * something emits.
     */
    val isWasmLoaded: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Second-precision local date-time with no zone. For example, 3 March 2024 at 14:05 becomes
     * 2024-03-03T14:05:00.
     */
    private val betHistoryTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Call once, from the main thread, before any other member is used. The order matters: the
     * HTTP client has to exist before loadStartup and loadRemoteSettings build the proxy service
     * through its lazy getter.
     */
    fun initialize(context: Context, v3Api: AtrV3Api) {
        this.v3Api = v3Api
        baseOkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            // The response cache sits in the app's cache directory and is shared by every client
            // derived from this one.
            cache(Cache(context.cacheDir, 10 * 1024 * 1024)) // 10 MB
            // Body logging is wired in but set to level NONE, so it logs nothing.
            addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
        }.build()

        setupWebView(context)

        // Both requests are fire-and-forget: their results go into shared state (the disclaimer,
        // the logo providers, shared preferences), not back to the caller.
        loadStartup()
        loadRemoteSettings()
    }

    /**
     * clearCache(true) also clears disk files, so the page is fetched again rather than served
     * from the WebView cache.
     */
    fun reloadWasm() {
        webView.clearCache(true)
        webView.loadUrl(wasmUrl)
    }

    /**
     * Must be set before the first startup request succeeds; OnSuccess invokes it without
     * checking, and an unset lateinit throws there.
     */
    lateinit var preloadBookmakerLogosListener: () -> Unit

    /**
     * JavaScript and DOM storage must be on for the page's window.$atr API to run; every request*
     * method depends on them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @VisibleForTesting
    fun setupWebView(context: Context) {
        webView = WebView(context).apply {
            clearCache(true)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
            }

            webChromeClient = ATRWebChromeClient()
            // Under the name "Android" the page reaches this object, and each script below
            // resolves its promise into Android.on…Success or Android.on…Error.
            addJavascriptInterface(WebViewJsInterface(), "Android")
        }

        webView.loadUrl(wasmUrl)
    }

    fun getAntepostRacecards(): Observable<AntepostResponse> {
        return proxyBackendService.getAntepostRacecards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * doOnNext stores each racecard in the shared Cache while still on the IO thread, before the
     * hop to the main thread, so the cache is written even if the subscriber is disposed before
     * delivery.
     */
    fun getRacecard(raceId: String?): Observable<Racecard> {
        // A null raceId is sent as an empty string; the same holds for the other nullable ids
        // below.
        return proxyBackendService.getRacecard(raceId ?: "")
                .subscribeOn(Schedulers.io())
                .doOnNext { watch.horseraces.logic.Cache.saveRacecard(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRaceOdds(raceId: String?): Observable<RaceOdds> {
        return proxyBackendService.getRaceOdds(raceId ?: "")
            .subscribeOn(Schedulers.io())
            .doOnNext { watch.horseraces.logic.Cache.saveRaceOdds(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFixtures(date: Date?, shouldTakeNextDayIfEmpty: Boolean?): Single<FixtureResponse> {
        // A null date is sent as an empty date.
        return proxyBackendService.getFixtures(
            date = date?.let { SimpleDateUtils.formatDateForProxyFixtures(it) }.orEmpty(),
            shouldTakeNextDayIfEmpty = shouldTakeNextDayIfEmpty
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMarketTabs(raceId: String?): Observable<MarketTabsResponse> {
        return proxyBackendService.getMarketTabs(raceId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shares the odds endpoint with getRaceOdds but passes a market file name, and this path does
     * not write to the cache.
     */
    fun getOtherMarketsOdds(raceId: String?, marketfilename: String?): Observable<RaceOdds> {
        return proxyBackendService.getRaceOdds(raceId ?: "", marketfilename)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserSubscriptionStatus(username: String): Observable<Boolean> {
        return jsonService.getUserSubscriptionStatus(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getEachWayTerms(raceId: String?, marketFileName: String?): Observable<EachWayTermsResponse> {
        return proxyBackendService.getEachWayTerms(raceId ?: "", marketFileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPredictor(raceId: String?): Observable<Predictor> {
        return proxyBackendService.getPredictor(raceId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTipArticleList(): Observable<ArticleListResponse> {
        return proxyBackendService.getTipArticleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getBlogs(): Observable<ArticleListResponse> {
        return proxyBackendService.getBlogs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAuthorArticles(authorId: String?): Observable<ArticleListResponse> {
        return proxyBackendService.getAuthorArticles(authorId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNewsFeedByMonth(year: Int, month: Int): Single<ArticleListResponse> {
        return proxyBackendService.getNewsfeedByMonth(year, month)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPriorityNewsFeed(): Single<ArticleListResponse> {
        return proxyBackendService.getPriorityNewsfeed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getArticleDetails(articleId: String?): Observable<ArticleDetails> {
        return proxyBackendService.getArticleDetails(articleId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getVideosForDateSpan(
        country: String? = null,
        from: String,
        to: String,
        type: String
    ): Observable<VideoListResponse> {
        return proxyBackendService.getVideos(country, from, to, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the type filter is set; country, from and to fall back to the service's default values.
     */
    fun getLiveVideos(): Observable<VideoListResponse> {
        return proxyBackendService.getVideos(type = EventType.Live.rawValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getEventStreams(
        eventId: Long,
        type: String,
        userId: String
    ): Observable<EventStreamsResponse> {
        return proxyBackendService.getEventStreams(eventId, type, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the whole Retrofit Response, so the caller can read the status code and headers as
     * well as the body.
     */
    fun getEventStreamsWithBody(
        eventId: Long,
        type: String,
        userId: String
    ): Observable<retrofit2.Response<EventStreamsResponse>> {
        return proxyBackendService.getEventStreamsWithBody(eventId, type, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getEpg(): Observable<VideoEpgResponse> {
        return proxyBackendService.getEpg()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getLatestProgrammes(): Single<List<ProgrammeDto>> =
        proxyBackendService
            .getLatestProgrammes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getSmartStats(meetingId: Int): Observable<SmartStatsResponse> {
        return proxyBackendService.getSmartStats(meetingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDailyRunners(authCode: String, userEmail: String): Single<DailyRunnersResponse> {
        return proxyBackendService.getDailyRunners(authCode, userEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPromotions(): Single<ArticleListResponse> {
        return proxyBackendService.getPromotions().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSignUpOffers(): Single<SignUpOffersResponse> {
        return proxyBackendService.getSignUpOffers().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTradingOffers(): Single<TradingOffersResponse> {
        return proxyBackendService.getTradingOffers().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Private: only loadStartup consumes this, and its result only updates shared state.
     */
    private fun getStartup(): Single<Startup> = proxyBackendService.getStartup()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getBannersInfo(): Single<BannersResponse> {
        return proxyBackendService.getBannersInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun searchForHorse(horseName: String?): Observable<List<HorseSearchResult>> {
        return proxyBackendService.searchForHorse(horseName ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null id is sent as -1.
     */
    fun getHorseDetails(horseId: Long?): Single<HorseDetailsResponse> {
        return proxyBackendService.getHorseDetails(horseId ?: -1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getConfigForSmartAds(): Single<SmartAdsConfigResponse> {
        return proxyBackendService.getCurrentBannerConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the raw body as a String; that works because the scalars converter is registered
     * first in createBoyleSportsApi.
     */
    fun getSecondStepData(
        url: String,
        headers: Map<String, String>,
        body: String
    ): Single<String> {
        return boyleSportsApi.getSecondStepLogin(url, headers, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
    private fun escapeJs(value: String): String = value
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

    /**
     * The token goes into the script through escapeJs, so a quote or a backslash inside it cannot
     * end the JS string early. The promise result then comes back through the Android bridge
     * rather than through the evaluateJavascript callback, which is left empty.
     */
    fun requestBoyleSportsBalance(token: String) {
        currentToken = token
        val script = """window.${'$'}atr.get_balance('${escapeJs(token)}').then(result => Android.onGetBalanceSuccess(result)).catch(error => Android.onGetBalanceError(error))"""
        webView.evaluateJavascript(script) {}
    }

    /**
     * A null bound is sent as an empty string. For example, from = 1 May 2024 at 00:00 with no to
     * gives {"from":"2024-05-01T00:00:00","to":""}.
     */
    fun requestBoyleSportsBetHistory(
        token: String,
        from: LocalDateTime? = null,
        to: LocalDateTime? = null
    ) {
        val fromDateString = from?.format(betHistoryTimeFormat) ?: ""
        val toDateString = to?.format(betHistoryTimeFormat) ?: ""
        // Inside the JS single-quoted string, \{ and \} read as plain braces, so the second
        // argument reaches the page as JSON text.
        val script = """window.${'$'}atr.bet_history('${escapeJs(token)}','\{"from":"$fromDateString","to":"$toDateString"\}').then(result => Android.onGetHistorySuccess(result)).catch(error => Android.onGetHistoryError(error))"""
        webView.evaluateJavascript(script) {}
    }

    /**
     * The WebView passes onResult the JSON-encoded value of the script's last expression; a JS
     * string arrives wrapped in quotes.
     */
    fun evaluateJS(script: String, onResult: (String) -> Unit) {
        webView.evaluateJavascript(script) { s -> onResult(s) }
    }

    fun attachJSInterface(obj: AtrJSInterface) {
        webViewListener = obj
    }

    fun detachJSInterface() {
        webViewListener = null
    }

    fun attachOnWebViewErrorListener(listener: ((error: String) -> Unit)) {
        onWebViewConsoleError = listener
    }

    fun detachOnWebViewErrorListener() {
        onWebViewConsoleError = null
    }

    /**
     * The deposit parameters are serialised to JSON by Gson and embedded between single quotes;
     * only the token passes through escapeJs.
     */
    fun requestBoyleSportsDeposit(token: String, amount: String, cv2: String) {
        val depositParams = WasmDepositParams(
            cv2 = cv2,
            amount = amount
        )

        val json = gson.toJson(depositParams)
        val script = """window.${'$'}atr.deposit('${escapeJs(token)}','$json').then(result => Android.onDepositSuccess(result)).catch(error => Android.onDepositError(error))"""

        webView.evaluateJavascript(script) {}
    }

    fun requestBoyleSportsPaymentMethods(token: String) {
        val script = """window.${'$'}atr.get_payment_methods('${escapeJs(token)}').then(result => Android.onGetPaymentMethodsSuccess(result)).catch(error => Android.onGetPaymentMethodsError(error))"""

        webView.evaluateJavascript(script) {}
    }

    /**
     * Uses the same pattern as deposit: Gson JSON as the second argument, with the outcome
     * reported through Android.onPlaceBetSuccess or Android.onPlaceBetError.
     */
    fun requestBoyleSportsPlaceBet(token: String, betData: WasmPlaceBetData) {
        val betDataJsonString = gson.toJson(betData)
        val script = """window.${'$'}atr.place_bet('${escapeJs(token)}', '$betDataJsonString').then(result => Android.onPlaceBetSuccess(result)).catch(error => Android.onPlaceBetError(error))"""

        webView.evaluateJavascript(script) {}
    }

    /**
     * Unlike the other bookmaker calls, this reads the script's direct return value from the
     * evaluateJavascript callback, not from the bridge.
     */
    fun requestBookieList(onResult: (result: List<BookieWasmEntity>?) -> Unit) {
        webView.evaluateJavascript("window.${'$'}atr.list_bookies()") { s ->
            var value: List<BookieWasmEntity>? = null

            // The raw callback string is passed through toValidJson before Gson sees it.
            val json = s.toValidJson()

            // The TypeToken keeps the generic element type, so Gson builds BookieWasmEntity
            // objects instead of maps.
            try {
                value = gson.fromJson<List<BookieWasmEntity>>(
                    json,
                    object : TypeToken<List<BookieWasmEntity>>() {}.type
                )
            } catch (e: Exception) {
                // Any parse failure is logged and leaves value null.
                Timber.w(e, "Could not parse json to an object using gson")
            }

            // Runs on every path: onResult receives either the parsed list or null.
            onResult(value)
        }
    }

    fun requestBoyleSportsValidateBet(token: String, betData: WasmPlaceBetData) {
        val betDataJsonString = gson.toJson(betData)
        val script = """window.${'$'}atr.validate_bet('${escapeJs(token)}', '$betDataJsonString').then(result => Android.onValidateBetSuccess(result)).catch(error => Android.onValidateBetError(error))"""

        webView.evaluateJavascript(script) {}
    }

    fun requestBoyleSportsFreeBets(token: String) {
        val script = """window.${'$'}atr.get_freebets('${escapeJs(token)}').then(result => Android.onGetFreeBetSuccess(result)).catch(error => Android.onGetFreeBetError(error))"""

        webView.evaluateJavascript(script) {}
    }

    /**
     * Kotlin's toBoolean is true only for the text "true" in any case. A JSON result of true gives
     * true, while null, an error or any other output gives false.
     */
    fun validateWasm(action: (Boolean) -> Unit) {
        webView.evaluateJavascript("window.\$atr.is_deprecated()") { s ->
            action(s.toBoolean())
        }
    }

    /**
     * raceId.toInt() runs when this method is called, so a non-numeric id throws
     * NumberFormatException at once instead of reaching onError. The domain mapping runs after
     * observeOn, on the main thread.
     */
    fun getMarketMovers(raceId: String): Observable<List<MarketMoversHorse>> {
        return v3Api.getRaceMarketMoversRx(raceId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.mapToDomain() }
    }

    fun getTerms(id: String): Single<Terms> {
        return proxyBackendService.getTerms(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the id of the first bookmaker whose fid, rendered as text, equals fid, or an empty
     * string if none matches. For example, fid "7" matches an entity whose fid prints as 7.
     */
    fun getIdByFid(fid: String): String {
        // When the list is empty, this only starts the asynchronous fetch; the lookup below still
        // runs against the current, empty list, so this call returns "".
        if (bookmakers.isEmpty()) requestBookieList(GetIdByFidOnResult())

        val filteredIds = bookmakers.filter { "${it.fid}" == fid }

        val id = filteredIds.firstOrNull()?.id

        return id?.toString().orEmpty()
    }

    fun getBet365Callback(
        mContext: Context,
        onBalanceResult: (result: Response<String>) -> Unit
    ): FutureCallback<Response<String>> {
        return Bet365Callback(mContext, onBalanceResult)
    }

    /**
     * The first call passes 0, so the request starts at once; each retry from OnError passes
     * FAILED_STARTUP_RELOAD_DELAY_SECONDS.
     */
    private fun loadStartup(delaySec: Long = 0L) {
        // getStartup already sets subscribeOn(io) and observeOn(main), so the handlers run on the
        // main thread after the delay.
        getStartup()
            .delaySubscription(delaySec, TimeUnit.SECONDS)
            .subscribeBy(OnError(delaySec), OnSuccess())
    }

    /** Stores the current app version and the versions from which ads and offer links show. */
    private fun loadRemoteSettings() {
        // Each setting is written only when its key is present in the response; missing keys leave
        // the stored values as they were. A failed request is only logged and is not retried.
        proxyBackendService.getRemoteSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ Timber.w(it, "Remote settings request failed") }) { settings ->
                settings[SharedPrefDataSource.REMOTE_CURRENT_APP_VERSION]?.let(SharedPrefDataSource::setCurrentAppVersion)
                settings[SharedPrefDataSource.REMOTE_CAN_SHOW_AD_VERSION]?.let(SharedPrefDataSource::setCanShowAdVersion)
                settings[SharedPrefDataSource.REMOTE_CAN_SHOW_URL_OFFER_VERSION]?.let(SharedPrefDataSource::setCanShowUrlOfferVersion)
            }
    }

    /**
     * A failed startup request is made again after FAILED_STARTUP_RELOAD_DELAY_SECONDS, for as
     * long as it keeps failing.
     */
    private class OnError(private val delaySec: Long) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // delaySec is the delay of the attempt that just failed: it is 0 for the first failure
            // and 5 for every later one.
            Timber.w(error, "Startup request failed after a %d s delay", delaySec)
            // There is no retry limit, so while the backend keeps failing a request goes out every
            // five seconds.
            loadStartup(FAILED_STARTUP_RELOAD_DELAY_SECONDS)
        }
    }

    /**
     * Keeps the offers disclaimer, makes the startup bookmakers' logos the logos of their brands,
     * and then has the logos preloaded.
     */
    private class OnSuccess : (Startup) -> Unit {
        override fun invoke(startup: Startup) {
            setOffersDisclaimer(startup.offersDisclaimer)
            // A null list is treated as empty, so every brand lookup then yields an empty logo.
            val bookmakers = startup.bookmakers.orEmpty()
            // The providers capture this snapshot of the list; a later successful startup replaces
            // them. A brand with no matching fid gets an empty string.
            BookieBrand.bookmakerLogoProvider = { brand ->
                bookmakers.firstOrNull { it.fid == brand.fid }?.logo.orEmpty()
            }
            BookieBrand.bookmakerSquareLogoProvider = { brand ->
                bookmakers.firstOrNull { it.fid == brand.fid }?.squareLogo.orEmpty()
            }
            // Runs after both providers are set, so any preload already sees the new logos.
            preloadBookmakerLogosListener()
        }
    }

    @VisibleForTesting
    internal fun createProxyBackendService(): ProxyBackendService {
        // OkHttp runs application interceptors in the order they are added, so ATRInterceptor2
        // sees each request before the auth header interceptor does.
        val proxyBackendServiceClient = baseOkHttpClient.newBuilder()
            .addInterceptor(ATRInterceptor2())
            .addInterceptor(webApiAuthHeaderInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiConstants.PROXY_BACKEND_URL)
            .client(proxyBackendServiceClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ProxyBackendService::class.java)
    }

    /**
     * Uses ATRInterceptor1 only; the auth header interceptor is not added to this client.
     */
    @VisibleForTesting
    internal fun createJsonService(): ATRService {
        val retrofitClient = baseOkHttpClient.newBuilder()
            .addInterceptor(ATRInterceptor1())
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiConstants.ATR_SERVICE_URL)
            .client(retrofitClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ATRService::class.java)
    }

    /**
     * Uses baseOkHttpClient as it is, with no added interceptors.
     */
    @VisibleForTesting
    internal fun createBoyleSportsApi(): BoyleSportsApi {
        // Retrofit tries converter factories in the order they are registered. Putting scalars
        // first lets String bodies pass through raw, where Gson would otherwise try to parse them
        // as JSON.
        return Retrofit.Builder()
            .baseUrl("https://api.boylesports.com")
            .client(baseOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create()) // scalars first
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(BoyleSportsApi::class.java)
    }

    /**
     * url and headers must be non-null; the !! throws NullPointerException synchronously, before
     * anything is subscribed, so that failure never reaches onOnError. A null body is sent as an
     * empty string.
     */
    @VisibleForTesting
    internal fun requestSecondStep(
        secondStep: WasmSecondStepEntity,
        onSuccess: (response: String) -> Unit,
        onOnError: (error: Throwable) -> Unit
    ) {
        val url = secondStep.url!!
        val headers = secondStep.headers!!
        val body = secondStep.body

        // getSecondStepData already sets the schedulers; with RxJava the subscribeOn nearest the
        // source wins, and the last observeOn still delivers on the main thread.
        getSecondStepData(url, headers, body ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(it) },
                { onOnError(it) }
            )
    }

}

/*
 * Declares the Retrofit endpoints of one backend: race cards and odds, video streams and
 * schedules, articles, horses, start-up and remote settings, ads and offers. Each call returns an
 * RxJava Observable or Single, so no request is sent until it is subscribed. Query parameters
 * passed as null are left out of the URL. Paths with a leading slash resolve from the host root,
 * and paths without one resolve under the base URL's own path.
 */
package watch.horseraces.logic.retrofit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import watch.horseraces.logic.model.model.AntepostResponse
import watch.horseraces.logic.model.model.ArticleDetails
import watch.horseraces.logic.model.model.ArticleListResponse
import watch.horseraces.logic.model.model.HorseSearchResult
import watch.horseraces.logic.model.model.Predictor
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.Terms
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse
import watch.horseraces.logic.model.model.migrate_soon.EachWayTermsResponse
import watch.horseraces.logic.model.model.migrate_soon.Startup
import watch.horseraces.logic.model.model.myatr.DailyRunnersResponse
import watch.horseraces.logic.model.model.offer.data.signupoffer.SignUpOffersResponse
import watch.horseraces.logic.model.model.offer.data.tradingoffer.TradingOffersResponse
import watch.horseraces.logic.model.model.othermarkets.MarketTabsResponse
import watch.horseraces.logic.model.model.schedule.networking.VideoEpgResponse
import watch.horseraces.logic.model.model.smartstats.SmartStatsResponse
import watch.horseraces.logic.network.model.dto.ProgrammeDto
import watch.horseraces.logic.network.model.response.config.BannersResponse
import watch.horseraces.logic.network.model.response.config.SmartAdsConfigResponse
import watch.horseraces.logic.network.model.response.fixture.FixtureResponse
import watch.horseraces.logic.network.model.response.horse.HorseDetailsResponse

interface ProxyBackendService {

    /**
     * The date is put into the path exactly as given. A null flag omits next, and otherwise it is
     * sent, so getFixtures(d, true) appends next=true.
     */
    @GET("/racecards/fixtures/{date}")
    fun getFixtures(
        @Path("date") date: String,
        @Query("next") shouldTakeNextDayIfEmpty: Boolean? = null,
    ): Single<FixtureResponse>

    /**
     * Each /racecards/{id} call here takes the race id as a String, while
     * RaceMarketMoversRepository uses an Int.
     */
    @GET("/racecards/{id}")
    fun getRacecard(@Path("id") raceId: String): Observable<Racecard>

    /**
     * The argument named marketFileName is sent under the market_tab key, the same key that
     * getRaceOdds uses.
     */
    @GET("/racecards/{id}/eachway")
    fun getEachWayTerms(
        @Path("id") raceId: String,
        @Query("market_tab") marketFileName: String? = null,
    ): Observable<EachWayTermsResponse>

    @GET("/racecards/antepost")
    fun getAntepostRacecards(): Observable<AntepostResponse>

    @GET("/racecards/{id}/predictor")
    fun getPredictor(@Path("id") raceId: String): Observable<Predictor>

    @GET("/terms/{id}")
    fun getTerms(@Path("id") id: String): Single<Terms>

    /**
     * The Long eventId goes into the path, and a null userId drops user_id from the query.
     */
    @GET("video/streams/{event_id}")
    fun getEventStreams(
        @Path("event_id") eventId: Long,
        @Query("type") type: String,
        @Query("user_id") userId: String?,
    ): Observable<EventStreamsResponse>

    /**
     * This is the same request as getEventStreams, but wrapped in a Retrofit Response. A non-2xx
     * status then arrives as a value whose code, headers and error body can be read, instead of as
     * an HttpException error.
     */
    @GET("video/streams/{event_id}")
    fun getEventStreamsWithBody(
        @Path("event_id") eventId: Long,
        @Query("type") type: String,
        @Query("user_id") userId: String?,
    ): Observable<Response<EventStreamsResponse>>

    @GET("/racecards/{id}/odds")
    fun getRaceOdds(
        @Path("id") raceId: String,
        @Query("market_tab") marketTab: String? = null,
    ): Observable<RaceOdds>

    @GET("/racecards/{id}/market_tabs")
    fun getMarketTabs(@Path("id") raceId: String): Observable<MarketTabsResponse>

    /**
     * Only event_type is required, and each of the four other filters is dropped when null.
     */
    @GET("video/list")
    fun getVideos(
        @Query("country") country: String? = null,
        @Query("from") dateFrom: String? = null,
        @Query("to") dateTo: String? = null,
        @Query("event_type") type: String,
        @Query("venue_code") venueCode: String? = null,
    ): Observable<VideoListResponse>

    @GET("video/epg")
    fun getEpg(): Observable<VideoEpgResponse>

    /**
     * The body is a bare JSON array of ProgrammeDto, not a wrapper object.
     */
    @GET("video/latest_programmes")
    fun getLatestProgrammes(): Single<List<ProgrammeDto>>

    @GET("/smart_stats/{meeting_id}")
    fun getSmartStats(@Path("meeting_id") meetingId: Int): Observable<SmartStatsResponse>

    @GET("/articles/list/blogs")
    fun getBlogs(): Observable<ArticleListResponse>

    @GET("/articles/author/{id}")
    fun getAuthorArticles(@Path("id") authorId: String): Observable<ArticleListResponse>

    @GET("/articles/list/racing_feed")
    fun getPriorityNewsfeed(): Single<ArticleListResponse>

    /**
     * Both integers are written into the path with toString, so month 7 becomes /7 with no zero
     * padding.
     */
    @GET("/articles/list/racing_feed/{year}/{month}")
    fun getNewsfeedByMonth(@Path("year") year: Int, @Path("month") month: Int): Single<ArticleListResponse>

    @GET("/articles/list/tips")
    fun getTipArticleList(): Observable<ArticleListResponse>

    @GET("/articles/list/mobile_promotions")
    fun getPromotions(): Single<ArticleListResponse>

    @GET("/articles/details/{id}")
    fun getArticleDetails(@Path("id") articleId: String): Observable<ArticleDetails>

    /**
     * The id is a Long here, while HorseRepository.getHorseDetails takes an Int, so it must be
     * converted for this call.
     */
    @GET("/horses/{id}")
    fun getHorseDetails(@Path("id") horseId: Long): Single<HorseDetailsResponse>

    /**
     * Retrofit URL-encodes the search text into q, and the reply is a bare list.
     */
    @GET("/horses/search")
    fun searchForHorse(@Query("q") horseSearchString: String): Observable<List<HorseSearchResult>>

    /**
     * This takes the same auth code and email pair as DailyRunnersRepository, sent as the
     * auth_code and user_email query parameters.
     */
    @GET("/horses/daily_runners")
    fun getDailyRunners(
        @Query("auth_code") authCode: String,
        @Query("user_email") userEmail: String,
    ): Single<DailyRunnersResponse>

    @GET("/startup.json")
    fun getStartup(): Single<Startup>

    /** The remote settings, by the keys SharedPrefDataSource.REMOTE_* spell. */
    @GET("/remote_settings.json")
    fun getRemoteSettings(): Single<Map<String, Long>>

    /**
     * This is a relative path: with a base URL ending in /x/, it requests /x/adserver, and the
     * banners call below works the same way.
     */
    @GET("adserver")
    fun getCurrentBannerConfig(): Single<SmartAdsConfigResponse>

    @GET("/offers/account")
    fun getSignUpOffers(): Single<SignUpOffersResponse>

    @GET("/offers/trading")
    fun getTradingOffers(): Single<TradingOffersResponse>

    @GET("banners")
    fun getBannersInfo(): Single<BannersResponse>
}

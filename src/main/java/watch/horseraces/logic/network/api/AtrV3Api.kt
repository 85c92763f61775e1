/*
 * Declares the Retrofit endpoints for tracking horses and fetching market movers, with paths
 * relative to the client's base URL. All but the last are suspend functions returning Response, so
 * callers check the status and the body themselves.
 */
package watch.horseraces.logic.network.api

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import watch.horseraces.logic.network.model.dto.horsetracker.TrackedHorseDto
import watch.horseraces.logic.network.model.request.TrackHorseRequest
import watch.horseraces.logic.network.model.request.UpdateTrackedHorseRequest
import watch.horseraces.logic.network.model.response.marketmovers.MarketMoversSummaryResponse
import watch.horseraces.logic.network.model.response.marketmovers.MeetingMarketMoversResponse
import watch.horseraces.logic.network.model.response.marketmovers.RaceMarketMoversResponse

interface AtrV3Api {

    @POST("ATRTracker")
    suspend fun trackHorse(@Body horse: TrackHorseRequest): Response<Int>

    @GET("ATRTracker")
    suspend fun getTrackedHorses(
        @Query("userEmail") userEmail: String, @Query("authCode") authCode: String
    ): Response<List<TrackedHorseDto>>

    @PUT("ATRTracker")
    suspend fun updateTrackedHorse(@Body horse: UpdateTrackedHorseRequest): Response<Unit>

    /**
     * The second argument is sent with its prefix kept, as the horseId query value.
     */
    @DELETE("ATRTracker")
    suspend fun deleteTrackedHorse(
        @Query("userId") userId: String, @Query("horseId") horseIdWithPrefix: String
    ): Response<Unit>

    @GET("marketmovers/summary")
    suspend fun getMarketMoversSummary(
    ): Response<MarketMoversSummaryResponse>

    /**
     * Shares its path with getRaceMarketMovers; omitting raceid is the only difference in the
     * request, and the body is parsed as MeetingMarketMoversResponse.
     */
    @GET("marketmovers")
    suspend fun getMeetingMarketMovers(
    ): Response<MeetingMarketMoversResponse>

    @GET("marketmovers")
    suspend fun getRaceMarketMovers(
        @Query("raceid") raceId: Int
    ): Response<RaceMarketMoversResponse>

    /**
     * Non-suspending twin of getRaceMarketMovers; because it returns an Observable of the body,
     * non-2xx replies arrive through onError, and an RxJava3 call adapter must be registered on
     * Retrofit.
     */
    @GET("marketmovers")
    fun getRaceMarketMoversRx(
        @Query("raceid") raceId: Int
    ): Observable<RaceMarketMoversResponse>

}

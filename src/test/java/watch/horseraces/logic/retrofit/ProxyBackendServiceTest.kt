/*
 * Builds ProxyBackendService once per class after TestServers.start, then cross-checks endpoints
 * against each other. A race from today's fixtures must match its racecard title and runners, and
 * its odds must list the same runners in order. An unknown race id must give HTTP 404. Every race
 * from yesterday must carry complete finishing positions and starting prices. Days are London
 * calendar dates produced by ukDay.
 */
package watch.horseraces.logic.retrofit

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import watch.horseraces.TestServers

import watch.horseraces.core.utils.ApiConstants

/** Racecards and results through ProxyBackendService, built as ATRClient builds it, against the local content server. */
class ProxyBackendServiceTest {

    companion object {
        private lateinit var service: ProxyBackendService

        @BeforeClass @JvmStatic fun start() {
            TestServers.start()
            service = Retrofit.Builder()
                .baseUrl(ApiConstants.PROXY_BACKEND_URL)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ProxyBackendService::class.java)
        }

        /**
         * 86_400_000 ms is one day, and the L suffix keeps the product a Long. For example, -1
         * gives this moment a day ago, formatted as a London date.
         */
        private fun ukDay(daysFromToday: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            .apply { timeZone = TimeZone.getTimeZone("Europe/London") }
            .format(Date(System.currentTimeMillis() + daysFromToday * 86_400_000L))
    }

    @Test
    fun racecardOfARaceOnTheCard() {
        val race = service.getFixtures(ukDay(0)).blockingGet().meetings.first().races!!.first()
        val card = service.getRacecard(race.raceId.toString()).blockingFirst()
        assertEquals(race.title, card.title)
        // Fixture horse ids are numbers converted to strings before comparison; the card's ids are
        // compared as given and in the same order.
        assertEquals(race.horses!!.map { it.horseId.toString() }, card.horses.map { it.horseId })
        val odds = service.getRaceOdds(race.raceId.toString()).blockingFirst()
        assertEquals(card.horses.map { it.horseId }, odds.horses.map { it.id })
    }

    @Test
    fun unknownRaceIsNotFound() {
        val error = runCatching { service.getRacecard("1").blockingFirst() }.exceptionOrNull()
        // runCatching captures what blockingFirst throws. Retrofit's HttpException carries the
        // status code, and any other error type fails the cast.
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun yesterdaysRacesHaveResults() {
        val races = service.getFixtures(ukDay(-1)).blockingGet().meetings.flatMap { it.races!! }
        assertTrue(races.isNotEmpty())
        races.forEach { race ->
            assertEquals(race.horses!!.indices.map { "${it + 1}" }, race.horses!!.map { it.finishPosition }.sortedBy { it!!.toInt() })
            // Every runner in a finished race must have a starting price that is neither null nor
            // empty.
            assertTrue(race.horses!!.all { !it.startingPrice.isNullOrEmpty() })
        }
    }
}

/*
 * Runs DefaultTrackerRepository against the local server with the production Moshi converter,
 * OkHttp client and error-mapping wrapper, so JSON mapping and CallResult wrapping behave as in
 * the app. The test must call track, then update, then read: the read-back list proves the update
 * changed the tracked horse in place.
 */
package watch.horseraces.logic.data.repository.tracker

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import watch.horseraces.TestServers
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.CallResult
import watch.horseraces.core.utils.ErrorMappingCallWrapper
import watch.horseraces.logic.data.di.DataModule
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.network.datasource.tracker.DefaultTrackerRemoteDataSource
import watch.horseraces.logic.network.di.NetworkModule

/**
 * Tracking a horse, changing its alert frequency and reading the list back, through the
 * repository the tracker screens use, wired as NetworkModule wires it and pointed at the local
 * server by the server setting.
 */
class DefaultTrackerRepositoryTest {

    private lateinit var repository: DefaultTrackerRepository

    @Before
    fun setUp() {
        // Started before each test and before Retrofit is built, so the base URL taken from the
        // server setting leads to the running local server.
        TestServers.start()
        val network = NetworkModule.StaticModule
        val retrofit = network.provideAtrWebApiRetrofit(
            network.provideRetrofitBuilder(network.provideConverterFactory(DataModule.StaticModule.provideMoshi())),
            network.provideBaseOkhttpClient(network.provideHttpLoggingInterceptor())
        )
        repository = DefaultTrackerRepository(
            ErrorMappingCallWrapper(),
            DefaultTrackerRemoteDataSource(network.provideWebApi(retrofit))
        )
    }

    @Test
    fun aTrackedHorseComesBackWithItsIdAndBothAlertCounters() = runBlocking {
        // The last two strings are the two alert counters. The update then changes the comment and
        // the first counter to 1, while the second counter stays 3.
        repository.trackHorse(TrackerHorse("10010", "Silver Voyage", "ben@example.com", "Soft ground", "3", "3"))
        repository.updateHorse(TrackerHorse("10010", "Silver Voyage", "ben@example.com", "Any ground", "1", "3"))

        // The second argument is the user's auth code, the same one AtrV3ApiTest passes for this
        // user.
        val tracked = repository.getTrackedHorses("ben@example.com", "2b8c44d0")

        // Expects a one-element list, so the update replaced the tracked horse instead of adding a
        // second entry.
        assertEquals(
            CallResult.Success(listOf(TrackerHorse("10010", "Silver Voyage", "ben@example.com", "Any ground", "1", "3"))),
            tracked
        )
    }
}

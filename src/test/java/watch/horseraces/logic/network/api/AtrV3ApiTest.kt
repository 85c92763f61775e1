/*
 * Calls AtrV3Api directly against one local server per class. Retrofit is built with a plain Moshi
 * converter and the RxJava3 adapter, with the base URL under /api/v3/. Calls run inside
 * runBlocking, and bodyOrThrow or unitOrThrow turn failed responses into the exceptions the tests
 * expect. trackerAddUpdateDelete depends on its order: add, read, update, read, delete, read, then
 * delete again.
 */
package watch.horseraces.logic.network.api

import com.squareup.moshi.Moshi

import kotlinx.coroutines.runBlocking

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import stubs.server.LocalServers

import watch.horseraces.core.extensions.bodyOrThrow
import watch.horseraces.core.extensions.unitOrThrow
import watch.horseraces.core.utils.NotFoundException
import watch.horseraces.core.utils.UnauthorizedException
import watch.horseraces.logic.network.model.request.TrackHorseRequest
import watch.horseraces.logic.network.model.request.UpdateTrackedHorseRequest

/** The web API v3 jobs (horse tracker, market movers) through AtrV3Api, built as NetworkModule builds it, against the local server. */
class AtrV3ApiTest {

    companion object {
        private lateinit var server: LocalServers
        private lateinit var api: AtrV3Api

        @BeforeClass @JvmStatic fun start() {
            server = LocalServers.start()
            api = Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(server.base + "/api/v3/")
                .build()
                .create(AtrV3Api::class.java)
        }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun trackerAddUpdateDelete() = runBlocking {
        // Tracking replies with a count, 1 for the one horse just added.
        val count = api.trackHorse(TrackHorseRequest("10010", "Silver Voyage", "ben@example.com", "Soft ground", "3")).bodyOrThrow()
        assertEquals(1, count)
        val added = api.getTrackedHorses("ben@example.com", "2b8c44d0").bodyOrThrow().single()
        // The listed horse id carries an "H" prefix that the request lacks, and the counter sent
        // as the string "3" comes back as the Int 3.
        assertEquals(listOf("H10010", "Soft ground", 3), listOf(added.horseIdWithPrefix, added.comment, added.notificationCounter))

        // The update sends both counters, so the read-back has 1 as the current counter and 3 as
        // the initial one.
        api.updateTrackedHorse(UpdateTrackedHorseRequest("10010", "Silver Voyage", "ben@example.com", "Any ground", "1", "3")).unitOrThrow()
        val updated = api.getTrackedHorses("ben@example.com", "2b8c44d0").bodyOrThrow().single()
        assertEquals(listOf("Any ground", 1, 3), listOf(updated.comment, updated.notificationCounter, updated.initialNotificationCounter))

        // Deletion takes the prefixed id "H10010", not the bare id used when tracking.
        api.deleteTrackedHorse("1002", "H10010").unitOrThrow()
        assertTrue(api.getTrackedHorses("ben@example.com", "2b8c44d0").bodyOrThrow().isEmpty())
        // A second delete of the same horse maps to NotFoundException rather than succeeding
        // silently.
        assertThrows<NotFoundException> { api.deleteTrackedHorse("1002", "H10010").unitOrThrow() }
    }

    @Test
    fun trackerListNeedsTheUsersAuthCode() = runBlocking {
        // The auth code that works for one user is refused for another address, so the code is
        // tied to the user.
        assertThrows<UnauthorizedException> { api.getTrackedHorses("anna@example.com", "2b8c44d0").bodyOrThrow() }
    }

    @Test
    fun marketMoversTopListsOfTheDay() = runBlocking {
        val summary = api.getMarketMoversSummary().bodyOrThrow()
        assertTrue(summary.topSteamers!!.isNotEmpty() && summary.topDrifters!!.isNotEmpty())
        // Steamers have shortened, with the current price below the start price; drifters have
        // lengthened, with it above.
        assertTrue(summary.topSteamers!!.all { it.movementDirection == "+" && it.currentPrice!! < it.startPrice!! })
        assertTrue(summary.topDrifters!!.all { it.movementDirection == "-" && it.currentPrice!! > it.startPrice!! })
    }

    /**
     * Inline and reified, so T can be checked with "is" and the lambda may call suspend functions
     * inside the enclosing runBlocking.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("expected ${T::class.simpleName}, got $e", e is T)
            return
        }
        // Thrown after the try block, so the catch above cannot swallow it when the block
        // completes normally.
        throw AssertionError("expected ${T::class.simpleName}")
    }
}

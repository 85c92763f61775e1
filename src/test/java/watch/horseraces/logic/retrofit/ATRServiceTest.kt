/*
 * Builds ATRService with Gson and the RxJava3 adapter against a fresh local server. It checks that
 * the subscription answer depends on the user passed: true for one account, false for another.
 */
package watch.horseraces.logic.retrofit

import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Test

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import stubs.server.LocalServers

/** The live-video subscription check of the account server, through ATRService as ATRClient builds it. */
class ATRServiceTest {

    @Test
    fun subscriptionIsPerUser() {
        val server = LocalServers.start()
        // The server is started inside the test rather than in a class hook, so finally stops it
        // even when an assertion fails.
        try {
            val service = Retrofit.Builder()
                .baseUrl(server.base + "/")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ATRService::class.java)
            // blockingFirst blocks until the stream emits its first value and returns it.
            assertEquals(true, service.getUserSubscriptionStatus("anna@example.com").blockingFirst())
            assertEquals(false, service.getUserSubscriptionStatus("ben@example.com").blockingFirst())
        } finally {
            server.stop()
        }
    }
}

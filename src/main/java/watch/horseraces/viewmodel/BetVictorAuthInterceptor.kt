/*
 * OkHttp interceptor that sends the CSRF token from an earlier bet-placement error as an
 * X-CSRF-Token header, using an empty value when the token is null, and logs the method and URL.
 */
package watch.horseraces.viewmodel

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import watch.horseraces.logic.model.model.betvictor.BetVictorPlaceBetError

class BetVictorAuthInterceptor(private val error: BetVictorPlaceBetError) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
                .addHeader("X-CSRF-Token", error.csrfToken ?: "")
                .build()

        Timber.d("BetVictor bet string \n${request.method} ${request.url}")
        return chain.proceed(request)
    }
}

/*
 * Adds a Basic Authorization header to each request before passing it down the chain. The token
 * comes from a native function, and the header replaces any existing value of that name.
 */
package watch.horseraces.logic.network.utils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class WebApiAuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Basic ${getV3ApiToken()}")
                .build()
        )
    }

    private external fun getV3ApiToken(): String
}

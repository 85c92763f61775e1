package watch.horseraces.logic.rx

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the live-video subscription service. The service needs nothing added to its
 * requests, so each one is passed on as it is.
 */
class ATRInterceptor1 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

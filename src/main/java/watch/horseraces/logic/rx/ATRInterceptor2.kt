package watch.horseraces.logic.rx

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the content proxy, ahead of the auth header. The proxy needs nothing else added,
 * so each request is passed on as it is.
 */
class ATRInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

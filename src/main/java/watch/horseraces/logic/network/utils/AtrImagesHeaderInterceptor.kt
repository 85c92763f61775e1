package watch.horseraces.logic.network.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends image requests with the user agent that the app's other image client (the "images" Ion
 * instance behind the video thumbnails) uses, which the image hosts accept.
 */
class AtrImagesHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", IMAGES_USER_AGENT)
                .build()
        )

    private companion object {
        const val IMAGES_USER_AGENT = "curl/7.79.1"
    }
}

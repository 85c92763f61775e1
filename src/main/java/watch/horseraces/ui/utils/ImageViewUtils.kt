/*
 * Loads images into ImageViews with Coil: article pictures, bookmaker logos, and horse silks
 * supplied either as inline Base64 or as a URL. Article and silk requests fall back to bundled
 * drawables and log failures through Timber. The two mutable fields must be set before
 * preloadBookmakerLogos is called, or the preload does nothing. The load functions do not use
 * those fields and instead get a loader from Coil.imageLoader(context).
 */
package watch.horseraces.ui.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Scale

import timber.log.Timber

import watch.horseraces.core.utils.BookieBrand

object ImageViewUtils {
    var imageLoader: ImageLoader? = null
    var applicationContext: Context? = null

    /**
     * Enqueues both the wide and the square logo of every BookieBrand, so later loads of the same
     * URLs may hit Coil's caches.
     */
    fun preloadBookmakerLogos() {
        BookieBrand.values().toList().forEach {
            preloadImageUrl(it.logo)
            preloadImageUrl(it.squareLogo)
        }
    }

    fun loadArticleImage(url: String?, imageView: ImageView) {
        // A null url shows the fallback drawable and a failed load shows the error drawable; both
        // are missingimage.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .scale(Scale.FILL)
            .fallback(R.drawable.missingimage)
            .error(R.drawable.missingimage)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onCancel(request: ImageRequest) {
                }

                override fun onError(request: ImageRequest, throwable: Throwable) {
                    Timber.e("Error loading $url: ${throwable.message}")
                }

                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                }

            })
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
    }

    fun loadSilk(
        base64String: String?,
        silkUrl: String?,
        isRunner: Boolean,
        contentDescription: String?,
        imageView: ImageView
    ) {
        imageView.contentDescription = contentDescription
        // Non-runners always get the fixed non-runner silk, and both image sources are ignored.
        if (isRunner) {
            // The inline Base64 silk is tried first; any throwable, whether Base64.decode rejects
            // the text or loadBase64 cannot build a bitmap, switches to loading silkUrl.
            try {
                loadBase64(base64String, imageView)
            } catch (t: Throwable) {
                val request = ImageRequest.Builder(imageView.context)
                    .data(silkUrl)
                    .target(imageView)
                    .fallback(R.drawable.blank_silk)
                    .error(R.drawable.blank_silk)
                    .listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, throwable: Throwable) {
                            Timber.e("Error loading $silkUrl: ${throwable.message}")
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            metadata: ImageResult.Metadata
                        ) {
                        }

                    })
                    .build()
                Coil.imageLoader(imageView.context).enqueue(request)
            }
        } else {
            imageView.setImageResource(R.drawable.non_runner_silk)
        }
    }

    /**
     * Throws instead of setting a null bitmap, so that the catch in loadSilk can fall back to the
     * URL.
     */
    private fun loadBase64(base64String: String?, imageView: ImageView) {
        val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
        imageView.setImageBitmap(
            BitmapFactory.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size
            ) ?: throw IllegalArgumentException("Silk image could not be decoded")
        )
    }

    fun loadBookmakerLogo(
        url: String,
        imageView: ImageView,
    ) {
        // Decodes the logo at a fixed 387 by 112 pixels and sets no fallback or error image.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .size(width = 387, height = 112)
            .build()
        Coil.imageLoader(imageView.context).enqueue(request)
    }

    private fun preloadImageUrl(imageUrl: String?) {
        // Returns quietly until both fields are set; the request has no target, so it only fetches
        // the image into the loader.
        val appContext = applicationContext ?: return
        val loader = imageLoader ?: return
        val preReq = ImageRequest.Builder(appContext)
            .data(imageUrl)
            .build()
        loader.enqueue(preReq)
    }
}

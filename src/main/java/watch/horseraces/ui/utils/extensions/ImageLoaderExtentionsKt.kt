/*
 * Glide wrappers that load an image into an ImageView from a URL, a drawable resource or Base64
 * text. The two private helpers let optional steps sit in one call chain, handing back the builder
 * unchanged when a step does not apply. The listener-based loaders run the caller's callbacks and
 * then return false, so Glide still goes on to put the image or error result into the view.
 */
package watch.horseraces.ui.utils.extensions

import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Milliseconds passed to Glide's timeout, used only by the URL loader with callbacks.
 */
private const val DEFAULT_TIMEOUT = 10_000

/**
 * Applies modifier with the non-null value, or passes the builder through unchanged when value is
 * null.
 */
private inline fun <T : RequestBuilder<Drawable>, V> T.modifyIfNotNull(
    value: V?,
    modifier: T.(V) -> T
) = if (value != null) modifier(value) else this

/**
 * Applies modifier only when condition is true, otherwise passes the builder through unchanged.
 */
private inline fun <T : RequestBuilder<Drawable>> T.modifyIfTrue(
    condition: Boolean,
    modifier: T.() -> T
) = if (condition) modifier() else this

fun ImageView.loadImage(
    imageUrl: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    isCircleCrop: Boolean = false
) {
    val context = context
    // Resource ids are turned into drawables before the request is built, and a null result skips
    // the matching option below.
    val placeholderDrawable = context.getDrawableCompat(placeholder)
    val errorDrawable = context.getDrawableCompat(error)
    Glide.with(this)
        .load(imageUrl)
        .modifyIfTrue(isCircleCrop) { circleCrop() }
        .modifyIfNotNull(placeholderDrawable) { placeholder(it) }
        .modifyIfNotNull(errorDrawable) { error(errorDrawable) }
        .into(this)
}

fun ImageView.loadImage(
    @DrawableRes imageRes: Int
) {
    // waitForLayout delays the load until the view has been measured, and clearOnDetach cancels
    // and clears the request when the view leaves the window.
    Glide
        .with(this)
        .load(imageRes)
        .into(this)
        .waitForLayout()
        .clearOnDetach()
}

fun ImageView.loadImageWithResponse(
    imageUrl: String?,
    isCircleCrop: Boolean = false,
    cornerRadiusPx: Int? = null,
    onResourceReady: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null
) {
    // A corner transformation is built only when a radius is given, for example 16 gives corners
    // with a 16 px radius.
    var cornerTransformation: RoundedCorners? = null
    cornerRadiusPx?.let { cornerTransformation = RoundedCorners(it) }

    Glide.with(this)
        .load(imageUrl)
        .timeout(DEFAULT_TIMEOUT)
        .centerCrop()
        .modifyIfTrue(isCircleCrop) { circleCrop() }
        .modifyIfNotNull(cornerTransformation) { transform(cornerTransformation as RoundedCorners) }
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false after the callback lets Glide go on with its normal failure
                // handling for the view.
                onLoadFailed?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still set the drawable on the view after the callback
                // runs.
                onResourceReady?.invoke()
                return false
            }
        })
        .into(this)
}

fun ImageView.loadImageWithBase64(
    base64Content: String,
    isCircleCrop: Boolean = false,
    cornerRadiusPx: Int? = null,
    onResourceReady: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null
) {
    var cornerTransformation: RoundedCorners? = null
    cornerRadiusPx?.let { cornerTransformation = RoundedCorners(it) }

    // The Base64 text is decoded here on the calling thread, so malformed input throws at this
    // line and never reaches onLoadFailed.
    Glide.with(this)
        .load(Base64.decode(base64Content, Base64.DEFAULT))
        .centerCrop()
        .modifyIfTrue(isCircleCrop) { circleCrop() }
        .modifyIfNotNull(cornerTransformation) { transform(cornerTransformation as RoundedCorners) }
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady?.invoke()
                return false
            }
        })
        .into(this)
}

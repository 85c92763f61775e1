/*
 * Loads a horse's silk into an ImageView through ImageViewUtils; a null view does nothing, and a
 * null horse passes null image data and counts as a runner.
 */
package watch.horseraces.fragment.racecard

import android.widget.ImageView
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.ui.utils.ImageViewUtils

object SilkUtils {
    @JvmStatic
    fun loadSilk(horse: RacecardHorse?, silkImageView: ImageView?) {
        if (silkImageView == null) return

        ImageViewUtils.loadSilk(
            base64String = horse?.silkBase64,
            silkUrl = horse?.silkUrl,
            isRunner = horse?.isRunner ?: true,
            contentDescription = horse?.silkText,
            imageView = silkImageView
        )
    }
}

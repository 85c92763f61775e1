/*
 * Gson-mapped configuration root that holds only the startup popup banner's properties.
 */
package watch.horseraces.logic.model.config.bannersInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannersInfo(
    @SerializedName("startupPopupBannerProp")
    val startupPopupBannerProp: BannersInfoProps
)

/*
 * Wraps the startup popup banner settings read from the JSON key startup_popup.
 */
package watch.horseraces.logic.network.model.dto.config.banners

import com.google.gson.annotations.SerializedName

data class BannersDto(
    @SerializedName("startup_popup") val startupPopupBannerProp: BannerPropDto
)

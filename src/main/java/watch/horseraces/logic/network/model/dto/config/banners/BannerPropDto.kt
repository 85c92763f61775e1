/*
 * Carries one banner's settings as Gson reads them from JSON, with each key mapped by its
 * serialized name.
 */
package watch.horseraces.logic.network.model.dto.config.banners

import com.google.gson.annotations.SerializedName

data class BannerPropDto(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("image") val image: String,
    @SerializedName("image_filename") val imageFilename: String,
    @SerializedName("kind") val kind: Int,
    @SerializedName("label") val label: String,
    @SerializedName("redirect") val redirect: Int,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("updated_at") val updatedAt: String
)

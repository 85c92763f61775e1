/*
 * Gson-mapped settings for one banner, each field bound to its JSON key by @SerializedName;
 * redirectUrl is the only field declared nullable.
 */
package watch.horseraces.logic.model.config.bannersInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannersInfoProps(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("imageFilename")
    val imageFilename: String,
    @SerializedName("kind")
    val kind: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("redirect")
    val redirect: Int,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("updatedAt")
    val updatedAt: String
)

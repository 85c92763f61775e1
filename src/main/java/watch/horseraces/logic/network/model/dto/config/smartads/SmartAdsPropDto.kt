/*
 * Gson model for one smart ads placement entry in the config JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package watch.horseraces.logic.network.model.dto.config.smartads

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay as unparsed strings, and expiryDate is the only property declared nullable.
 */
data class SmartAdsPropDto(
    @SerializedName("format_id")
    val formatId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("page_id")
    val pageId: Long,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("expiry_date")
    val expiryDate: String?
)

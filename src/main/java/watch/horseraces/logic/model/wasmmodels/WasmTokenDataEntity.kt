package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * The token a finished bookmaker login yields. [rawResponse] is what later calls send as the token;
 * [payload] holds the whole reply text.
 */
data class WasmTokenDataEntity(
    @SerializedName("raw_response") val rawResponse: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("payload") val payload: String?
)

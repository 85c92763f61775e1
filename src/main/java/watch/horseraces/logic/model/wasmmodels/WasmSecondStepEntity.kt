package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * A request the app must make for the bookmaker logic: POST [body] to [url] with [headers], then
 * hand the reply and [data] back to the matching second-step method. Gson fills the fields by
 * reflection, so a payload without url or headers leaves them null despite their types.
 */
data class WasmSecondStepEntity(
    @SerializedName("url") val url: String,
    @SerializedName("headers") val headers: Map<String, String>,
    @SerializedName("body") val body: String?,
    @SerializedName("data") val data: String?
)

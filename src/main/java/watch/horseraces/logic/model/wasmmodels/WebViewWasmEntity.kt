package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * A page opened in a WebView for an operation.
 */
data class WebViewWasmEntity(
    @SerializedName("url") val url: String?
)

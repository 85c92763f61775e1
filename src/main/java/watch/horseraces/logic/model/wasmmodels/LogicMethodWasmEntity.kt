/*
 * Gson target pairing an optional webview object with up to three method strings.
 */
package watch.horseraces.logic.model.wasmmodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys leave null.
 */
data class LogicMethodWasmEntity(
    @SerializedName("webview") val webViewWasmEntity: WebViewWasmEntity?,
    @SerializedName("wasm_method") val wasmMethod: String?,
    @SerializedName("wasm_method_2") val wasmMethod2: String?,
    @SerializedName("wasm_method_3") val wasmMethod3: String?
)

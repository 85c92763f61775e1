package watch.horseraces.logic.rx

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

/**
 * evaluateJavascript hands back the JSON encoding of the script's value. When that value is itself
 * a string holding JSON, as the bookmaker page returns it, the encoding is a quoted, escaped
 * string: this unwraps it to the JSON text. Any other text is returned unchanged.
 */
fun String.toValidJson(): String = try {
    val element = JsonParser.parseString(this)
    if (element.isJsonPrimitive && element.asJsonPrimitive.isString) element.asString else this
} catch (e: JsonSyntaxException) {
    this
}

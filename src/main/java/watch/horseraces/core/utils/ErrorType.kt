/*
 * A closed set of failure categories, each carrying a message, so a when over it can be
 * exhaustive.
 */
package watch.horseraces.core.utils

sealed class ErrorType(val message: String) {
    class Default(message: String) : ErrorType(message)
    class BadRequest(message: String) : ErrorType(message)
    class Unauthorized(message: String) : ErrorType(message)
    class Forbidden(message: String) : ErrorType(message)
    class NotFound(message: String) : ErrorType(message)
    class Conflict(message: String) : ErrorType(message)
    class Gone(message: String) : ErrorType(message)
    class TooEarly(message: String) : ErrorType(message)
    class NoConnection(message: String) : ErrorType(message)
    class JsonParsing(message: String) : ErrorType(message)
    class CertificatePinning(message: String) : ErrorType(message)

    /**
     * These subclasses are not data classes, so this gives readable output: NotFound("x") prints
     * as ErrorType.NotFound("x").
     */
    override fun toString(): String {
        return "ErrorType.${this.javaClass.simpleName}(\"$message\")"
    }
}

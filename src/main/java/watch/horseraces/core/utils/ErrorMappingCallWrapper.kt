/*
 * Runs a suspending remote call on the IO dispatcher, maps its raw result, and returns a
 * CallResult instead of throwing. Any exception other than cancellation triggers the onError
 * callback and is logged. createErrorResult then translates it into an ErrorType subclass, taking
 * the message from the exception or from fixed texts. Cancellation is rethrown, so the surrounding
 * coroutine still stops.
 */
package watch.horseraces.core.utils

import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class ErrorMappingCallWrapper @Inject constructor() {

    companion object {
        const val CERTIFICATE_PINNING_ERROR =
            "Server certificate not recognized. Please contact administrator."
        const val PARSING_ERROR = "Error parsing data from server"
        const val UNEXPECTED_ERROR = "Unexpected error"
    }

    /**
     * afterCall gets both the raw and the mapped value, and runs only after map succeeds. If it
     * throws, the whole call still ends as an Error.
     */
    suspend fun <T, R> remoteSafeCall(
        call: suspend () -> T,
        map: (T) -> R,
        afterCall: (input: T, output: R) -> Unit = { _, _ -> },
        onError: () -> Unit = {},
    ): CallResult<R> {
        // call, map and afterCall all run on the IO dispatcher; a throw from any of them lands
        // in the catch.
        return withContext(Dispatchers.IO) {
            try {
                val data = call()
                val result = map(data)

                afterCall(data, result)
                CallResult.Success(result)
            } catch (e: Exception) {
                // Class name of the call lambda, used only in the log messages.
                val functionName = call::class.java.name

                // Rethrowing keeps coroutine cancellation intact; swallowing it here would turn a
                // cancelled scope into an ordinary Error result.
                if (e is CancellationException) {
                    Timber.w(e, "Safe cancellation of remote call: $functionName")
                    throw e
                } else {
                    onError()
                }

                Timber.e(e, "Caught error during remote call of $functionName")
                createErrorResult(e)
            }
        }
    }

    private fun <R> createErrorResult(e: Exception): CallResult.Error<R> {
        // Null and blank messages both fall back to UNEXPECTED_ERROR; for example, an exception
        // with message "  " yields "Unexpected error".
        val message = (e.message ?: UNEXPECTED_ERROR).ifBlank { UNEXPECTED_ERROR }
        val isNoConnection = e is UnknownHostException || e is SocketTimeoutException ||
            e is ConnectException
        // The first matching branch wins, and the HTTP-status exceptions are checked before
        // connectivity failures. JSON and SSL failures discard the exception text for fixed
        // messages.
        val result = when {
            e is UnauthorizedException -> ErrorType.Unauthorized(message)
            e is BadRequestException -> ErrorType.BadRequest(message)
            e is ForbiddenException -> ErrorType.Forbidden(message)
            e is NotFoundException -> ErrorType.NotFound(message)
            e is ConflictException -> ErrorType.Conflict(message)
            e is GoneException -> ErrorType.Gone(message)
            e is TooEarlyException -> ErrorType.TooEarly(message)
            isNoConnection -> ErrorType.NoConnection(message)
            e is JsonDataException -> ErrorType.JsonParsing(PARSING_ERROR)
            e is SSLPeerUnverifiedException -> ErrorType.CertificatePinning(CERTIFICATE_PINNING_ERROR)
            else -> ErrorType.Default(message)
        }

        return CallResult.Error(result)
    }
}

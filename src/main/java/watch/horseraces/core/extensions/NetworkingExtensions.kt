/*
 * Converts Retrofit responses into either their body or a typed exception chosen from the HTTP
 * status code. bodyOrThrow and unitOrThrow both send failures through throwExceptionFromCode,
 * which reads the error body as the exception message.
 */
package watch.horseraces.core.extensions

import retrofit2.Response

import watch.horseraces.core.utils.BadRequestException
import watch.horseraces.core.utils.ConflictException
import watch.horseraces.core.utils.DefaultException
import watch.horseraces.core.utils.ForbiddenException
import watch.horseraces.core.utils.GoneException
import watch.horseraces.core.utils.NotFoundException
import watch.horseraces.core.utils.ServerSideException
import watch.horseraces.core.utils.TooEarlyException
import watch.horseraces.core.utils.UnauthorizedException

fun <T> Response<T>.throwExceptionFromCode(): Nothing {
    // The message is an empty string when the response has no error body.
    val message = errorBody()?.string() ?: ""
    throw when (code()) {
        400 -> BadRequestException(message)
        401 -> UnauthorizedException(message)
        403 -> ForbiddenException(message)
        404 -> NotFoundException(message)
        409 -> ConflictException(message)
        410 -> GoneException(message)
        425 -> TooEarlyException(message)
        500 -> ServerSideException(message)
        else -> DefaultException(message)
    }
}

fun <T> Response<T>.bodyOrThrow(): T {
    // A 2xx response with a null body also reaches throwExceptionFromCode, which then throws
    // DefaultException because no 2xx code matches a branch.
    return (if (isSuccessful)
        body()
    else
        null)
    ?: run { throwExceptionFromCode() }
}

// A successful call is expected to carry no body.
fun <T> Response<T>.unitOrThrow() {
    if (!isSuccessful || body() != null) {
        throwExceptionFromCode()
    }
}

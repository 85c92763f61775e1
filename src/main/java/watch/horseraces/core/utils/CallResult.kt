/*
 * Carries a call outcome as either mapped data or an ErrorType. onSuccess and onError run their
 * block only for the matching case and return the same instance, so both can be chained.
 */
package watch.horseraces.core.utils

sealed class CallResult<T> {
    data class Success<T>(val data: T) : CallResult<T>()
    data class Error<T>(val error: ErrorType) : CallResult<T>()

    fun onSuccess(block: (T) -> Unit): CallResult<T> {
        if (this is Success<T>) {
            block.invoke(data)
        }
        return this
    }

    fun onError(block: (ErrorType) -> Unit): CallResult<T> {
        if (this is Error<T>) {
            block.invoke(error)
        }
        return this
    }

    /**
     * Plain safe cast: an Error yields null.
     */
    fun asSuccessOrNull(): Success<T>? {
        return this as? Success
    }

    fun asErrorOrNull(): Error<T>? {
        return this as? Error
    }
}

/*
 * Remote failure raised when the request is unauthorized, optionally keeping a cause.
 */
package watch.horseraces.core.utils

class UnauthorizedException(message: String, cause: Throwable? = null) :
    RemoteException(message, cause)

/*
 * Remote failure raised when the server forbids the request.
 */
package watch.horseraces.core.utils

class ForbiddenException(message: String) : RemoteException(message)

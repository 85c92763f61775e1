/*
 * Remote failure raised when the server reports its own error.
 */
package watch.horseraces.core.utils

class ServerSideException(message: String) : RemoteException(message)

/*
 * Remote failure raised when a request is made too early.
 */
package watch.horseraces.core.utils

class TooEarlyException(message: String) : RemoteException(message)

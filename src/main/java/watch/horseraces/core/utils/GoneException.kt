/*
 * Remote failure raised when the requested resource is gone.
 */
package watch.horseraces.core.utils

class GoneException(message: String) : RemoteException(message)

/*
 * Remote failure raised when the requested resource is missing.
 */
package watch.horseraces.core.utils

class NotFoundException(message: String) : RemoteException(message)

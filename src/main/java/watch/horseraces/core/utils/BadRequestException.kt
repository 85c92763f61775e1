/*
 * Remote failure that ErrorMappingCallWrapper turns into ErrorType.BadRequest.
 */
package watch.horseraces.core.utils

class BadRequestException(message: String) : RemoteException(message)

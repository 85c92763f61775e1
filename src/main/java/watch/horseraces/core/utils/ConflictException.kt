package watch.horseraces.core.utils

/**
 * Mapped to ErrorType.Conflict, keeping this message unless it is blank.
 */
class ConflictException(message: String) : RemoteException(message)

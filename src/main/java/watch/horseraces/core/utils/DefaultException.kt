/*
 * Generic remote failure with no branch of its own in ErrorMappingCallWrapper, so it reaches
 * ErrorType.Default through the fallback.
 */
package watch.horseraces.core.utils

class DefaultException(message: String) : RemoteException(message)

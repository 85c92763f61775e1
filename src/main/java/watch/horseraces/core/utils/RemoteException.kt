/*
 * Sealed IOException base for typed remote failures, optionally keeping a cause.
 */
package watch.horseraces.core.utils

import java.io.IOException

sealed class RemoteException(message: String, cause: Throwable? = null) : IOException(message, cause)

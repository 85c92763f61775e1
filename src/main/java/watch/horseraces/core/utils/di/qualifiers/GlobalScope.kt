package watch.horseraces.core.utils.di.qualifiers

import javax.inject.Qualifier

/**
 * Marks the app-wide coroutine scope, whose work outlives any screen.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GlobalScope

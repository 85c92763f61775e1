package watch.horseraces.core.utils.di.qualifiers

import javax.inject.Qualifier

/**
 * Tells apart the HTTP clients and Retrofit instances of the different APIs.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiType(val value: Type) {
    enum class Type { Base, AtrWebApi }
}

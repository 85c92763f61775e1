/*
 * Bridges MutableLiveData to Kotlin property delegation and adds null-checked reads, direct
 * setValue writes and deduplicated mapping.
 */
package watch.horseraces.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Any> MutableLiveData<T>.delegate() = object : ReadWriteProperty<Any, T> {
    // Reading before any value is set, or while it is null, throws IllegalStateException from
    // checkNotNull.
    override fun getValue(thisRef: Any, property: KProperty<*>) = requireValue()
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = onNext(value)
}

fun <T> MutableLiveData<T>.onNext(next: T) = setValue(next)

fun <T> LiveData<T>.requireValue() = checkNotNull(value)

/**
 * Consecutive equal results are dropped, so observers see only changes.
 */
inline fun <X, Y> LiveData<X>.mapDistinct(crossinline transform: (input: X) -> Y): LiveData<Y> =
        map { transform(it) }.distinctUntilChanged()

package watch.horseraces.core.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * lazy without synchronisation, for values used from the main thread only.
 */
fun <T> androidLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A nullable String kept in the fragment's arguments under the property's name, so it survives
 * recreation. The arguments are created on the first write.
 */
fun Fragment.stringNullable(): ReadWriteProperty<Fragment, String?> = argument(Bundle::putString)

/**
 * The receiver is the fragment's arguments as they stand when the property is declared, which is
 * before they are set; each access therefore goes to the fragment's current arguments.
 */
@Suppress("UnusedReceiverParameter")
fun Bundle?.stringNullable(): ReadWriteProperty<Fragment, String?> = argument(Bundle::putString)

@Suppress("UnusedReceiverParameter")
fun Bundle?.charSequenceNullable(): ReadWriteProperty<Fragment, CharSequence?> =
    argument(Bundle::putCharSequence)

private inline fun <reified T> argument(
    crossinline put: Bundle.(String, T?) -> Unit
) = object : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(property.name) as? T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.put(property.name, value)
    }
}

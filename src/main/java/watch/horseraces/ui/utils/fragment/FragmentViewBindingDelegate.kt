package watch.horseraces.ui.utils.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import watch.horseraces.ui.utils.extensions.doOnViewDestroyed

/**
 * Binds the fragment's view on first access after onCreateView, so it is read from onViewCreated
 * on. Reading it while the fragment has no view throws.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

/**
 * Keeps one binding per view: it is dropped when the view is destroyed, and a binding of an
 * earlier view is never handed out for a new one.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.doOnViewDestroyed { binding = null }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

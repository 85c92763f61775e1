/*
 * Fragment helpers that run a block each time the fragment's view is destroyed, send back presses
 * to a block for as long as the current view lives, and convert units through the fragment's
 * context.
 */
package watch.horseraces.ui.utils.extensions

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Watches the fragment's lifecycle and, between its create and destroy, follows each view owner it
 * sees, so the block runs once per view destruction and again if the view is recreated.
 */
fun Fragment.doOnViewDestroyed(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {

        private val viewLifecycleOwnerLiveDataObserver = object : Observer<LifecycleOwner?> {
            override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                // A null owner means no view exists right now, so nothing is registered until the
                // next view is emitted.
                viewLifecycleOwner ?: return
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        block()
                    }
                })
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            // observeForever is not bound to any lifecycle, so the removal in onDestroy is what
            // stops the observer from outliving the fragment.
            viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
        }
    })
}

/**
 * The callback is tied to the current view lifecycle and goes away when that view is destroyed.
 * Calling this with no view, or with no attached activity, throws.
 */
fun Fragment.doOnBackPressed(block: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner
    ) { block() }
}

/**
 * requireContext throws if the fragment is not attached, and the same holds for the three lines
 * below.
 */
fun Fragment.dpToPxPrecisely(value: Number) = requireContext().dpToPxPrecisely(value)
fun Fragment.dpToPx(value: Number) = requireContext().dpToPx(value)
fun Fragment.pxToDpPrecisely(value: Number) = requireContext().pxToDpPrecisely(value)
fun Fragment.pxToDp(value: Number) = requireContext().pxToDp(value)

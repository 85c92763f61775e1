package watch.horseraces.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG"

/**
 * A base [Fragment] that should be extended by every fragment in this project.<br>
 * It provides common functionalities.
 */
open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * A set of [Disposable]s to dispose in [Fragment.onDestroyView]. Fill this field invoking [autoDispose].
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Set this property at `true` to show a [ProgressDialog], at `false` to hide it.
     */
    protected var showModalProgress: Boolean = false
        set(value) {
            // Don't do anything if the property has the same value as before
            if (value == field) return

            field = value
            if (value) {
                // A dialog with the same tag may still be attached, for example one restored by
                // childFragmentManager. Dismissing it first keeps only one on screen.
                hideModalProgress()
                // showNow commits synchronously, so a following hide can find the dialog by tag
                // straight away.
                ProgressDialog().showNow(childFragmentManager, PROGRESS_DIALOG_TAG)
            } else {
                hideModalProgress()
            }
        }


    /* LIFECYCLE */

    override fun onResume() {
        super.onResume()
        logOnResume()
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the composite reusable when the view is created
        // again. It runs before super so subscriptions stop while the view still exists.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /* RX */

    // Adds the Disposable (or any Subtype of it) to compositeDisposable.
    // Use 'autoDispose' only in Lifecycle callbacks (onResume, onViewCreated, ...),
    // since the list of disposables is cleared in onDestroyView.
    protected fun <T : Disposable> T.autoDispose() = also { compositeDisposable.add(it) }

    /* PRIVATE */

    /**
     * Hides the current modal [ProgressDialog], if present.
     */
    private fun hideModalProgress() {
        // Check if the Dialog is already being shown. If so, hide it instantly.
        val dialog = childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment
        // State loss is allowed so hiding still works after onSaveInstanceState, where a normal
        // dismiss would throw.
        dialog?.dismissAllowingStateLoss()
    }

    private fun logOnResume() {
        Timber.v("        \u250c\u2500\u2500\u2500\u2500\u2500\u2500 Navigation \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Timber.v("        | Resuming ${this::class.java.simpleName}.")
        Timber.v("        | Arguments: $arguments.")
        Timber.v("        \u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    }

}

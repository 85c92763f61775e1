/*
 * Provides shared view-model plumbing: Rx subscriptions registered through autoDispose go into one
 * container that is cleared with the view model, and progress and dialog state is exposed as
 * read-only LiveData over protected mutable sources that subclasses write.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import watch.horseraces.core.extensions.androidLazy

open class BaseViewModel : ViewModel() {

    private val compositeDisposable by androidLazy { CompositeDisposable() }

    protected val _showProgress = MutableLiveData<Boolean>()
    /**
     * distinctUntilChanged drops repeated true or false posts, so observers react only when
     * visibility actually flips.
     */
    val showProgressDialog: LiveData<Boolean>
            = _showProgress.distinctUntilChanged()

    protected val _showDialogMessage = MutableLiveData<String>()
    val showDialogMessage: LiveData<String>
            = _showDialogMessage.map { it }

    protected val _showDialogResourceMessage = MutableLiveData<Int>()
    val showDialogResourceMessage: LiveData<Int>
            = _showDialogResourceMessage.map { it }

    override fun onCleared() {
        clearSubscriptions()
        super.onCleared()
    }

    fun clearSubscriptions() {
        compositeDisposable.clear()
    }

    protected fun showProgress() {
        // postValue allows calls from background Rx threads; observers receive the value on the
        // main thread.
        _showProgress.postValue(true)
    }

    protected fun hideProgress() {
        _showProgress.postValue(false)
    }

    /**
     * Chain onto a subscribe result so that clearSubscriptions or onCleared cancels it.
     */
    protected fun <T : Disposable> T.autoDispose(): T {
        compositeDisposable.add(this)
        return this
    }
}

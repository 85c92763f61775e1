/*
 * Holds the signed-in user's tracked horses in a state flow that starts empty and is refilled by
 * the use case each subclass supplies. Screens can read the same list as a StateFlow or as
 * LiveData. Subclasses also register RxJava subscriptions here, and they are cleared when the view
 * model is cleared.
 */
package watch.horseraces.ui.views.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import watch.horseraces.core.extensions.androidLazy
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.logic.model.tracker.TrackerHorse
import watch.horseraces.logic.usecase.tracker.GetTrackedHorsesUseCase

abstract class BaseTrackerViewModel : ViewModel() {

    private val compositeDisposable: CompositeDisposable by androidLazy { CompositeDisposable() }

    internal val _trackedHorses: MutableStateFlow<List<TrackerHorse>> = MutableStateFlow(emptyList())
    val trackedHorsesStateFlow: StateFlow<List<TrackerHorse>> = _trackedHorses


    private val userEmail: String
        get() = AccountUtils.getUserEmail()

    private val userAuthCode: String
        get() = AccountUtils.getUserAuthCode()

    abstract val getTrackedHorsesUseCase: GetTrackedHorsesUseCase


    /**
     * Each read of this getter builds a new LiveData, so observers should keep the instance they
     * first get.
     */
    val trackedHorsesLiveData: LiveData<List<TrackerHorse>>
        get() = _trackedHorses.asLiveData()

    /**
     * Does nothing when logged out. On failure, the list and callback stay untouched. On success,
     * the list is stored before the callback runs.
     */
    fun refreshTrackedHorses(doOnSuccess: ((List<TrackerHorse>) -> Unit)? = null) {
        if (AccountUtils.isUserLoggedIn()) {
            viewModelScope.launch {
                val result = getTrackedHorsesUseCase.invoke(userEmail, userAuthCode)

                result.onSuccess { horses ->
                    _trackedHorses.value = horses

                    doOnSuccess?.invoke(horses)
                }
            }
        }
    }

    fun isHorseTrackedAlready(horseId: String): Boolean {
        // Checks the latest snapshot, so it returns false before the first successful refresh.
        return trackedHorsesStateFlow.value.map { it.horseId }.contains(horseId)
    }


    /**
     * Clearing, rather than disposing, leaves the composite usable for later subscriptions.
     */
    fun clearSubscriptions() {
        compositeDisposable.clear()
    }
    override fun onCleared() {
        clearSubscriptions()
        super.onCleared()
    }

    /**
     * Returns the same disposable, so it can be chained right after subscribe.
     */
    protected fun <T : Disposable> T.autoDispose() = apply { compositeDisposable.add(this) }

    /**
     * Passed to Rx zip so that two results arrive together as one Pair.
     */
    protected fun <A, B> zipToPair(): BiFunction<A, B, Pair<A, B>> = BiFunction{ a, b -> a to b }
}

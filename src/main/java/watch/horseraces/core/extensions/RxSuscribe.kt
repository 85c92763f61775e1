/*
 * Subscribe variants that log every error through Timber, so errors are not left unhandled; each
 * returns a Disposable the caller is expected to keep and dispose.
 */
package watch.horseraces.core.extensions

import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

@CheckReturnValue
fun <T> Observable<T>.subscribeWithErrorLog(onNext: (T) -> Unit = {}): Disposable {
    return subscribe(onNext) { Timber.e(it) }
}

@CheckReturnValue
fun <T> Observable<T>.subscribeWithErrorLog(onNext: (T) -> Unit, onComplete: () -> Unit = {}): Disposable {
    // Completion is reported separately from values; by default it does nothing.
    return subscribe(onNext, { Timber.e(it) }, onComplete)
}

@CheckReturnValue
fun <T> Single<T>.subscribeWithErrorLog(onSuccess: (T) -> Unit = {}): Disposable {
    return subscribe(onSuccess) { Timber.e(it) }
}

/*
 * Lets an Rx subscription register itself in a CompositeDisposable in call-chain style.
 */
package watch.horseraces.core.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

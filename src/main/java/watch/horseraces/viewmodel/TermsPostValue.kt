/*
 * Callback object that posts each received Terms into the given LiveData, so it can be called off
 * the main thread.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.MutableLiveData
import watch.horseraces.logic.model.model.Terms

internal class TermsPostValue(private val receiver: MutableLiveData<Terms>) : (Terms) -> Unit {
    override fun invoke(terms: Terms) {
        receiver.postValue(terms)
    }
}

/*
 * Fetches smart stats for one meeting and turns them into adapter items. The expansion, view pager
 * and sorter stores are shared objects, not per-instance state. Each rebuild reads the current
 * stats, those stores and onSorterClickedListener. toggleExpansion rebuilds the items straight
 * away, but applySorter only records the choice, so it shows after the next rebuild. Clearing the
 * ViewModel disposes the request and empties all three stores.
 */
package watch.horseraces.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import watch.horseraces.adapter.smartstats.DefaultSmartStatsExpandedItemStore
import watch.horseraces.adapter.smartstats.DefaultSmartStatsViewPagerStateStore
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem
import watch.horseraces.adapter.smartstats.SmartStatsExpandedItemStore
import watch.horseraces.adapter.smartstats.SmartStatsType
import watch.horseraces.adapter.smartstats.SmartStatsViewPagerStateStore
import watch.horseraces.core.utils.addTo
import watch.horseraces.logic.model.model.smartstats.mapToDomain
import watch.horseraces.logic.model.ui_models.smartstats.DefaultSmartStatsSorterStore
import watch.horseraces.logic.model.ui_models.smartstats.SmartStats
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSorterStore
import watch.horseraces.logic.model.ui_models.smartstats.SmartStatsSortingField
import watch.horseraces.logic.model.ui_models.smartstats.SortableSmartStatsType
import watch.horseraces.logic.model.ui_models.smartstats.toAdapterItems
import watch.horseraces.logic.rx.ATRClient

class SmartStatsViewModel @Inject constructor() : ViewModel() {

    private val _smartStatsAdapterItems =
        MutableStateFlow<List<SmartStatsAdapterItem>>(emptyList())
    val smartStatsAdapterItems: StateFlow<List<SmartStatsAdapterItem>> = _smartStatsAdapterItems

    internal var _smartStats = MutableStateFlow<SmartStats?>(null)
    private val smartStats: StateFlow<SmartStats?> = _smartStats

    /**
     * Assigned from object instances without construction, so every instance of this ViewModel
     * shares their state, which is why onCleared clears them.
     */
    private val smartStatsExpandedItemStore: SmartStatsExpandedItemStore =
        DefaultSmartStatsExpandedItemStore
    private val smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore =
        DefaultSmartStatsViewPagerStateStore
    private val smartStatsSorterStore: SmartStatsSorterStore =
        DefaultSmartStatsSorterStore

    private val disposables = CompositeDisposable()

    /**
     * Does nothing by default. Its current value is passed in at each rebuild, so setting a new
     * listener affects only items built afterwards.
     */
    var onSorterClickedListener: ((SortableSmartStatsType, SmartStatsSortingField) -> Unit) =
        { _, _ -> run {} }

    fun getSmartStats(): StateFlow<SmartStats?> = smartStats

    fun refreshSmartStats(meetingId: Int) {
        ATRClient.getSmartStats(meetingId)
            .subscribe({
                // Mapping and building the items run on the Default dispatcher, off the
                // subscription callback.
                viewModelScope.launch(Dispatchers.Default) {
                    _smartStats.value = it.mapToDomain()
                    // Runs after the new stats are assigned, because the items are built from
                    // smartStats.value.
                    generateSmartStatsAdapterItems()
                }
            }, {
                // Only the stats are reset here, and the adapter items are not rebuilt on this
                // path.
                _smartStats.value = null
            }).addTo(disposables)
    }

    internal fun generateSmartStatsAdapterItems() {
        // When no stats are loaded, an empty item list is published.
        _smartStatsAdapterItems.value = smartStats.value?.toAdapterItems(
            smartStatsExpandedItemStore,
            smartStatsViewPagerStateStore,
            smartStatsSorterStore,
            onSorterClickedListener
        ) ?: emptyList()
    }

    fun toggleExpansion(smartStatsType: SmartStatsType) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(smartStatsType)
        // Stores the inverse of the current state, so an expanded section is saved as collapsed
        // and the other way round.
        smartStatsExpandedItemStore.saveExpandedType(smartStatsType, !isExpanded)
        generateSmartStatsAdapterItems()
    }

    fun applySorter(
        sortableSmartStatsType: SortableSmartStatsType,
        smartStatsSorter: SmartStatsSortingField
    ) {
        // No rebuild happens here, so the adapter items still show the previous sorting until they
        // are regenerated.
        smartStatsSorterStore.saveSorter(sortableSmartStatsType, smartStatsSorter)
    }

    private fun clearStores() {
        smartStatsExpandedItemStore.clearExpandedItems()
        smartStatsSorterStore.clearSorters()
        smartStatsViewPagerStateStore.clearViewPagerPositions()
    }

    override fun onCleared() {
        disposables.dispose()
        // The stores are cleared after disposal, so a pending response has no subscription left to
        // deliver through.
        clearStores()
        super.onCleared()
    }
}

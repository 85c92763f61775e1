/*
 * Keeps one sort field per sortable smart stats type in a singleton in-memory map until
 * clearSorters empties it.
 */
package watch.horseraces.logic.model.ui_models.smartstats

object DefaultSmartStatsSorterStore: SmartStatsSorterStore {
    private val smartStatsSorterMap = mutableMapOf<SortableSmartStatsType, SmartStatsSortingField>()

    override fun getSorter(sortableSmartStatsType: SortableSmartStatsType): SmartStatsSortingField? {
        return smartStatsSorterMap[sortableSmartStatsType]
    }

    override fun saveSorter(sortableSmartStatsType: SortableSmartStatsType, smartStatsSorter: SmartStatsSortingField) {
        // Each save flips the field's direction in place before storing it, so saving the same
        // field twice restores its original order.
        smartStatsSorter.isDescending = !smartStatsSorter.isDescending
        smartStatsSorterMap[sortableSmartStatsType] = smartStatsSorter
    }

    override fun clearSorters() {
        smartStatsSorterMap.clear()
    }
}

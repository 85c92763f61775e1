/*
 * Remembers one chosen sorting field per sortable smart-stats table, keyed by table type.
 */
package watch.horseraces.logic.model.ui_models.smartstats

interface SmartStatsSorterStore {
    fun saveSorter(sortableSmartStatsType: SortableSmartStatsType, smartStatsSorter: SmartStatsSortingField)
    fun getSorter(sortableSmartStatsType: SortableSmartStatsType): SmartStatsSortingField?
    fun clearSorters()
}

/*
 * Keeps each SmartStatsType's expanded flag in one in-memory map shared by the whole process.
 * Types never saved, or saved before clearExpandedItems, read as collapsed.
 */
package watch.horseraces.adapter.smartstats

object DefaultSmartStatsExpandedItemStore : SmartStatsExpandedItemStore {

    private val expandedSmartStatsItemMap = mutableMapOf<SmartStatsType, Boolean>()

    override fun isExpanded(smartStatsType: SmartStatsType): Boolean =
        expandedSmartStatsItemMap[smartStatsType] ?: false

    override fun saveExpandedType(smartStatsType: SmartStatsType, isExpanded: Boolean) {
        expandedSmartStatsItemMap[smartStatsType] = isExpanded
    }

    override fun clearExpandedItems() {
        expandedSmartStatsItemMap.clear()
    }
}

/*
 * Keeps the last selected pager position per SmartStatsType in one in-memory map for the whole
 * process. Unsaved or cleared types read as 0, so getSavedPosition never returns null.
 */
package watch.horseraces.adapter.smartstats

object DefaultSmartStatsViewPagerStateStore : SmartStatsViewPagerStateStore {

    private val smartStatsViewPagerPositionMap = mutableMapOf<SmartStatsType, Int>()

    override fun getSavedPosition(smartStatsType: SmartStatsType): Int? =
        smartStatsViewPagerPositionMap[smartStatsType] ?: 0

    override fun saveSelectedPosition(smartStatsType: SmartStatsType, position: Int) {
        smartStatsViewPagerPositionMap[smartStatsType] = position
    }

    override fun clearViewPagerPositions() {
        smartStatsViewPagerPositionMap.clear()
    }
}

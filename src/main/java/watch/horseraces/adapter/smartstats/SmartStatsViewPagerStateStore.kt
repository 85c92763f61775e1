package watch.horseraces.adapter.smartstats

/**
 * An interface responsible for saving the selected positions of smart stats ViewPagers.
 */
interface SmartStatsViewPagerStateStore {

    /**
     * Saves locally the selected position for the ViewPager which is represented by [smartStatsType].
     *
     * @param smartStatsType - one of the [SmartStatsType].
     * @param position - selected position.
     */
    fun saveSelectedPosition(smartStatsType: SmartStatsType, position: Int)

    /**
     * Gets the saved selected position (if any) for the ViewPager which is represented by [smartStatsType].
     *
     * @param smartStatsType - one of the [SmartStatsType].
     *
     * @return saved selected position (if any) or null.
     */
    fun getSavedPosition(smartStatsType: SmartStatsType): Int?

    /**
     * Removes all saved positions.
     */
    fun clearViewPagerPositions()
}

package watch.horseraces.adapter.smartstats

/**
 * An interface responsible for saving state of each smart stats item.
 * I.e.: whether an item is expanded or collapsed.
 */
interface SmartStatsExpandedItemStore {

    /**
     * Saves locally whether item of this [smartStatsType] is expanded or collapsed.
     *
     * @param smartStatsType - one of the [SmartStatsType].
     * @param isExpanded - true if item is expanded, false - if collapsed.
     */
    fun saveExpandedType(smartStatsType: SmartStatsType, isExpanded: Boolean)

    /**
     * Checks if the given [smartStatsType] is expanded.
     *
     * @param smartStatsType - one of the [SmartStatsType].
     *
     * @return - whether the given type is expanded or collapsed.
     */
    fun isExpanded(smartStatsType: SmartStatsType): Boolean

    /**
     * Removes all saved expanded states.
     */
    fun clearExpandedItems()
}

/*
 * Flattens a SmartStats result into the ordered list of adapter items for an expandable statistics
 * list. toAdapterItems walks the statistics sections in a fixed order. Each section that has data
 * adds a header item, and one data item follows it only when the expanded-item store reports that
 * section as expanded. Each section has two functions: an outer one that decides whether the
 * section shows and builds its header, and an inner one that sorts, filters or reformats the
 * entries into the data item. The expanded, view pager and sorter stores are only read here, so
 * the list reflects their state at call time, and several data builders rewrite raceTime on the
 * source entries in place.
 */
package watch.horseraces.logic.model.ui_models.smartstats

import watch.horseraces.R
import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem
import watch.horseraces.adapter.smartstats.SmartStatsExpandedItemStore
import watch.horseraces.adapter.smartstats.SmartStatsHeaderUi
import watch.horseraces.adapter.smartstats.SmartStatsType
import watch.horseraces.adapter.smartstats.SmartStatsViewPagerStateStore
import watch.horseraces.adapter.smartstats.TopTrackJockeysUi
import watch.horseraces.adapter.smartstats.TopTrackTrainersUi

/**
 * Wraps add so every section builder appends the same way; the Boolean that add returns is ignored
 * by every caller.
 */
private fun MutableList<SmartStatsAdapterItem>.addToItemList(item: SmartStatsAdapterItem) = add(item)

/**
 * Builds a new list on each call, and the list order is the order in which sections appear. Each
 * section that shows adds one item when collapsed (its header) or two when expanded (header, then
 * data). Example: with hot jockeys expanded, cold jockeys collapsed and no other data, the result
 * is a header, the hot jockeys data, then a header.
 */
fun SmartStats.toAdapterItems(
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore,
    smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    smartStatsSorterStore: SmartStatsSorterStore,
    onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit
) = mutableListOf<SmartStatsAdapterItem>().apply {
    // These four sections are nullable, and a null one is skipped entirely. A non-null one still
    // shows only if its statistics list is non-empty, which the builder checks.
    data.hotJockeys?.let { createHotJockeysItem(it, smartStatsExpandedItemStore) }
    data.coldJockeys?.let { createColdJockeysItem(it, smartStatsExpandedItemStore) }
    data.hotTrainers?.let { createHotTrainersItem(it, smartStatsExpandedItemStore) }
    data.coldTrainers?.let { createColdTrainersItem(it, smartStatsExpandedItemStore) }
    // Copying both properties into locals lets the compiler smart-cast them to non-null inside the
    // check below.
    val topTrackJockeys = data.topTrackJockeys
    val topTrackJockeysSeason = data.topTrackJockeysSeason
    // Both the current and the season block must be present. If either is null, the whole top
    // track section, header included, is left out even when the other block has entries.
    if (topTrackJockeys != null && topTrackJockeysSeason != null) {
        createTopTrackJockeysItem(smartStatsViewPagerStateStore, topTrackJockeys, topTrackJockeysSeason, courseName, smartStatsExpandedItemStore, smartStatsSorterStore, onSorterClickedListener)
    }
    val topTrackTrainers = data.topTrackTrainers
    val topTrackTrainersSeason = data.topTrackTrainersSeason
    if (topTrackTrainers != null && topTrackTrainersSeason != null) {
        createTopTrackTrainersItem(smartStatsViewPagerStateStore, topTrackTrainers, topTrackTrainersSeason, courseName, smartStatsExpandedItemStore, smartStatsSorterStore, onSorterClickedListener)
    }
    // From here on every section is a non-null list or object, and each builder hides its own
    // section when it has no entries.
    createBeatenFavoritesLastTimeOutItem(data.beatenFavoritesLastTimeOuts, smartStatsExpandedItemStore)
    createWonInLastSevenDaysItem(data.wonInLastSevenDays, smartStatsExpandedItemStore)
    createTodaysHeadgearItem(data.todaysHeadgears, smartStatsExpandedItemStore)
    createDistanceTravelledItem(data.distanceTravelledList, smartStatsExpandedItemStore)
    createTopEarnersItem(data.topEarners, smartStatsExpandedItemStore)
    createStableSwitchersItem(data.stableSwitchers, smartStatsExpandedItemStore)
    createClassDroppersItem(data.classDroppers, smartStatsExpandedItemStore)
    createWeightedToWinItem(data.weightedToWins, smartStatsExpandedItemStore)
    createFavoriteWinsRunsItem(data.favoriteWinsRuns, smartStatsExpandedItemStore)
}

/**
 * Adds the hot jockeys header only when there are statistics. When the section is expanded, it
 * then adds the sorted and filtered data item directly after the header.
 */
private fun MutableList<SmartStatsAdapterItem>.createHotJockeysItem(
    hotJockeys: HotJockeys,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (hotJockeys.statistics.isNotEmpty()) {
        // The header subtitle wraps the raw start and end strings, so values "A" and "B" give "(A
        // - B)". Only the two hot sections pass a description to their header.
        val description = "(${hotJockeys.startDate} - ${hotJockeys.endDate})"
        // Expansion state is looked up per SmartStatsType, so each section opens and closes
        // independently of the others.
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.HotJockeys)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.HotJockeys,
                    headerExpansionIndicatorRes,
                    null,
                    description,
                    false
                )
            )
        )
        // A collapsed section contributes only its header, so the data item, with its sorting and
        // filtering, is built only while the section is expanded.
        if (isExpanded) {
            createHotJockeysDataItem(hotJockeys)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createHotJockeysDataItem(
    hotJockeys: HotJockeys
) {
    // Sorts by strike rate read as a Double, highest first, then keeps only entries whose rate is
    // strictly above the type's minValue; filter keeps the sorted order. Example: rates 40, 10 and
    // 25 with a minValue of 20 sort to 40, 25, 10 and filter to 40, 25. A rate equal to minValue
    // is dropped, and the header still shows even if every entry is filtered out.
    addToItemList(
        SmartStatsAdapterItem.HotJockeysItem(
            SmartStatsType.HotJockeys.descriptionResId,
            hotJockeys.statistics
                .sortedByDescending { it.strikeRate.toDouble() }
                .filter { it.strikeRate.toDouble() > SmartStatsType.HotJockeys.minValue.toDouble() }
        )
    )
}

/**
 * Same header-then-data shape as hot jockeys, but the header has no date range subtitle.
 */
private fun MutableList<SmartStatsAdapterItem>.createColdJockeysItem(
    coldJockeys: ColdJockeys,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (coldJockeys.statistics.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.ColdJockeys)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.ColdJockeys,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createColdJockeysDataItem(coldJockeys)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createColdJockeysDataItem(
    coldJockeys: ColdJockeys
) {
    // Orders entries by ridesSinceWon, largest first, so the longest run without a win is at the
    // top. No entry is filtered out.
    addToItemList(
        SmartStatsAdapterItem.ColdJockeysItem(
            SmartStatsType.ColdJockeys.descriptionResId,
            coldJockeys.statistics
                .sortedByDescending { it.ridesSinceWon }
        )
    )
}

/**
 * Mirrors the hot jockeys section for trainers, including the date range subtitle built from
 * startDate and endDate.
 */
private fun MutableList<SmartStatsAdapterItem>.createHotTrainersItem(
    hotTrainers: HotTrainers,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (hotTrainers.statistics.isNotEmpty()) {
        val description = "(${hotTrainers.startDate} - ${hotTrainers.endDate})"
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.HotTrainers)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.HotTrainers,
                    headerExpansionIndicatorRes,
                    null,
                    description,
                    false
                )
            )
        )
        if (isExpanded) {
            createHotTrainersDataItem(hotTrainers)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createHotTrainersDataItem(
    hotTrainers: HotTrainers
) {
    // Applies the same strike rate rule as hot jockeys, but with the HotTrainers minValue: highest
    // first, and entries at or below the threshold are removed.
    addToItemList(
        SmartStatsAdapterItem.HotTrainersItem(
            SmartStatsType.HotTrainers.descriptionResId,
            hotTrainers.statistics
                .sortedByDescending { it.strikeRate.toDouble() }
                .filter { it.strikeRate.toDouble() > SmartStatsType.HotTrainers.minValue.toDouble() }
        )
    )
}

/**
 * Mirrors cold jockeys for trainers; the section shows only when its statistics list is non-empty.
 */
private fun MutableList<SmartStatsAdapterItem>.createColdTrainersItem(
    coldTrainers: ColdTrainers,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (coldTrainers.statistics.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.ColdTrainers)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.ColdTrainers,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createColdTrainersDataItem(coldTrainers)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createColdTrainersDataItem(
    coldTrainers: ColdTrainers
) {
    // Orders entries by runsSinceWon, largest first, without filtering.
    addToItemList(
        SmartStatsAdapterItem.ColdTrainersItem(
            SmartStatsType.ColdTrainers.descriptionResId,
            coldTrainers.statistics
                .sortedByDescending { it.runsSinceWon }
        )
    )
}

/**
 * Combines two lists, current and season, into one section. It has a single header and, when
 * expanded, a single data item that carries both lists.
 */
private fun MutableList<SmartStatsAdapterItem>.createTopTrackJockeysItem(
    smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    topTrackJockeys: TopTrackJockeys,
    topTrackJockeysSeason: TopTrackJockeys,
    courseName: String,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore,
    smartStatsSorterStore: SmartStatsSorterStore,
    onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit
) {
    // The section shows if either list has entries, so the data item may receive one empty list
    // alongside a non-empty one.
    if (topTrackJockeys.statistics.isNotEmpty() || topTrackJockeysSeason.statistics.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.TopTrackJockeys)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        // Unlike the other sections, this header carries the course name. Its last flag is true
        // only while the section is collapsed and becomes false once it is expanded.
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.TopTrackJockeys,
                    headerExpansionIndicatorRes,
                    courseName,
                    null,
                    !isExpanded
                )
            )
        )
        if (isExpanded) {
            createTopTrackJockeysDataItem(
                smartStatsViewPagerStateStore,
                topTrackJockeys,
                topTrackJockeysSeason,
                smartStatsSorterStore,
                onSorterClickedListener
            )
        }
    }
}

/**
 * Reads one sorter for each list, keyed separately as TopTrackJockey and TopTrackJockeySeason, so
 * the current and season lists keep independent sort settings.
 */
private fun MutableList<SmartStatsAdapterItem>.createTopTrackJockeysDataItem(
    smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    topTrackJockeys: TopTrackJockeys,
    topTrackJockeysSeason: TopTrackJockeys,
    smartStatsSorterStore: SmartStatsSorterStore,
    onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit
) {
    val jockeysSorter = smartStatsSorterStore.getSorter(SortableSmartStatsType.TopTrackJockey)
    val jockeysSeasonSorter = smartStatsSorterStore.getSorter(SortableSmartStatsType.TopTrackJockeySeason)
    // The statistics are not reordered here. They are passed on together with both sorters, the
    // view pager store and the listener, which is called with a sortable type and a sorting field.
    addToItemList(
        SmartStatsAdapterItem.TopTrackJockeysItem(
            TopTrackJockeysUi(
                smartStatsViewPagerStateStore,
                topTrackJockeys.statistics,
                topTrackJockeysSeason.statistics,
                jockeysSorter,
                jockeysSeasonSorter,
                onSorterClickedListener
            )
        )
    )
}

/**
 * Trainer counterpart of the top track jockeys section. It uses the same either-list-non-empty
 * rule, course-name header and collapsed-only header flag.
 */
private fun MutableList<SmartStatsAdapterItem>.createTopTrackTrainersItem(
    smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    topTrackTrainers: TopTrackTrainers,
    topTrackTrainersSeason: TopTrackTrainers,
    courseName: String,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore,
    smartStatsSorterStore: SmartStatsSorterStore,
    onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit
) {
    if (topTrackTrainers.statistics.isNotEmpty() || topTrackTrainersSeason.statistics.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.TopTrackTrainers)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.TopTrackTrainers,
                    headerExpansionIndicatorRes,
                    courseName,
                    null,
                    !isExpanded
                )
            )
        )
        if (isExpanded) {
            createTopTrackTrainersDataItem(
                smartStatsViewPagerStateStore,
                topTrackTrainers,
                topTrackTrainersSeason,
                smartStatsSorterStore,
                onSorterClickedListener
            )
        }
    }
}

/**
 * Same as the jockeys data builder, with sorters keyed TopTrackTrainer and TopTrackTrainerSeason.
 * Both lists are passed unsorted with the view pager store and listener.
 */
private fun MutableList<SmartStatsAdapterItem>.createTopTrackTrainersDataItem(
    smartStatsViewPagerStateStore: SmartStatsViewPagerStateStore,
    topTrackTrainers: TopTrackTrainers,
    topTrackTrainersSeason: TopTrackTrainers,
    smartStatsSorterStore: SmartStatsSorterStore,
    onSorterClickedListener: (SortableSmartStatsType, SmartStatsSortingField) -> Unit
) {
    val trainersSorter = smartStatsSorterStore.getSorter(SortableSmartStatsType.TopTrackTrainer)
    val trainersSeasonSorter = smartStatsSorterStore.getSorter(SortableSmartStatsType.TopTrackTrainerSeason)
    addToItemList(
        SmartStatsAdapterItem.TopTrackTrainersItem(
            TopTrackTrainersUi(
                smartStatsViewPagerStateStore,
                topTrackTrainers.statistics,
                topTrackTrainersSeason.statistics,
                trainersSorter,
                trainersSeasonSorter,
                onSorterClickedListener
            )
        )
    )
}

/**
 * Shown only when the list is non-empty. Its data builder keeps the incoming order and only
 * reformats race times.
 */
private fun MutableList<SmartStatsAdapterItem>.createBeatenFavoritesLastTimeOutItem(
    beatenFavoritesLastTimeOuts: List<BeatenFavoriteLastTimeOut>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (beatenFavoritesLastTimeOuts.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.BeatenFavoriteLastTimeOut)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.BeatenFavoriteLastTimeOut,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createBeatenFavoritesLastTimeOutDataItem(beatenFavoritesLastTimeOuts)
        }
    }
}

/**
 * The race time rewrite below happens only when this section is expanded, because collapsed
 * sections never call their data builder.
 */
private fun MutableList<SmartStatsAdapterItem>.createBeatenFavoritesLastTimeOutDataItem(
    beatenFavoritesLastTimeOuts: List<BeatenFavoriteLastTimeOut>
) {
    // onEach returns the same list and changes its entries, so raceTime is rewritten on the source
    // objects: "0.30" becomes "12:30" and "10.15" becomes "10:15". A later rebuild leaves "12:30"
    // unchanged because it has no dot and does not start with "0:".
    val dataItems = beatenFavoritesLastTimeOuts
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem(
            SmartStatsType.BeatenFavoriteLastTimeOut.descriptionResId,
            dataItems
        )
    )
}

/**
 * Shown only when the list is non-empty. When expanded, its data item is sorted and its race times
 * are reformatted.
 */
private fun MutableList<SmartStatsAdapterItem>.createWonInLastSevenDaysItem(
    wonInLastSevenDays: List<WonInLastSevenDays>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (wonInLastSevenDays.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.WonInLastSevenDays)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.WonInLastSevenDays,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createWonInLastSevenDaysDataItem(wonInLastSevenDays)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createWonInLastSevenDaysDataItem(
    wonInLastSevenDays: List<WonInLastSevenDays>
) {
    // Sorts by daysSinceWin read as an Int, highest first, so days 2, 6 and 1 become 6, 2, 1.
    // sortedByDescending makes a new list that holds the same entry objects, so the raceTime
    // rewrite still changes the source data.
    val dataItems = wonInLastSevenDays
        .sortedByDescending { it.daysSinceWin.toInt() }
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.WonInLastSevenDaysItem(
            SmartStatsType.WonInLastSevenDays.descriptionResId,
            dataItems
        )
    )
}

/**
 * Today's headgear section; the header appears only when the list has entries.
 */
private fun MutableList<SmartStatsAdapterItem>.createTodaysHeadgearItem(
    todaysHeadgears: List<TodaysHeadgear>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (todaysHeadgears.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.TodaysHeadgear)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.TodaysHeadgear,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createTodaysHeadgearDataItem(todaysHeadgears)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createTodaysHeadgearDataItem(
    todaysHeadgear: List<TodaysHeadgear>
) {
    // Keeps the incoming order and rewrites each entry's raceTime in place, from dot form to colon
    // form, with a leading hour 0 shown as 12.
    val dataItems = todaysHeadgear
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.TodaysHeadgearItem(
            SmartStatsType.TodaysHeadgear.descriptionResId,
            dataItems
        )
    )
}

/**
 * Distance travelled section: it appears only when the list is non-empty and follows the same
 * expansion rule as the others.
 */
private fun MutableList<SmartStatsAdapterItem>.createDistanceTravelledItem(
    distanceTravelledList: List<DistanceTravelled>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (distanceTravelledList.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.DistanceTravelled)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.DistanceTravelled,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createDistanceTravelledDataItem(distanceTravelledList)
        }
    }
}

/**
 * Reformats race times in place without sorting.
 */
private fun MutableList<SmartStatsAdapterItem>.createDistanceTravelledDataItem(
    distanceTravelled: List<DistanceTravelled>
) {
    val dataItems = distanceTravelled
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    // Unlike the other data items, this one gets no description resource, only the entries.
    addToItemList(
        SmartStatsAdapterItem.DistanceTravelledItem(dataItems)
    )
}

/**
 * Top earners section; it is hidden when the list is empty.
 */
private fun MutableList<SmartStatsAdapterItem>.createTopEarnersItem(
    topEarners: List<TopEarner>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (topEarners.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.TopEarners)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.TopEarners,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createTopEarnersDataItem(topEarners)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createTopEarnersDataItem(
    topEarners: List<TopEarner>
) {
    // Keeps the order as received and converts each raceTime in place, as in the other list
    // sections.
    val dataItems = topEarners
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.TopEarnersItem(
            SmartStatsType.TopEarners.descriptionResId,
            dataItems
        )
    )
}

/**
 * Stable switchers section; it shows a header only for a non-empty list.
 */
private fun MutableList<SmartStatsAdapterItem>.createStableSwitchersItem(
    stableSwitchers: List<StableSwitcher>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (stableSwitchers.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.StableSwitchers)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.StableSwitchers,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createStableSwitchersDataItem(stableSwitchers)
        }
    }
}

/**
 * Rewrites raceTime on each source entry and keeps the incoming order.
 */
private fun MutableList<SmartStatsAdapterItem>.createStableSwitchersDataItem(
    stableSwitchers: List<StableSwitcher>
) {
    val dataItems = stableSwitchers
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.StableSwitchersItem(
            SmartStatsType.StableSwitchers.descriptionResId,
            dataItems
        )
    )
}

/**
 * Class droppers section, with the same empty check and expansion rule.
 */
private fun MutableList<SmartStatsAdapterItem>.createClassDroppersItem(
    classDroppers: List<ClassDropper>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (classDroppers.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.ClassDroppers)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.ClassDroppers,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createClassDroppersDataItem(classDroppers)
        }
    }
}

/**
 * Converts race times in place; the entries are otherwise passed on as received.
 */
private fun MutableList<SmartStatsAdapterItem>.createClassDroppersDataItem(
    classDroppers: List<ClassDropper>
) {
    val dataItems = classDroppers
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.ClassDroppersItem(
            SmartStatsType.ClassDroppers.descriptionResId,
            dataItems
        )
    )
}

/**
 * Weighted-to-win section; it is skipped when the list is empty.
 */
private fun MutableList<SmartStatsAdapterItem>.createWeightedToWinItem(
    weightedToWinList: List<WeightedToWin>,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    if (weightedToWinList.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.WeightedToWin)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.WeightedToWin,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createWeightedToWinDataItem(weightedToWinList)
        }
    }
}

/**
 * Rewrites each raceTime in place and keeps the order.
 */
private fun MutableList<SmartStatsAdapterItem>.createWeightedToWinDataItem(
    weightedToWinList: List<WeightedToWin>
) {
    val dataItems = weightedToWinList
        .onEach { it.raceTime = it.raceTime.zeroToTwelve() }
    addToItemList(
        SmartStatsAdapterItem.WeightedToWinItem(
            SmartStatsType.WeightedToWin.descriptionResId,
            dataItems
        )
    )
}

/**
 * This section is a single object rather than a list, so its visibility depends on whether its
 * runs list is non-empty.
 */
private fun MutableList<SmartStatsAdapterItem>.createFavoriteWinsRunsItem(
    favoriteWinsRuns: FavoriteWinsRuns,
    smartStatsExpandedItemStore: SmartStatsExpandedItemStore
) {
    // Only runs is checked, so other fields of the object do not affect whether the header
    // appears.
    if (favoriteWinsRuns.runs.isNotEmpty()) {
        val isExpanded = smartStatsExpandedItemStore.isExpanded(SmartStatsType.FavoriteWinsRuns)
        val headerExpansionIndicatorRes = getHeaderExpansionIndicatorRes(isExpanded)
        addToItemList(
            SmartStatsAdapterItem.HeaderItem(
                SmartStatsHeaderUi(
                    SmartStatsType.FavoriteWinsRuns,
                    headerExpansionIndicatorRes,
                    null,
                    null,
                    false
                )
            )
        )
        if (isExpanded) {
            createFavoriteWinsRunsDataItem(favoriteWinsRuns)
        }
    }
}

private fun MutableList<SmartStatsAdapterItem>.createFavoriteWinsRunsDataItem(
    favoriteWinsRuns: FavoriteWinsRuns
) {
    // The whole object is passed on as it is, with no sorting, filtering or race time rewrite.
    val dataItem = favoriteWinsRuns
    addToItemList(
        SmartStatsAdapterItem.FavoriteWinsRunsItem(
            SmartStatsType.FavoriteWinsRuns.descriptionResId,
            dataItem
        )
    )
}

// Turns a race time such as "0.30" into "12:30".
private fun String.zeroToTwelve() = replace(".", ":").replace(Regex("^0:"), "12:")

/**
 * Picks the header arrow from the expansion state, up when expanded and down when collapsed. Every
 * section uses it, so all headers toggle the same way.
 */
private fun getHeaderExpansionIndicatorRes(isExpanded: Boolean) =
    if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down

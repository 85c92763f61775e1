/*
 * Builds the smart stats list adapter by registering one plugin for each kind of row, sixteen in
 * all, while SmartStatsDiffCallback compares submitted items. Header taps go to the listener
 * passed in here. The FragmentManager and Lifecycle are passed on only to the two top track
 * plugins.
 */
package watch.horseraces.adapter.smartstats

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import watch.horseraces.adapter.smartstats.SmartStatsAdapterItem.HeaderItem
import watch.horseraces.ui.utils.adapter.AdapterPluginManager

class SmartStatsAdapter(
    onHeaderClickedListener: (HeaderItem) -> Unit,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : AdapterPluginManager<SmartStatsAdapterItem>(SmartStatsDiffCallback()) {

    /**
     * All plugins are registered in the constructor, so every row kind has a plugin before the
     * adapter receives any list.
     */
    init {
        addPlugin(HeaderPlugin(onHeaderClickedListener))
        addPlugin(HotJockeysPlugin())
        addPlugin(ColdJockeysPlugin())
        addPlugin(HotTrainersPlugin())
        addPlugin(ColdTrainersPlugin())
        addPlugin(TopTrackJockeysPlugin(fragmentManager, lifecycle))
        addPlugin(TopTrackTrainersPlugin(fragmentManager, lifecycle))
        addPlugin(BeatenFavoritesLastTimeOutPlugin())
        addPlugin(WonInLastSevenDaysPlugin())
        addPlugin(TodaysHeadgearPlugin())
        addPlugin(DistanceTravelledPlugin())
        addPlugin(TopEarnersPlugin())
        addPlugin(StableSwitchersPlugin())
        addPlugin(ClassDroppersPlugin())
        addPlugin(WeightedToWinPlugin())
        addPlugin(FavoriteWinsRunsPlugin())
    }

}

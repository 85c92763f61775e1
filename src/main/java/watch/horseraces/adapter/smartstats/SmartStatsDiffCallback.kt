/*
 * Tells RecyclerView's DiffUtil, for smart-stats list items, which old and new entries are the
 * same row and whether a matched row's content changed. areItemsTheSame pairs only items of the
 * same subtype: headers match on their stats type alone, and every other subtype matches when its
 * statistics payload is equal. Only pairs that pass that check go on to areContentsTheSame, which
 * compares the whole items with equals.
 */
package watch.horseraces.adapter.smartstats

import androidx.recyclerview.widget.DiffUtil

internal class SmartStatsDiffCallback : DiffUtil.ItemCallback<SmartStatsAdapterItem>() {

    override fun areItemsTheSame(
        oldItem: SmartStatsAdapterItem,
        newItem: SmartStatsAdapterItem
    ): Boolean {
        // Two items of different subtypes, or of a subtype with no branch here, fall to the else
        // and never match. A subtype added to SmartStatsAdapterItem without a branch is therefore
        // always redrawn as a removal plus an insertion.
        return when {
            // A header keeps its identity while its type stays the same. A header whose other
            // fields change, such as its expansion indicator, is matched and passed to
            // areContentsTheSame instead of being reinserted.
            oldItem is SmartStatsAdapterItem.HeaderItem && newItem is SmartStatsAdapterItem.HeaderItem -> {
                oldItem.smartStatsHeaderUi.smartStatsType == newItem.smartStatsHeaderUi.smartStatsType
            }
            // Outside headers, identity is the payload itself. If a hot-jockeys list gains one
            // entry, the old and new items no longer match, and the row is replaced instead of
            // updated in place.
            oldItem is SmartStatsAdapterItem.HotJockeysItem && newItem is SmartStatsAdapterItem.HotJockeysItem -> {
                oldItem.hotJockeyStatistics == newItem.hotJockeyStatistics
            }
            oldItem is SmartStatsAdapterItem.ColdJockeysItem && newItem is SmartStatsAdapterItem.ColdJockeysItem -> {
                oldItem.coldJockeyStatistics == newItem.coldJockeyStatistics
            }
            oldItem is SmartStatsAdapterItem.HotTrainersItem && newItem is SmartStatsAdapterItem.HotTrainersItem -> {
                oldItem.hotTrainerStatistics == newItem.hotTrainerStatistics
            }
            oldItem is SmartStatsAdapterItem.TopTrackJockeysItem && newItem is SmartStatsAdapterItem.TopTrackJockeysItem -> {
                // Top-track items compare only the statistics list nested in their UI object, so
                // the object's other fields do not affect identity.
                oldItem.topTrackJockeysUi.topTrackJockeyStatistics == newItem.topTrackJockeysUi.topTrackJockeyStatistics
            }
            oldItem is SmartStatsAdapterItem.TopTrackTrainersItem && newItem is SmartStatsAdapterItem.TopTrackTrainersItem -> {
                oldItem.topTrackTrainersUi.topTrackTrainerStatistics == newItem.topTrackTrainersUi.topTrackTrainerStatistics
            }
            oldItem is SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem && newItem is SmartStatsAdapterItem.BeatenFavoritesLastTimeOutItem -> {
                oldItem.beatenFavoritesLastTimeOut == newItem.beatenFavoritesLastTimeOut
            }
            oldItem is SmartStatsAdapterItem.WonInLastSevenDaysItem && newItem is SmartStatsAdapterItem.WonInLastSevenDaysItem -> {
                oldItem.wonInLastSevenDays == newItem.wonInLastSevenDays
            }
            oldItem is SmartStatsAdapterItem.TodaysHeadgearItem && newItem is SmartStatsAdapterItem.TodaysHeadgearItem -> {
                oldItem.todaysHeadgears == newItem.todaysHeadgears
            }
            oldItem is SmartStatsAdapterItem.DistanceTravelledItem && newItem is SmartStatsAdapterItem.DistanceTravelledItem -> {
                oldItem.distanceTravelledList == newItem.distanceTravelledList
            }
            oldItem is SmartStatsAdapterItem.TopEarnersItem && newItem is SmartStatsAdapterItem.TopEarnersItem -> {
                oldItem.topEarners == newItem.topEarners
            }
            oldItem is SmartStatsAdapterItem.StableSwitchersItem && newItem is SmartStatsAdapterItem.StableSwitchersItem -> {
                oldItem.stableSwitchers == newItem.stableSwitchers
            }
            oldItem is SmartStatsAdapterItem.ClassDroppersItem && newItem is SmartStatsAdapterItem.ClassDroppersItem -> {
                oldItem.classDroppers == newItem.classDroppers
            }
            oldItem is SmartStatsAdapterItem.WeightedToWinItem && newItem is SmartStatsAdapterItem.WeightedToWinItem -> {
                oldItem.weightedToWinList == newItem.weightedToWinList
            }
            oldItem is SmartStatsAdapterItem.FavoriteWinsRunsItem && newItem is SmartStatsAdapterItem.FavoriteWinsRunsItem -> {
                oldItem.favoriteWinsRuns == newItem.favoriteWinsRuns
            }
            oldItem is SmartStatsAdapterItem.ColdTrainersItem && newItem is SmartStatsAdapterItem.ColdTrainersItem -> {
                oldItem.coldTrainerStatistics == newItem.coldTrainerStatistics
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: SmartStatsAdapterItem,
        newItem: SmartStatsAdapterItem
    ): Boolean {
        // Whole-item equality decides content, and false here makes RecyclerView rebind the
        // matched row in place.
        return oldItem == newItem
    }
}

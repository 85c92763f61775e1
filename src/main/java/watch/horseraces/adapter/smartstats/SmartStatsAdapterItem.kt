/*
 * Defines the row types a smart-stats list adapter can show, as one closed set of immutable
 * models. Each subtype wraps one statistics category. Most pair an Int `descriptionResId` with a
 * list of domain models, while a few wrap a single UI or domain object instead. Code that renders
 * or binds these rows chooses a layout by checking which subtype it has.
 */
package watch.horseraces.adapter.smartstats

import watch.horseraces.logic.model.ui_models.smartstats.BeatenFavoriteLastTimeOut
import watch.horseraces.logic.model.ui_models.smartstats.ClassDropper
import watch.horseraces.logic.model.ui_models.smartstats.ColdJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.ColdTrainerStatistic
import watch.horseraces.logic.model.ui_models.smartstats.DistanceTravelled
import watch.horseraces.logic.model.ui_models.smartstats.FavoriteWinsRuns
import watch.horseraces.logic.model.ui_models.smartstats.HotJockeyStatistic
import watch.horseraces.logic.model.ui_models.smartstats.HotTrainerStatistic
import watch.horseraces.logic.model.ui_models.smartstats.StableSwitcher
import watch.horseraces.logic.model.ui_models.smartstats.TodaysHeadgear
import watch.horseraces.logic.model.ui_models.smartstats.TopEarner
import watch.horseraces.logic.model.ui_models.smartstats.WeightedToWin
import watch.horseraces.logic.model.ui_models.smartstats.WonInLastSevenDays
import watch.horseraces.ui.utils.adapter.AdapterItem

/**
 * Because the class is sealed, a `when` over SmartStatsAdapterItem with no else branch must name
 * every subtype. Adding a subtype here stops such expressions from compiling until they handle the
 * new case.
 */
sealed class SmartStatsAdapterItem : AdapterItem {

    /**
     * The header wraps only its UI model and carries no description id.
     */
    data class HeaderItem(
        val smartStatsHeaderUi: SmartStatsHeaderUi
    ) : SmartStatsAdapterItem()

    /**
     * As data classes, two items compare equal when their description id and list are equal, with
     * standard lists compared element by element.
     */
    data class HotJockeysItem(
        val descriptionResId: Int,
        val hotJockeyStatistics: List<HotJockeyStatistic>
    ) : SmartStatsAdapterItem()

    data class ColdJockeysItem(
        val descriptionResId: Int,
        val coldJockeyStatistics: List<ColdJockeyStatistic>
    ) : SmartStatsAdapterItem()

    data class HotTrainersItem(
        val descriptionResId: Int,
        val hotTrainerStatistics: List<HotTrainerStatistic>
    ) : SmartStatsAdapterItem()

    data class ColdTrainersItem(
        val descriptionResId: Int,
        val coldTrainerStatistics: List<ColdTrainerStatistic>
    ) : SmartStatsAdapterItem()

    /**
     * The two top-track rows each wrap one prepared UI object rather than a description id plus a
     * list.
     */
    data class TopTrackJockeysItem(val topTrackJockeysUi: TopTrackJockeysUi) : SmartStatsAdapterItem()

    data class TopTrackTrainersItem(val topTrackTrainersUi: TopTrackTrainersUi) : SmartStatsAdapterItem()

    data class BeatenFavoritesLastTimeOutItem(
        val descriptionResId: Int,
        val beatenFavoritesLastTimeOut: List<BeatenFavoriteLastTimeOut>
    ) : SmartStatsAdapterItem()

    data class WonInLastSevenDaysItem(
        val descriptionResId: Int,
        val wonInLastSevenDays: List<WonInLastSevenDays>
    ) : SmartStatsAdapterItem()

    data class TodaysHeadgearItem(
        val descriptionResId: Int,
        val todaysHeadgears: List<TodaysHeadgear>
    ) : SmartStatsAdapterItem()

    /**
     * Unlike the other list rows, this one has no description id, only the list.
     */
    data class DistanceTravelledItem(
        val distanceTravelledList: List<DistanceTravelled>
    ) : SmartStatsAdapterItem()

    data class TopEarnersItem(
        val descriptionResId: Int,
        val topEarners: List<TopEarner>
    ) : SmartStatsAdapterItem()

    data class StableSwitchersItem(
        val descriptionResId: Int,
        val stableSwitchers: List<StableSwitcher>
    ) : SmartStatsAdapterItem()

    data class ClassDroppersItem(
        val descriptionResId: Int,
        val classDroppers: List<ClassDropper>
    ) : SmartStatsAdapterItem()

    data class WeightedToWinItem(
        val descriptionResId: Int,
        val weightedToWinList: List<WeightedToWin>
    ) : SmartStatsAdapterItem()

    /**
     * This row holds a single FavoriteWinsRuns value, not a list.
     */
    data class FavoriteWinsRunsItem(
        val descriptionResId: Int,
        val favoriteWinsRuns: FavoriteWinsRuns
    ) : SmartStatsAdapterItem()
}

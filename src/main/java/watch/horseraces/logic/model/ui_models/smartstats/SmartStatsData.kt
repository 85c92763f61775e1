/*
 * Holds one snapshot of every smart-stats category for display. Multi-entry categories are lists,
 * the jockey and trainer groups are nullable single objects, and favoriteWinsRuns is always
 * present.
 */
package watch.horseraces.logic.model.ui_models.smartstats

/**
 * Top track jockeys and trainers each come in plain and season forms.
 */
data class SmartStatsData(
    val beatenFavoritesLastTimeOuts: List<BeatenFavoriteLastTimeOut>,
    val classDroppers: List<ClassDropper>,
    val distanceTravelledList: List<DistanceTravelled>,
    val favoriteWinsRuns: FavoriteWinsRuns,
    val coldJockeys: ColdJockeys?,
    val coldTrainers: ColdTrainers?,
    val hotJockeys: HotJockeys?,
    val hotTrainers: HotTrainers?,
    val stableSwitchers: List<StableSwitcher>,
    val todaysHeadgears: List<TodaysHeadgear>,
    val topEarners: List<TopEarner>,
    val topTrackJockeys: TopTrackJockeys?,
    val topTrackJockeysSeason: TopTrackJockeys?,
    val topTrackTrainers: TopTrackTrainers?,
    val topTrackTrainersSeason: TopTrackTrainers?,
    val weightedToWins: List<WeightedToWin>,
    val wonInLastSevenDays: List<WonInLastSevenDays>
)

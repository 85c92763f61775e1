package watch.horseraces.adapter.smartstats

import androidx.annotation.StringRes
import watch.horseraces.R

/**
 * One entry per smart stats section, keying its header, expanded state and pager position. The
 * title of the top track sections takes the course name as its argument. descriptionResId is 0
 * for sections whose data row shows no description; minValue is the strike rate a hot jockey or
 * trainer must exceed to be listed.
 */
enum class SmartStatsType(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int = 0,
    val minValue: Int = 0
) {
    HotJockeys(R.string.smart_stats_title_hot_jockeys, R.string.smart_stats_description_hot_jockeys),
    ColdJockeys(R.string.smart_stats_title_cold_jockeys, R.string.smart_stats_description_cold_jockeys),
    HotTrainers(R.string.smart_stats_title_hot_trainers, R.string.smart_stats_description_hot_trainers),
    ColdTrainers(R.string.smart_stats_title_cold_trainers, R.string.smart_stats_description_cold_trainers),
    TopTrackJockeys(R.string.smart_stats_title_top_track_jockeys),
    TopTrackTrainers(R.string.smart_stats_title_top_track_trainers),
    BeatenFavoriteLastTimeOut(
        R.string.smart_stats_title_beaten_favourites_last_time_out,
        R.string.smart_stats_description_beaten_favourites_last_time_out
    ),
    WonInLastSevenDays(
        R.string.smart_stats_title_won_in_last_seven_days,
        R.string.smart_stats_description_won_in_last_seven_days
    ),
    TodaysHeadgear(R.string.smart_stats_title_todays_headgear, R.string.smart_stats_description_todays_headgear),
    DistanceTravelled(R.string.smart_stats_title_distance_travelled),
    TopEarners(R.string.smart_stats_title_top_earners, R.string.smart_stats_description_top_earners),
    StableSwitchers(R.string.smart_stats_title_stable_switchers, R.string.smart_stats_description_stable_switchers),
    ClassDroppers(R.string.smart_stats_title_class_droppers, R.string.smart_stats_description_class_droppers),
    WeightedToWin(R.string.smart_stats_title_weighted_to_win, R.string.smart_stats_description_weighted_to_win),
    FavoriteWinsRuns(
        R.string.smart_stats_title_favourite_wins_runs,
        R.string.smart_stats_description_favourite_wins_runs
    )
}

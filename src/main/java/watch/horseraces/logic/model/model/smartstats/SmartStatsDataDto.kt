/*
 * Holds one smart-stats payload as Gson reads it. Each @SerializedName maps a snake_case JSON key
 * onto a property whose name often differs (for example "new_trainer" becomes stableSwitchers), so
 * renaming a property leaves parsing unchanged while editing an annotation string breaks the
 * mapping. Per-runner categories arrive as lists, while the top-X jockey and trainer blocks are
 * single objects that may be null.
 */
package watch.horseraces.logic.model.model.smartstats

import com.google.gson.annotations.SerializedName

/**
 * The track tables reuse one DTO type for the plain key and its _season key, so topTrackJockeys
 * and topTrackJockeysSeason share a shape, as do the trainer pair. favoriteWinsRuns is the only
 * object field declared non-nullable.
 */
data class SmartStatsDataDto(
    @SerializedName("beaten_favourite_runners")
    val beatenFavoriteLastTimeOuts: List<BeatenFavoriteLastTimeOutDto>,
    @SerializedName("runner_drop_in_class")
    val classDroppers: List<ClassDropperDto>,
    @SerializedName("distance_travelled")
    val distanceTravelledList: List<DistanceTravelledDto>,
    @SerializedName("favourite_wins_runs")
    val favoriteWinsRuns: FavoriteWinsRunsDto,
    @SerializedName("top_x_cold_jockeys")
    val coldJockeys: ColdJockeysDto?,
    @SerializedName("top_x_cold_trainers")
    val coldTrainers: ColdTrainersDto?,
    @SerializedName("top_x_hot_jockeys")
    val hotJockeys: HotJockeysDto?,
    @SerializedName("top_x_hot_trainers")
    val hotTrainers: HotTrainersDto?,
    @SerializedName("new_trainer")
    val stableSwitchers: List<StableSwitcherDto>,
    @SerializedName("tackle_runners")
    val todaysHeadgears: List<TodaysHeadgearDto>,
    @SerializedName("top_earners")
    val topEarners: List<TopEarnerDto>,
    @SerializedName("top_x_top_track_jockeys")
    val topTrackJockeys: TopTrackJockeysDto?,
    @SerializedName("top_x_top_track_jockeys_season")
    val topTrackJockeysSeason: TopTrackJockeysDto?,
    @SerializedName("top_x_top_track_trainers")
    val topTrackTrainers: TopTrackTrainersDto?,
    @SerializedName("top_x_top_track_trainers_season")
    val topTrackTrainersSeason: TopTrackTrainersDto?,
    @SerializedName("won_off_higher_handicap")
    val weightedToWin: List<WeightedToWinDto>,
    @SerializedName("won_in_last_7_days")
    val wonInLastSevenDays: List<WonInLastSevenDayDto>
)

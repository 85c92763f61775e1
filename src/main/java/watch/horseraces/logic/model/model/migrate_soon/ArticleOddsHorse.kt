/*
 * Carries one runner from a race-odds response as Gson parses it: its identity, cloth and stall
 * numbers, result fields and the bookmaker selections, with Serializable letting it be passed
 * around whole.
 */
package watch.horseraces.logic.model.model.migrate_soon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson sets fields reflectively and skips Kotlin's null checks, so horseId and selections are not
 * checked at parse time; averageOdds, typed Any?, holds whatever JSON type arrives, such as a
 * Double or a String.
 */
data class ArticleOddsHorse(
    @SerializedName("average_odds")
    val averageOdds: Any?,
    @SerializedName("best_fid")
    val bestFid: Int?,
    @SerializedName("close_up")
    val closeUp: String?,
    @SerializedName("cloth")
    val clothNumber: Long?,
    @SerializedName("did_not_finish_reason")
    val didNotFinishReason: String?,
    @SerializedName("finish_position")
    val finishPosition: Int?,
    @SerializedName("horse_id")
    val horseId: Int,
    @SerializedName("jokey_name")
    val jockeyName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("runners")
    val runners: Int?,
    @SerializedName("selections")
    val selections: List<ArticleOddsSelection>,
    @SerializedName("stall")
    val stallNumber: Long?,
    @SerializedName("starting_price")
    val startingPrice: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("trainer_name")
    val trainerName: String?
) : Serializable

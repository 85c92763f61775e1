/*
 * Groups the ad placement settings, one SmartAdsPropDto per screen or sticky slot, as Gson reads
 * them from a single JSON object.
 */
package watch.horseraces.logic.network.model.dto.config.smartads

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by each SerializedName rather than the property name, so renaming a property
 * such as resultSticky keeps parsing intact while changing a key string does not.
 */
data class SmartAdsConfigsDto(
    @SerializedName("race_card_sticky") val raceCardSticky: SmartAdsPropDto,
    @SerializedName("latest_news") val latestNews: SmartAdsPropDto,
    @SerializedName("results_sticky") val resultSticky: SmartAdsPropDto,
    @SerializedName("form") val form: SmartAdsPropDto,
    @SerializedName("racecards_results") val racecardResults: SmartAdsPropDto,
    @SerializedName("news_tips_blogs") val newTipsBlogs: SmartAdsPropDto,
    @SerializedName("tips_blogs_sticky") val tipsBlogsSticky: SmartAdsPropDto,
    @SerializedName("watch_sticky") val watchSticky: SmartAdsPropDto,
    @SerializedName("antepost") val antepost: SmartAdsPropDto,
    @SerializedName("tips_blogs_index") val tipsBlogsIndex: SmartAdsPropDto,
    @SerializedName("atr_watch") val atrWatch: SmartAdsPropDto,
    @SerializedName("homepage") val homepage: SmartAdsPropDto,
    @SerializedName("homepage_sticky") val homepageSticky: SmartAdsPropDto
)

/*
 * Holds one article that Gson builds from JSON, with each field matched to the name in its
 * SerializedName annotation. The class is Serializable, so the whole article can be passed as one
 * object. Its image URL is the article image host followed by image1, or null when image1 is null.
 */
package watch.horseraces.logic.model.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.logic.model.model.migrate_soon.ArticleOddsRace

/**
 * Only text is a var, so it is the one field that can be replaced after parsing, while
 * articleOddsRaces holds the entries read from the "odds" key.
 */
data class ArticleDetails(
    @SerializedName("image1")
    val image1: String?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("short_text")
    val shortText: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("article_date")
    val articleDate: String?,
    @SerializedName("article_id")
    val articleId: String?,
    @SerializedName("odds")
    val articleOddsRaces: List<ArticleOddsRace>
) : Serializable {

    /** Get the full URL of the image, or null when there is none */
    val fullImageUrl get() = image1?.let { ApiConstants.ARTICLE_IMAGE_HOST + it }
}

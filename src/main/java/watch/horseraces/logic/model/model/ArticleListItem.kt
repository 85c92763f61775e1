package watch.horseraces.logic.model.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import timber.log.Timber
import util.android.util.DateUtils
import watch.horseraces.core.utils.ApiConstants

/**
 * A single item with limited article details, to be used in a list.
 */
data class ArticleListItem(
    @SerializedName("approval_status")
    val approvalStatus: Boolean,
    @SerializedName("article_date")
    val activeDate: String,
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("headline")
    val headline: String,
    @SerializedName("image1")
    val image1: String?,
    @SerializedName("snippet")
    val snippet: String?,
    @SerializedName("trailing_note")
    val trailingNote: String?,
    @SerializedName("offer_text")
    val offerText: String?,
    @SerializedName("offer_link")
    val offerLink: String?,
    @SerializedName("show_it")
    val showIt: Boolean
) : Serializable {

    /**
     * Flag marking this item as an ad.
     */
    var isAd = false

    /**
     * Get the full URL of the image, or null when there is none
     */
    val fullImageUrl get() = image1?.let { ApiConstants.ARTICLE_IMAGE_HOST + it }

    /**
     * checks current time against active date and expiry date
     */
    fun isApproved(): Boolean {
        // Taken once so both date checks compare against the same instant.
        val today = Date()
        if (approvalStatus) {
            // A failing expiry date parse falls back to the active date result
            var activeDateBefore = false
            try {
                // An empty or unparseable active date leaves this false, so the item is never
                // approved.
                activeDateBefore = activeDate.isNotEmpty() && DateUtils.parseAtomDate(activeDate).before(today)
                // Without an expiry date only the active date counts; both comparisons are strict.
                return if (expiryDate.isNullOrEmpty()) {
                    activeDateBefore
                } else activeDateBefore && DateUtils.parseAtomDate(expiryDate).after(today)
            } catch (e: Exception) {
                Timber.w(e)
            }
            return activeDateBefore
        }
        // Unapproved items fail regardless of their dates.
        return false
    }
}

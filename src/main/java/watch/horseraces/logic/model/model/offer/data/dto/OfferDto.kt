/*
 * Describes one offer record as Gson parses it, with its content nested as OfferContentDto and
 * OfferUrlsDto.
 */
package watch.horseraces.logic.model.model.offer.data.dto

import com.google.gson.annotations.SerializedName

/**
 * activeDate, expiryDate and encodedTriggers are nullable and may be absent; articleDate, the ids,
 * segment and sequenceNumber are typed non-null.
 */
data class OfferDto(
    @SerializedName("active_date")
    val activeDate: String?,
    @SerializedName("approval_status")
    val approvalStatus: Boolean,
    @SerializedName("article_date")
    val articleDate: String,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("bookmaker_short_name")
    val bookmakerShortName: String,
    @SerializedName("encoded_triggers")
    val encodedTriggers: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("fid")
    val fid: String,
    @SerializedName("offer_content")
    val offerContent: OfferContentDto,
    @SerializedName("segment")
    val segment: String,
    @SerializedName("sequence_number")
    val sequenceNumber: Int
)

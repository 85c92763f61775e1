/*
 * Converts offer DTOs into domain objects through nested calls. The offer mapper calls the content
 * mapper, which calls the details and URLs mappers, so a single call on an offer DTO builds the
 * whole domain tree. Every other field is copied one to one, and only the offer type is supplied
 * by the caller instead of being read from the DTO.
 */
package watch.horseraces.logic.model.model.offer.mapper

import watch.horseraces.logic.model.model.offer.data.dto.OfferContentDto
import watch.horseraces.logic.model.model.offer.data.dto.OfferDetailsDto
import watch.horseraces.logic.model.model.offer.data.dto.OfferDto
import watch.horseraces.logic.model.model.offer.data.dto.OfferUrlsDto
import watch.horseraces.logic.model.model.offer.domain.Offer
import watch.horseraces.logic.model.model.offer.domain.OfferContent
import watch.horseraces.logic.model.model.offer.domain.OfferDetails
import watch.horseraces.logic.model.model.offer.domain.OfferType
import watch.horseraces.logic.model.model.offer.domain.OfferUrls

/**
 * The given offerType is set on the result unchanged, so DTOs of the same shape can become offers
 * of different types depending on the caller.
 */
fun OfferDto.mapToDomain(offerType: OfferType): Offer {
    return Offer(
        activeDate = activeDate,
        approvalStatus = approvalStatus,
        articleDate = articleDate,
        articleId = articleId,
        bookmakerShortName = bookmakerShortName,
        encodedTriggers = encodedTriggers,
        expiryDate = expiryDate,
        fid = fid,
        offerContent = offerContent.mapToDomain(),
        offerType = offerType,
        segment = segment,
        sequenceNumber = sequenceNumber,
    )
}

fun OfferContentDto.mapToDomain(): OfferContent {
    return OfferContent(
        details = details.mapToDomain(),
        offerUrls = offerUrls.mapToDomain(),
    )
}

fun OfferDetailsDto.mapToDomain(): OfferDetails {
    return OfferDetails(
        offerHeading = offerHeading,
        offerImage = offerImage,
        offerText = offerText,
        termsAndConditions = termsAndConditions,
    )
}

fun OfferUrlsDto.mapToDomain(): OfferUrls {
    return OfferUrls(
        android = android,
        ios = ios,
    )
}

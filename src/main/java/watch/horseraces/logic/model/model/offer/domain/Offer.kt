/*
 * Holds one offer's content, targeting and scheduling fields, and derives from them whether the
 * offer is live right now and which brand its fid maps to.
 */
package watch.horseraces.logic.model.model.offer.domain

import java.util.Date
import timber.log.Timber
import util.android.util.DateUtils
import watch.horseraces.core.utils.BookieBrand

data class Offer(
    val activeDate: String?,
    val approvalStatus: Boolean,
    val articleDate: String,
    val articleId: Int,
    val bookmakerShortName: String,
    val encodedTriggers: String?,
    val expiryDate: String?,
    val fid: String,
    val offerContent: OfferContent,
    val offerType: OfferType,
    val segment: String,
    val sequenceNumber: Int,
) {
    /**
     * True only when approvalStatus is set, activeDate has passed, and expiryDate is absent or
     * still ahead. For example, active yesterday and expiring tomorrow gives true, while active
     * yesterday and expired yesterday gives false.
     */
    val isApproved: Boolean
        get() {
            val now = Date()
            if (approvalStatus) {
                var isActiveDateExceeded = false
                try {
                    val activeDate = activeDate

                    // A null or empty active date counts as not started, so such an offer never
                    // reports approved.
                    isActiveDateExceeded = if (activeDate.isNullOrEmpty()) {
                        false
                    } else {
                        DateUtils.parseAtomDate(activeDate).before(now)
                    }
                    val expiryDate = expiryDate

                    if (expiryDate.isNullOrEmpty()) return isActiveDateExceeded

                    if (isActiveDateExceeded) {
                        if (DateUtils.parseAtomDate(expiryDate).after(now))
                            return true
                    }
                } catch (e: Exception) {
                    // If the active date is malformed, the flag is still false here and the getter
                    // returns false.
                    Timber.w(e)
                    // A failure while parsing the expiry date still reports the active-date result
                    return isActiveDateExceeded
                }
            }
            return false
        }

    val bookieBrand: BookieBrand?
        get() = BookieBrand.valueForFid(fid)
}

/*
 * Audience segments an offer can target, each tied to an exact string form.
 */
package watch.horseraces.logic.model.model.offer.domain

import java.util.NoSuchElementException

enum class SegmentOfferType(val value: String) {
    Global("Global"),
    UkOnly("UkOnly"),
    IrishOnly("IrishOnly");

    companion object {
        /**
         * Checks every value with an exact, case-sensitive match; unmatched input throws instead
         * of returning null.
         */
        fun getTypeValue(value: String): SegmentOfferType {
            for (enum in SegmentOfferType.values()) {
                if (enum.value == value) return enum
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}

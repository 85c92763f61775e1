/*
 * Derives UI values from domain models: a market mover's movement type and bookmaker logo, and
 * whether a video list belongs to the Sky Sports Racing tab.
 */
package watch.horseraces.ui.utils

import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.logic.model.marketmovers.MarketMoversHorse
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem
import watch.horseraces.ui.utils.marketmovers.MarketMoversMovementType

val MarketMoversHorse.movementType: MarketMoversMovementType?
    get() = when (movementDirection) {
        "+" -> MarketMoversMovementType.STEAMER
        "-" -> MarketMoversMovementType.DRIFTER
        else -> null
    }

val MarketMoversHorse.bookieLogoUrl: String?
    get() {
        if (selectionId == null) {
            return null
        }
        // A null selectionId returns null above; otherwise the first brand whose fid equals
        // bestfId's string form wins, or null if none matches.
        return BookieBrand.values().firstOrNull { it.fid == this.bestfId.toString() }?.logo
    }

/**
 * Only the first item's country is checked, and an empty list gives false.
 */
fun List<VideoListItem>.isSkySportsRacingEvents(): Boolean =
    this.firstOrNull()?.country == LiveVideoTabs.SkySportsRacing.countryCode

/*
 * Holds one horse's price movement, race result and ATR-derived swing value for market mover
 * lists; @Parcelize generates the Parcelable code so instances can travel in Android Bundles and
 * Intents.
 */
package watch.horseraces.logic.model.marketmovers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * toInt truncates, so atrIndex 456.7 gives swingValue 45 and 1234.5 gives 123, capped to 100.
 * copy() passes the old swingValue along, so changing atrIndex there leaves it stale.
 */
@Parcelize
data class MarketMoversHorse(
    val horseId: Int,
    val cloth: String,
    val horseName: String,
    var locationAndTime: String = "",
    val lastPrice: String,
    val firstPrice: String,
    val movementDirection: String,
    val movement: String,
    val atrIndex: Double,
    val raceId: Int? = null,
    val fractionalPrice: String = "",
    val bestfId: Int?,
    val selectionId: String?,
    val finishPosition: String,
    val didNotFinishReason: String,
    val updated: String = "",
    // Defaults to a tenth of the ATR index, capped at 100
    val swingValue: Int = (atrIndex / 10).toInt().let { if(it > 100) 100 else it }
) : Parcelable

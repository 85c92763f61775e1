package watch.horseraces.ui.utils.marketmovers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import watch.horseraces.ui.utils.R

/**
 * How a horse's price moved: a steamer's price shortened, a drifter's lengthened. Each type gives
 * the row its indicator art and colours, and the rotation that makes its swing bar grow away from
 * the centre of the row: to the start for a steamer, to the end for a drifter.
 */
enum class MarketMoversMovementType(
    @DrawableRes val moveIndicatorDrawableRes: Int,
    @ColorRes val moveIndicatorColorRes: Int,
    @DrawableRes val atrIndexIndicatorDrawableRes: Int,
    @ColorRes val atrIndexIndicatorColorRes: Int,
    @DrawableRes val progressBarDrawableRes: Int,
    val progressBarRotationValue: Float
) {
    STEAMER(
        R.drawable.market_movers_movement_steamer,
        R.color.market_movers_steamer,
        R.drawable.market_movers_movement_steamer,
        R.color.market_movers_steamer,
        R.drawable.market_movers_movement_steamer_progress,
        180f
    ),
    DRIFTER(
        R.drawable.market_movers_movement_drifter,
        R.color.market_movers_drifter,
        R.drawable.market_movers_movement_drifter,
        R.color.market_movers_drifter,
        R.drawable.market_movers_movement_drifter_progress,
        0f
    )
}

package watch.horseraces.ui.utils.marketmovers

import androidx.annotation.StringRes
import watch.horseraces.ui.utils.R

/**
 * The top-list pages in pager order: a page's position is its ordinal.
 */
enum class MarketMoversTopListType(@StringRes val titleRes: Int) {
    STEAMERS(R.string.market_movers_top_list_steamers),
    DRIFTERS(R.string.market_movers_top_list_drifters)
}

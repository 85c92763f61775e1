package watch.horseraces.marketmovers.summary.countryselector

import androidx.annotation.StringRes
import watch.horseraces.marketmovers.summary.R

/**
 * The countries whose market-movers summary can be opened, in display order. The summary covers
 * the British and Irish racing that the market-movers service tracks.
 */
enum class MarketMoversSummaryCountry(@StringRes val countryNameRes: Int) {
    UK_AND_IRELAND(R.string.uk_ireland_text),
}

package watch.horseraces.marketmovers.summary.countryselector

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The country selector holds no state of its own: the countries are [MarketMoversSummaryCountry].
 */
class MarketMoversCountrySelectorViewModel @Inject constructor() : ViewModel()

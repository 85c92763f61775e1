/*
 * Lists the countries and, on a row tap, asks the injected navigator to open the summary for that
 * country's display name. Fields are injected during attach, before onViewCreated reads the
 * navigator.
 */
package watch.horseraces.marketmovers.summary.countryselector

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import watch.horseraces.marketmovers.summary.R
import watch.horseraces.marketmovers.summary.countryselector.adapter.CountrySelectorAdapter
import watch.horseraces.marketmovers.summary.databinding.FragmentMarketMoversCountrySelectorBinding
import watch.horseraces.ui.utils.fragment.viewBinding

/**
 * Start of the market-movers graph: the list of countries; a row opens that country's summary.
 */
@AndroidEntryPoint
class MarketMoversCountrySelectorFragment :
    Hilt_MarketMoversCountrySelectorFragment(R.layout.fragment_market_movers_country_selector) {

    @Inject
    lateinit var navigator: MarketMoversCountrySelectorNavigator

    /**
     * The binding is bound to the created view, so it is only read from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentMarketMoversCountrySelectorBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryRecycler.layoutManager = LinearLayoutManager(view.context)
        // The row hands over its country's resolved name string, not the enum, so the summary
        // receives display text.
        binding.countryRecycler.adapter = CountrySelectorAdapter { country ->
            navigator.goToSummaryList(getString(country.countryNameRes))
        }
    }
}

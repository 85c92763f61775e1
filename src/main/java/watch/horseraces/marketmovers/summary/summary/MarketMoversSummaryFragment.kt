/*
 * Shows market mover top lists for one country. Each time the view is created, it asks the view
 * model to load the summary, then wires back navigation, a dated title and a tabbed pager. The
 * loaded data never passes through this fragment: the view model hands it to
 * MarketMoversTopListsDataStateManager, and MarketMoversViewPagerAdapter supplies the pages.
 */
package watch.horseraces.marketmovers.summary.summary

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import watch.horseraces.marketmovers.summary.R
import watch.horseraces.marketmovers.summary.databinding.FragmentMarketMoversSummaryBinding
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListType
import watch.horseraces.ui.views.marketmovers.adapter.MarketMoversViewPagerAdapter

@AndroidEntryPoint
class MarketMoversSummaryFragment :
    Hilt_MarketMoversSummaryFragment(R.layout.fragment_market_movers_summary) {
    companion object {
        /**
         * Starts with a comma and a space because it is appended to the country name. This makes
         * the title read as the country, then the weekday name, a two-digit day and a short month,
         * in UK English.
         */
        const val TITLE_DATE_FORMAT = ", EEEE, dd MMM"
    }

    private val binding by viewBinding(FragmentMarketMoversSummaryBinding::bind)
    private val viewModel: MarketMoversSummaryViewModel by viewModels()
    private val summaryArgs: MarketMoversSummaryFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: MarketMoversSummaryNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so returning to this screen starts a new load even
        // though the view model is kept.
        refreshDataStateManager()
        setupView()
    }

    private fun refreshDataStateManager() {
        viewModel.loadMarketMoversSummaryData()
    }

    private fun setupView() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is active, back presses go to the navigator instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { navigator.goBack() }

        binding.titleTextView.text =
            summaryArgs.country +
                    SimpleDateFormat(TITLE_DATE_FORMAT, Locale.UK).format(Date())

        binding.topListsLayout.viewPager.adapter = MarketMoversViewPagerAdapter(this)

        TabLayoutMediator(
            binding.topListsLayout.tabLayout,
            binding.topListsLayout.viewPager
        ) { tab, position ->
            context?.getString(MarketMoversTopListType.values()[position].titleRes)
                ?.let {
                    tab.text = it
                }
        }.attach()
    }
}

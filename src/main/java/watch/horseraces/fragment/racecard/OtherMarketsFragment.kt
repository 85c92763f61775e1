/*
 * Shows a race's other betting markets in an expandable list fed by the view model's state. Each
 * time currentState emits, the observer skips any state that lacks the racecard or the market tabs
 * response. Otherwise it copies the race id, time and course abbreviation into fields and builds a
 * new adapter. That adapter also serves as the group and child click listener, so the list's data
 * and click handling live in one object.
 */
package watch.horseraces.fragment.racecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.adapter.OtherMarketsAdapter
import watch.horseraces.databinding.FragmentOthermarketsBinding
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.OtherMarketsViewModel
import watch.horseraces.viewmodel.OtherMarketsViewState

@AndroidEntryPoint
class OtherMarketsFragment : Hilt_OtherMarketsFragment(R.layout.fragment_othermarkets) {

    private var raceId: String? = null
    private var raceCardTime: String? = null
    private var courseAbbr: String? = null

    private val binding by viewBinding(FragmentOthermarketsBinding::bind)
    private val viewModel: OtherMarketsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.currentState.observe(viewLifecycleOwner) { viewState ->
            // first make sure we have everything that we need
            if (viewState.racecard == null || viewState.marketTabsResponse == null) {
                return@observe
            }

            // init mandatory information
            raceId = viewState.racecard.raceId
            raceCardTime = viewState.racecard.time
            courseAbbr = viewState.racecard.courseAbbr

            handleOtherMarketsArgs(viewState)
        }
    }

    /**
     * Each emission that passes the checks builds a fresh adapter, replacing the previous one
     * together with its listeners.
     */
    private fun handleOtherMarketsArgs(viewState: OtherMarketsViewState) {
        val adapter: OtherMarketsAdapter =
            OtherMarketsAdapter(context, viewState.marketTabsResponse?.marketTabs, viewState.racecard)

        binding.expandableListView.let {
            it.visibility = View.VISIBLE
            it.setOnGroupClickListener(adapter)
            it.setOnChildClickListener(adapter)
            it.setAdapter(adapter)
        }
    }
}

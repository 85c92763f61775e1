/*
 * Shows either the steamers or the drifters top list in a RecyclerView, choosing between them by
 * the tab position passed in the fragment arguments. The view model is activity-scoped, so all
 * tabs share it; its non-null top lists are observed through observeInLifecycle, and the list
 * matching the position is submitted to the adapter. The init block ties the adapter to each view
 * lifecycle: the adapter is dropped when a view owner is destroyed, and setupView creates a fresh
 * one for the next view. Tapping a race time looks up the meeting date and opens the racecard only
 * when a date is found.
 */
package watch.horseraces.ui.views.marketmovers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.utils.marketmovers.MarketMoversTopListType
import watch.horseraces.ui.views.R
import watch.horseraces.ui.views.databinding.FragmentMarketMoversListBinding
import watch.horseraces.ui.views.marketmovers.adapter.MarketMoversListAdapter

@AndroidEntryPoint
class MarketMoversTopListFragment :
    Hilt_MarketMoversTopListFragment(R.layout.fragment_market_movers_list) {

    companion object {
        /**
         * Argument key for the tab index, which is compared against MarketMoversTopListType
         * ordinals.
         */
        const val TAB_POSITION = "tab_position"
    }

    @Inject
    lateinit var marketMoversTopListNavigator: MarketMoversTopListNavigator

    /**
     * Stays null when the fragment has no arguments, which makes the observer submit an empty
     * list.
     */
    private var position: Int? = null
    private val binding by viewBinding(FragmentMarketMoversListBinding::bind)
    private val viewModel by activityViewModels<MarketMoversTopListViewModel>()
    /**
     * Created eagerly so the first view reuses this instance; after a view is destroyed, this
     * field is nulled and setupView builds a replacement.
     */
    private var marketMoversListAdapter: MarketMoversListAdapter? = MarketMoversListAdapter(
        ::onRaceTimeClick
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            position = it.getInt(TAB_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupView()
    }

    private fun observeViewModel() {
        viewModel.marketMoversTopLists
            .filterNotNull()
            .onEach {
                val itemList =
                    when (position) {
                        // For example, a position equal to STEAMERS.ordinal selects topSteamers;
                        // any other value, including null, yields an empty list.
                        MarketMoversTopListType.STEAMERS.ordinal -> it.topSteamers
                        MarketMoversTopListType.DRIFTERS.ordinal -> it.topDrifters
                        else -> emptyList()
                    }
                // The safe call skips submission whenever the adapter has been released and not
                // yet recreated.
                marketMoversListAdapter?.submitList(itemList)
            }
            .observeInLifecycle(this)
    }

    init {
        // Release the adapter when the fragment's view is destroyed
        val viewOwnerObserver = Observer<LifecycleOwner?> { viewOwner ->
            if (viewOwner == null) return@Observer

            viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Drops the fragment's reference, so the adapter does not outlive the view it
                    // was attached to.
                    marketMoversListAdapter = null
                }
            })
        }

        // Registered once, when the fragment is constructed. observeForever needs the explicit
        // removal in onDestroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // This delivers each view owner, so its onDestroy can drop the adapter.
                viewLifecycleOwnerLiveData.observeForever(viewOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewOwnerObserver)
            }
        })
    }

    private fun setupView() {
        // Keeps the existing instance on the first view, and otherwise builds a new adapter with
        // the same click handler.
        marketMoversListAdapter = marketMoversListAdapter ?: MarketMoversListAdapter(::onRaceTimeClick)
        binding.marketMoversRecycler.adapter = marketMoversListAdapter
    }

    internal fun onRaceTimeClick(raceId: Int) {
        // The block suspends until the fragment is at least started, and lifecycleScope cancels it
        // when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            // A null meeting date or a detached fragment (no activity) means no navigation
            // happens.
            viewModel.getMeetingDateForRaceId(raceId)?.let { meetingDate ->
                activity?.let {
                    marketMoversTopListNavigator.goToRacecard(
                        activity = it,
                        raceId = raceId.toString(),
                        meetingDate = meetingDate
                    )
                }
            }
        }
    }
}

/*
 * Shows a race's market movers in a list, feeding one adapter from three view-model flows: the
 * racecard, the combined horse list and error messages. onViewCreated starts the flow collectors
 * and then builds the adapter, and every collector reaches the adapter through a null-safe
 * reference. The init block clears that reference whenever a view lifecycle ends, so updates that
 * arrive without a view are skipped. Tracker taps branch on login and tracking state into dialogs.
 * Price taps build an opening-time label and launch the bookmaker selector.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.activities.BookmakerSelectorActivity
import watch.horseraces.adapter.RaceMarketMoversAdapter
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.ui.views.databinding.FragmentMarketMoversListBinding
import watch.horseraces.ui.views.tracker.showHorseIsTrackedAlreadyDialog
import watch.horseraces.ui.views.tracker.showLoginPromptDialog
import watch.horseraces.ui.views.tracker.showTrackHorseDialog
import watch.horseraces.util.tracker.TrackerIconClickedListener
import watch.horseraces.viewmodel.RaceMarketMoversViewModel

@AndroidEntryPoint
class RaceMarketMoversFragment :
    Hilt_RaceMarketMoversFragment(R.layout.fragment_market_movers_list) {

    private val binding by viewBinding(FragmentMarketMoversListBinding::bind)

    /**
     * Set in setupView and cleared when the view is destroyed, so every use goes through a safe
     * call.
     */
    internal var racecardAdapter: RaceMarketMoversAdapter? = null

    private val viewModel: RaceMarketMoversViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are started before setupView assigns the adapter; anything delivered while
        // racecardAdapter is still null is skipped by the safe calls.
        observeViewModel()
        setupView()
    }

    private fun observeViewModel() {
        viewModel.racecard.filterNotNull().onEach {
            racecardAdapter?.setRaceCard(it)
        }.observeInLifecycle(this)

        // Empty lists are filtered out, so the recycler keeps its previous rows instead of being
        // cleared when the combined list empties.
        viewModel.combinedHorses.filter { it.isNotEmpty() }.onEach {
            // The emitted list is ignored; updateRecycler reads combinedHorses.value again.
            updateRecycler()
        }.observeInLifecycle(this)

        viewModel.errorMessage.onEach {
            Toaster.showShortToast(requireContext(), it)
        }.observeInLifecycle(this)
    }

    init {
        /**
         * Drops the adapter reference every time the fragment's view is destroyed, so the adapter
         * does not outlive the view it is attached to.
         */
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Lives for the fragment's whole lifetime: it is added with observeForever in onCreate
            // and removed in onDestroy. Each new view lifecycle owner gets its own destroy
            // observer, and null owners are ignored.
            private val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            racecardAdapter = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    private fun setupView() {
        racecardAdapter = RaceMarketMoversAdapter(trackerIconClickedListener(), priceClickListener())
        binding.marketMoversRecycler.adapter = racecardAdapter
    }

    private fun updateRecycler() {
        racecardAdapter?.run {
            submitList(viewModel.combinedHorses.value)
            // Forces every row to rebind, on top of whatever changes submitList applies.
            notifyDataSetChanged()
        }
    }

    private fun trackerIconClickedListener() = object : TrackerIconClickedListener {
        override fun onTrackerClicked(horseId: String, horseName: String) {
            // Logged-out users only see the login prompt. Logged-in users get either the
            // already-tracked dialog or the track dialog, depending on the view model's tracking
            // check.
            if(AccountUtils.isUserLoggedIn()){
                if(viewModel.isHorseTrackedAlready(horseId)) {
                    this@RaceMarketMoversFragment.showHorseIsTrackedAlreadyDialog()
                } else {
                    this@RaceMarketMoversFragment.showTrackHorseDialog(horseId, horseName) {
                        // Refreshing after tracking lets the next tap's isHorseTrackedAlready
                        // check see the new horse.
                        viewModel.refreshTrackedHorses()
                    }
                }
            } else {
                this@RaceMarketMoversFragment.showLoginPromptDialog(AuthenticatorActivity::class.java)
            }
        }
    }

    private fun priceClickListener(): (RacecardHorse, String) -> Unit {
        return { racecardHorse, offerId ->
            val raceTime =
                DateUtils.parseAtomDate(viewModel.racecard.value?.time, DateUtils.TZ_LONDON)
            val openTime = DateUtils.formatTime(
                raceTime,
                DateFormat.MEDIUM,
                DateUtils.TZ_LONDON
            ) + " " + viewModel.racecard.value?.courseName
            // The last three nulls and the None mode are passed unchanged. The race id comes from
            // the current racecard value.
            BookmakerSelectorActivity.launchActivity(
                context, racecardHorse, openTime, viewModel.racecard.value?.raceId,
                offerId, null, null, null,
                RacecardBehaviorExtraMode.None
            )
        }
    }
}

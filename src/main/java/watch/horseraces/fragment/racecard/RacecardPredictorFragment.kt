/*
 * Shows the race predictor as a list, fed by RacecardPredictorViewModel's state through
 * PredictorListAdapter and using the list-fragment API of its base class.
 */
package watch.horseraces.fragment.racecard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.adapter.PredictorListAdapter
import watch.horseraces.core.extensions.androidLazy
import watch.horseraces.viewmodel.RacecardPredictorViewModel
import watch.horseraces.viewmodel.RacecardPredictorViewState

@AndroidEntryPoint
class RacecardPredictorFragment :
    Hilt_RacecardPredictorFragment() {
    private val viewModel: RacecardPredictorViewModel by viewModels<RacecardPredictorViewModel>()
    /**
     * Built on first use with the host activity; requireActivity throws if the fragment is
     * detached.
     */
    private val predictorListAdapter: PredictorListAdapter by androidLazy {
        PredictorListAdapter(
            requireActivity()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.currentState.observe(
            viewLifecycleOwner,
            Observer { racecardPredictorState: RacecardPredictorViewState ->
                if (racecardPredictorState.racecard != null && racecardPredictorState.predictor != null) {
                    predictorListAdapter.setData(
                        racecardPredictorState.stateList,
                        racecardPredictorState.racecard.raceId,
                        racecardPredictorState.racecard.courseName,
                        "",
                        racecardPredictorState.racecard
                    )
                }
            })
        val listView = listView
        listView.dividerHeight = 0
        listView.divider = null
        listView.adapter = predictorListAdapter
        // Shows the list at once instead of a progress indicator; the empty text appears while the
        // adapter has no rows.
        setListShown(true)
        setEmptyText(getString(R.string.message_no_data_yet))
    }
}

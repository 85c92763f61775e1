/*
 * Shows the bet history of the stored BoyleSports user in a list. onViewCreated creates the view
 * model, attaches the adapter and subscribes to its LiveData before requesting the history, so
 * results and progress changes reach the views. The user id is read from SecurePreferences under
 * the same key the account screen uses. If no id is stored, nothing is requested. Back presses pop
 * the fragment back stack, which returns to the screen that added this one.
 */
package watch.horseraces.fragment.account_manager_fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import util.android.crypt.SecurePreferences
import watch.horseraces.R
import watch.horseraces.adapter.BoyleSportsBetAdapter
import watch.horseraces.core.extensions.androidLazy
import watch.horseraces.databinding.FragmentBoylesportsHistoryBinding
import watch.horseraces.fragment.BaseFragment
import watch.horseraces.ui.utils.fragment.viewBinding
import watch.horseraces.viewmodel.BetHistoryResultViewState
import watch.horseraces.viewmodel.BoyleSportsHistoryViewModel

class BoyleSportsHistoryFragment : BaseFragment(R.layout.fragment_boylesports_history) {

    private lateinit var viewModel: BoyleSportsHistoryViewModel

    private val binding: FragmentBoylesportsHistoryBinding by viewBinding(
        FragmentBoylesportsHistoryBinding::bind
    )

    private val betAdapter: BoyleSportsBetAdapter by androidLazy { BoyleSportsBetAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback works only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model and its LiveData outlive view re-creation.
        viewModel = ViewModelProvider(this)[BoyleSportsHistoryViewModel::class.java]

        binding.recyclerBetList.adapter = betAdapter

        observeData()

        val userId = SecurePreferences(
            requireContext(),
            "fixldb.xml",
            "android_id",
            true
        )
            .getString("boylesports")
        userId?.let { viewModel.requestHistory(it) }
    }

    private fun observeData() {
        // The view model's progress flag drives the modal progress indicator of BaseFragment.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { showModalProgress = it }

        viewModel.historyLive.observe(viewLifecycleOwner) {
            // A Success with items shows the list. A Success with no items shows the empty
            // message. Any other state hides the list and shows the error message.
            if (it is BetHistoryResultViewState.Success) {
                betAdapter.setData(it)

                binding.recyclerBetList.isVisible = it.itemList.isNotEmpty()
                binding.textEmptyBets.isVisible = it.itemList.isEmpty()

                binding.textEmptyBets.text = "Bet history is empty"

            } else {
                binding.recyclerBetList.isVisible = false
                binding.textEmptyBets.isVisible = true

                binding.textEmptyBets.text = "An error has occurred. Please try again later"
            }
        }
    }
}

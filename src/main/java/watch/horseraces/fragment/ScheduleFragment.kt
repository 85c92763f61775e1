/*
 * Shows a programme schedule as tabs above a divided list, both fed by a ScheduleViewModel scoped
 * to the host activity. The view is inflated by hand. onViewCreated then wires the close button,
 * tab selection and list before it starts observing. A tab click passes the tab's text to the view
 * model, its scheduleTabs flow rebuilds the tabs, and its non-null programmes flow is submitted to
 * the adapter.
 */
package watch.horseraces.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

import watch.horseraces.adapter.recyclerview.EpgProgrammesAdapter
import watch.horseraces.core.utils.observeInLifecycle
import watch.horseraces.databinding.EpgFragmentBinding
import watch.horseraces.util.onTabSelected
import watch.horseraces.viewmodel.ScheduleViewModel

class ScheduleFragment : BaseFragment(0) {

    private lateinit var binding: EpgFragmentBinding
    private val viewModel: ScheduleViewModel by activityViewModels()
    private val scheduleAdapter = EpgProgrammesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EpgFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The adapter is a field created once per fragment, so it outlives each view and is
        // reattached by setupViews.
        binding.programmesRV.adapter = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.closeIv.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.scheduleTabLayout.onTabSelected {
            viewModel.onTabSelected(it.text.toString())
        }
        // The label lets this@manager name the layout manager inside the inner with, and
        // orientation there resolves to the manager's, so the dividers follow its default vertical
        // orientation.
        with(LinearLayoutManager(context)) manager@{
            with(binding.programmesRV) {
                layoutManager = this@manager
                adapter = scheduleAdapter
                addItemDecoration(DividerItemDecoration(context, orientation))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getEpg()

        viewModel.scheduleTabs.onEach { scheduleTabs ->
            with(binding.scheduleTabLayout) {
                // Clearing first stops each emission from appending tabs after those already
                // shown.
                removeAllTabs()
                scheduleTabs.forEach {
                    addTab(newTab().setText(it))
                }
            }
        }.observeInLifecycle(this)

        viewModel.programmes.filterNotNull().onEach {
            scheduleAdapter.submitList(it)
        }.observeInLifecycle(this)
    }
}

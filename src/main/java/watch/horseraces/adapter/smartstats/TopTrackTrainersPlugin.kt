/*
 * Renders the top track trainers row of the smart stats list as a tabbed ViewPager2. Each bind
 * publishes the row's data to TopTrackTrainersDataStateManager and gives the pager a new page
 * adapter. It then links the tab strip to the pager and restores the page last saved in the row's
 * state store. Page changes are written back to that store under SmartStatsType.TopTrackTrainers.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import watch.horseraces.databinding.ItemSmartStatsTopTrackTrainersBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class TopTrackTrainersPlugin(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        // Only trainer items are claimed, which is why the casts in onBindViewHolder hold.
        return item is SmartStatsAdapterItem.TopTrackTrainersItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemSmartStatsTopTrackTrainersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        val topTrackTrainersItem = item as SmartStatsAdapterItem.TopTrackTrainersItem
        val topTrackTrainersViewHolder = viewHolder as ViewHolder
        topTrackTrainersViewHolder.bind(topTrackTrainersItem)
    }


    inner class ViewHolder(val binding: ItemSmartStatsTopTrackTrainersBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so the next bind can undo this bind's wiring when the view is recycled.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        private var tabLayoutMediator: TabLayoutMediator? = null

        fun bind(topTrackTrainersItem: SmartStatsAdapterItem.TopTrackTrainersItem) {
            // The old listener and mediator are removed first. Otherwise a recycled view would
            // keep saving pages into the previous item's store and leave a second mediator on the
            // tab strip.
            pageChangeCallback?.let { binding.topTrackTrainersViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = null
            tabLayoutMediator?.detach()
            TopTrackTrainersDataStateManager.setState(topTrackTrainersItem.topTrackTrainersUi)
            // The adapter has to be set before the mediator attaches, because
            // TabLayoutMediator.attach fails on a ViewPager2 that has no adapter.
            binding.topTrackTrainersViewPager.adapter = TopTrackTrainersViewPagerAdapter(fragmentManager, lifecycle)

            tabLayoutMediator = TabLayoutMediator(binding.topTrackTrainersTabLayout, binding.topTrackTrainersViewPager) { tab, position ->
                tab.text = binding.topTrackTrainersTabLayout.context.getString(TopTrackTrainersTab.values()[position].titleResId)
            }.also { it.attach() }

            // Each bind replaces the previous callback. It records the selected page under the
            // trainers type so a rebound row can restore it.
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topTrackTrainersItem.topTrackTrainersUi.smartStatsViewPagerStateStore.saveSelectedPosition(SmartStatsType.TopTrackTrainers, position)
                }
            }
            pageChangeCallback = callback
            binding.topTrackTrainersViewPager.registerOnPageChangeCallback(callback)

            // The callback is registered before this restore, so the jump below also fires it and
            // saves the same position again. A null value means no page was saved, and the pager
            // stays where it is.
            val dataPosition: Int? = topTrackTrainersItem.topTrackTrainersUi.smartStatsViewPagerStateStore.getSavedPosition(SmartStatsType.TopTrackTrainers)
            if (dataPosition != null) {
                binding.topTrackTrainersViewPager.setCurrentItem(dataPosition, true)
            }
        }
    }
}

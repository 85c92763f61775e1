/*
 * Renders the top-track-jockeys card as tabs over a ViewPager2. On each bind the holder tears down
 * the previous tab mediator and page callback and publishes the item's TopTrackJockeysUi to
 * TopTrackJockeysDataStateManager. It then installs a new TopTrackJockeysViewPagerAdapter built
 * from the plugin's fragment manager and lifecycle, links the tabs, and restores the saved page.
 */
package watch.horseraces.adapter.smartstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import watch.horseraces.databinding.ItemSmartStatsTopTrackJockeysBinding
import watch.horseraces.ui.utils.adapter.AdapterItem
import watch.horseraces.ui.utils.adapter.AdapterPlugin

class TopTrackJockeysPlugin(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
) : AdapterPlugin() {

    override fun isForViewType(item: AdapterItem): Boolean {
        return item is SmartStatsAdapterItem.TopTrackJockeysItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSmartStatsTopTrackJockeysBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: AdapterItem, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as ViewHolder).bind(item as SmartStatsAdapterItem.TopTrackJockeysItem)
    }

    inner class ViewHolder(val binding: ItemSmartStatsTopTrackJockeysBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        private var tabLayoutMediator: TabLayoutMediator? = null

        fun bind(topTrackJockeysItem: SmartStatsAdapterItem.TopTrackJockeysItem) {
            // Teardown comes first so a recycled holder stops saving page changes into the
            // previous item's store and the tab layout is never linked twice.
            pageChangeCallback?.let { binding.topTrackJockeysViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = null
            tabLayoutMediator?.detach()

            // The value is shared process-wide, so whichever card was bound last is the one
            // published.
            TopTrackJockeysDataStateManager.setState(topTrackJockeysItem.topTrackJockeysUi)

            binding.topTrackJockeysViewPager.adapter = TopTrackJockeysViewPagerAdapter(fragmentManager, lifecycle)

            tabLayoutMediator = TabLayoutMediator(
                binding.topTrackJockeysTabLayout,
                binding.topTrackJockeysViewPager
            ) { tab, position ->
                tab.text = binding.topTrackJockeysTabLayout.context
                    .getString(TopTrackJockeysTab.values()[position].titleResId)
            }.also { it.attach() }

            val callback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topTrackJockeysItem.topTrackJockeysUi.smartStatsViewPagerStateStore
                        .saveSelectedPosition(SmartStatsType.TopTrackJockeys, position)
                }
            }
            pageChangeCallback = callback
            binding.topTrackJockeysViewPager.registerOnPageChangeCallback(callback)

            // The callback is already registered, so a smooth scroll to the saved page can fire
            // onPageSelected and save that same position again. When nothing is saved, the pager
            // keeps its default page.
            topTrackJockeysItem.topTrackJockeysUi.smartStatsViewPagerStateStore
                .getSavedPosition(SmartStatsType.TopTrackJockeys)
                ?.let { position ->
                    binding.topTrackJockeysViewPager.setCurrentItem(position, true)
                }
        }
    }
}

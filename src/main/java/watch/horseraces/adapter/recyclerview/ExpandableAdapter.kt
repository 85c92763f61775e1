/*
 * Renders collapsible groups of videos, where each entry pairs an ExpandableHeader with its videos
 * and each row holds a nested list. Expansion state is not kept here: a header click reports the
 * group name and its current flag through onHeaderClick. A row changes only when a new list with a
 * different isExpanded value is submitted. Groups are matched by header name and compared by
 * whole-pair equality, so flipping the flag rebinds that row.
 */
package watch.horseraces.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.R
import watch.horseraces.databinding.ListItemVidesExpandableBinding
import watch.horseraces.logic.model.model.livevideo.domain.VideoListItem

class ExpandableAdapter(
    private val onReplaySelected: (VideoListItem) -> Unit,
    private val onHeaderClick: (String, Boolean) -> Unit
) : ListAdapter<Pair<ExpandableHeader, List<VideoListItem>>, ExpandableAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemVidesExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onReplaySelected, onHeaderClick)
    }

    class ViewHolder(val binding: ListItemVidesExpandableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<ExpandableHeader, List<VideoListItem>>, onClick: (VideoListItem) -> Unit,
                 onHeaderClick: (String, Boolean) -> Unit) {

            // A new ReplaysAdapter and LinearLayoutManager are created on every bind, so the
            // nested list does not keep its scroll position across rebinds.
            val replayAdapter = ReplaysAdapter {
                onClick(it)
            }

            binding.apply {
                expandIndicator.setImageDrawable(ContextCompat.getDrawable(itemView.context, if (item.first.isExpanded) R.drawable.ic_expanded else R.drawable.ic_expand))
                eventReplaysRV.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = replayAdapter
                }

                eventNameTV.text = item.first.name
                eventNameLayout.setOnClickListener {
                    // The flag sent is the value at bind time; the caller chooses the new state.
                    onHeaderClick(item.first.name, item.first.isExpanded)
                }
            }

            // A collapsed group submits an empty list, so the nested list shows nothing while the
            // videos stay in the pair.
            if (item.first.isExpanded) {
                replayAdapter.submitList(item.second)
            } else {
                replayAdapter.submitList(emptyList())
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Pair<ExpandableHeader, List<VideoListItem>>>() {

        override fun areItemsTheSame(oldItem: Pair<ExpandableHeader, List<VideoListItem>>, newItem: Pair<ExpandableHeader, List<VideoListItem>>): Boolean {
            // The name is the identity, so two groups with the same name would be treated as one
            // item when lists are diffed.
            return oldItem.first.name == newItem.first.name
        }

        override fun areContentsTheSame(oldItem: Pair<ExpandableHeader, List<VideoListItem>>, newItem: Pair<ExpandableHeader, List<VideoListItem>>): Boolean {
            return oldItem == newItem
        }
    }
}

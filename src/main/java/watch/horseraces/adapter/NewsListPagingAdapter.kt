/*
 * Shows news articles loaded page by page through Paging, using the same diff callback, row
 * binding and ViewHolder as the non-paged news list.
 */
package watch.horseraces.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import watch.horseraces.databinding.ItemNewsListBinding
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.ui.utils.extensions.layoutInflater

class NewsListPagingAdapter(private val goToArticleDetailsListener: (ArticleListItem) -> Unit)
    : PagingDataAdapter<ArticleListItem, NewsListViewHolder>(NewsListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsListViewHolder {
        val binding = ItemNewsListBinding.inflate(parent.layoutInflater, parent, false)
        return NewsListViewHolder(binding, goToArticleDetailsListener)
    }

    /**
     * getItem can return null for a row not yet loaded, and bind shows empty text for a null item.
     */
    override fun onBindViewHolder(holder: NewsListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

/*
 * Shows a fully loaded list of news articles, using NewsListDiffCallback to work out updates when
 * a new list is submitted. Each row uses the shared NewsListViewHolder, which forwards a tap to
 * the given listener.
 */
package watch.horseraces.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import watch.horseraces.databinding.ItemNewsListBinding
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.ui.utils.extensions.layoutInflater

class NewsListAdapter(private val goToArticleDetailsListener: (ArticleListItem) -> Unit)
    : ListAdapter<ArticleListItem, NewsListViewHolder>(NewsListDiffCallback()) {

    /**
     * Every holder gets the same listener, which receives the article bound at the time of the
     * tap.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsListViewHolder {
        val binding = ItemNewsListBinding.inflate(parent.layoutInflater, parent, false)
        return NewsListViewHolder(binding, goToArticleDetailsListener)
    }

    override fun onBindViewHolder(holder: NewsListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

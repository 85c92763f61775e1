package watch.horseraces.adapter

import androidx.recyclerview.widget.DiffUtil
import watch.horseraces.logic.model.model.ArticleListItem

/**
 * A row is the same article when articleId matches, and it is rebound only when equals reports a
 * change.
 */
internal class NewsListDiffCallback : DiffUtil.ItemCallback<ArticleListItem>() {

    override fun areItemsTheSame(oldItem: ArticleListItem, newItem: ArticleListItem): Boolean {
        return oldItem.articleId == newItem.articleId
    }

    override fun areContentsTheSame(oldItem: ArticleListItem, newItem: ArticleListItem): Boolean {
        return oldItem == newItem
    }
}

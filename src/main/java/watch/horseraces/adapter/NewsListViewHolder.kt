/*
 * Binds one news row from its binding and sends taps on the whole row to a listener. The click
 * handler is set once when the holder is created and reads whichever item was bound last, so
 * recycled holders report the right article.
 */
package watch.horseraces.adapter

import androidx.recyclerview.widget.RecyclerView
import watch.horseraces.databinding.ItemNewsListBinding
import watch.horseraces.logic.model.model.ArticleListItem
import watch.horseraces.ui.utils.ImageViewUtils
import watch.horseraces.ui.utils.ModelUtils

class NewsListViewHolder(private val binding: ItemNewsListBinding, goToArticleDetailsListener: (ArticleListItem) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    private var articleListItem: ArticleListItem? = null

    init {
        // Before any bind, or after binding null, a tap does nothing.
        binding.root.setOnClickListener { articleListItem?.let { goToArticleDetailsListener(it) } }
    }

    fun bind(item: ArticleListItem?) {
        articleListItem = item

        // Null items or fields become empty strings, so a recycled row never keeps a previous
        // article's text.
        binding.titleTextView.text = item?.headline ?: ""
        binding.descriptionTextView.text = item?.snippet ?: ""
        binding.dateTextView.text = ModelUtils.getFormattedNewsCredits(item?.activeDate, true)

        // A missing image URL is passed as an empty string rather than skipping the load, so the
        // image view is still reset for this row.
        val imageURL = item?.fullImageUrl ?: ""
        ImageViewUtils.loadArticleImage(imageURL, binding.articleImageView)
    }

}

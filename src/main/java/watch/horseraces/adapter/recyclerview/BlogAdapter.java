/*
 * Feeds a single-section sticky-header list titled "Blogs" with article rows. The adapter owns its
 * list: the constructor copies the given items, and setData clears and refills that same list
 * before refreshing every section, so later changes to a caller's list are not seen. Binding a row
 * sets its headline, snippet and image and a click that reports the article to the listener.
 */
package watch.horseraces.adapter.recyclerview;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

import timber.log.Timber;

import watch.horseraces.R;
import watch.horseraces.logic.model.model.ArticleListItem;
import watch.horseraces.ui.utils.ImageViewUtils;

public class BlogAdapter extends SectioningAdapter {

    /**
     * Never reassigned and never null; only its contents change, in the constructor and in
     * setData.
     */
    private final List<ArticleListItem> mItems;
    private final LayoutInflater mInflater;
    private final OnItemClickedListener<ArticleListItem> mListener;

    /**
     * Starts with no rows until setData is called.
     */
    public BlogAdapter(Context context, OnItemClickedListener<ArticleListItem> listener) {
        this(context, null, listener);
    }

    public BlogAdapter(Context context,
                       List<ArticleListItem> items,
                       OnItemClickedListener<ArticleListItem> listener) {
        super();
        mInflater = LayoutInflater.from(context);
        // Copied so that setData clears the adapter's own list rather than the caller's; a null
        // list starts it empty.
        mItems = items != null ? new ArrayList<>(items) : new ArrayList<>();
        mListener = listener;
    }

    /**
     * items must be non-null, since addAll reads it directly.
     */
    public void setData(final List<ArticleListItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return 1;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.article_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_header_tips, parent, false);
        HeaderViewHolder vh = new HeaderViewHolder(view);
        return vh;
    }

    @Override
    public void onBindItemViewHolder(final ItemViewHolder viewHolder, int sectionIndex, final int itemIndex, int itemType) {
        View view = viewHolder.itemView;
        // Captures itemIndex at bind time, so a click reports the article at that index of mItems
        // when clicked.
        view.setOnClickListener(v -> mListener.onItemClicked(mItems.get(itemIndex)));
        ImageView imageView = view.findViewById(R.id.imageView1);
        TextView headline = view.findViewById(R.id.textView1);
        TextView snippet = view.findViewById(R.id.textView2);
        // The banner text, when present, is used instead of the headline; either one is parsed as
        // HTML so its tags render as styled text.
        headline.setText(Html.fromHtml(mItems.get(itemIndex).getBanner() != null ? mItems.get(itemIndex).getBanner() : mItems.get(itemIndex).getHeadline()));
        // A snippet that makes fromHtml throw NullPointerException leaves the snippet blank.
        try {
            snippet.setText(Html.fromHtml(mItems.get(itemIndex).getSnippet()));
        } catch (NullPointerException e) {
            snippet.setText("");
        }
        String url = mItems.get(itemIndex).getFullImageUrl();
        // A null image URL reaches the loader as an empty string.
        if (url == null) url = "";
        Timber.d("Pic: " + url);
        ImageViewUtils.INSTANCE.loadArticleImage(url, imageView);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        TextView tv = (TextView) viewHolder.itemView.findViewById(R.id.title);
        tv.setText("Blogs");
    }

    public static class ViewHolder extends ItemViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}

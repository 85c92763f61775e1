/*
 * Feeds a single-section sticky-header list titled "Tips" with article rows, keeping only approved
 * articles. Data enters through the constructor or setData; each replaces mItems, and only setData
 * also adds one advert placeholder after the third approved article. Binding a row wires a click
 * to the listener and then passes the holder's view to getView, which shows either the article
 * content or a banner advert depending on isAd. The SmartAdsManager given at construction fills
 * that banner.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartadserver.android.library.ui.SASBannerView;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

import timber.log.Timber;

import watch.horseraces.R;
import watch.horseraces.adapter.recyclerview.OnItemClickedListener;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.model.ArticleListItem;
import watch.horseraces.ui.utils.ImageViewUtils;
import watch.horseraces.ui.utils.SmartAdsManager;

public class TipsAdapter extends SectioningAdapter {

    /**
     * Approved articles in display order, plus any advert placeholder added by setData; with a
     * single section, the row index equals the list index.
     */
    List<ArticleListItem> mItems;
    Context mContext;
    LayoutInflater mInflater;
    private final OnItemClickedListener<ArticleListItem> mListener;
    private SmartAdsManager mSmartAdsManager;

    public TipsAdapter(Context context, List<ArticleListItem> items, OnItemClickedListener<ArticleListItem> listener, SmartAdsManager smartAdsManager) {
        super();
        // A null list is treated as empty, so the adapter starts with zero rows rather than
        // failing.
        items = items == null ? new ArrayList<>() : items;
        // Unlike setData, this path inserts no advert row.
        List<ArticleListItem> filtered = new ArrayList<>();
        for (ArticleListItem i : items) {
            if (i.isApproved()) filtered.add(i);
        }
        mItems = filtered;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        mSmartAdsManager = smartAdsManager;
    }

    /**
     * Replaces all rows and refreshes every section; items must be non-null, since it is iterated
     * directly.
     */
    public void setData(List<ArticleListItem> items) {
        // filter out unapproved items
        List<ArticleListItem> filtered = new ArrayList<>();
        for (ArticleListItem i : items) {
            if (i.isApproved()) filtered.add(i);
            // The count only reaches 3 by adding an approved article, and adding the placeholder
            // takes it to 4, so exactly one placeholder goes directly after the third approved
            // article; with fewer than three approved articles there is none. Example: approved A,
            // unapproved B, approved C, D and E give the rows A, C, D, ad, E.
            if (filtered.size() == 3) {
                // Placeholder article built from empty strings and nulls; getView recognises it by
                // its ad flag.
                ArticleListItem ad = new ArticleListItem(false, "", "", null, null, "", null, null, null, null, null, true);
                ad.setAd(true);
                filtered.add(ad);
            }
        }
        mItems = filtered;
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
        // The lambda captures itemIndex at bind time and reads mItems when clicked, so a click
        // reports the entry at that index of the list held then.
        view.setOnClickListener(v -> mListener.onItemClicked(mItems.get(itemIndex)));
        // User convertview to avoid having to inflate again.
        getView(itemIndex, view, null);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        TextView tv = (TextView) viewHolder.itemView.findViewById(R.id.title);
        tv.setText("Tips");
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

    /**
     * Fills an article_item row for position, inflating a new view only when view is null;
     * onBindItemViewHolder always passes the holder's existing view.
     */
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.article_item, parent, false);
        }
        ImageView imageView = view.findViewById(R.id.imageView1);
        TextView headline = view.findViewById(R.id.textView1);
        TextView snippet = view.findViewById(R.id.textView2);
        SASBannerView bannerView = view.findViewById(R.id.bannerView);

        // Visibility is reset first because rows are reused: a view last shown as an advert would
        // otherwise keep its text and image hidden.
        headline.setVisibility(View.VISIBLE);
        snippet.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        bannerView.setVisibility(View.GONE);

        ArticleListItem item = mItems.get(position);

        // Advert rows hide the article views, show the banner and request an ad for the tips/blogs
        // index placement.
        if (item.isAd()) {
            headline.setVisibility(View.GONE);
            snippet.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            bannerView.setVisibility(View.VISIBLE);
            mSmartAdsManager.showBannerAd(bannerView, SmartAdsPlace.TIPS_BLOGS_INDEX);
        }

        headline.setText(item.getHeadline());
        // A snippet that makes fromHtml throw NullPointerException is shown as blank instead of
        // failing the bind.
        try {
            snippet.setText(Html.fromHtml(item.getSnippet()));
        } catch (NullPointerException e) {
            snippet.setText("");
        }
        String url = item.getFullImageUrl();
        // A null image URL reaches the loader as an empty string.
        if (url == null) url = "";
        Timber.d("Pic: " + url);
        ImageViewUtils.INSTANCE.loadArticleImage(url, imageView);
        return view;
    }
}

/*
 * Stand-in for org.zakariya.stickyheaders.SectioningAdapter (a sticky-headers RecyclerView
 * library) which no package registry serves. Written from the app's adapters: the members they
 * override and call.
 */
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over sections. Each section has an optional header, its items, and an
 * optional footer, laid out in that order, section after section. Subclasses say how many sections
 * and items there are and create and bind the holders; adapter positions are worked out here.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType);

    /**
     * Needed once a section has a header.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    /**
     * Needed once a section has a footer.
     */
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        throw new UnsupportedOperationException("onCreateFooterViewHolder is not implemented");
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
    }

    /**
     * Call after any change to the sections or their items: every row is rebound.
     */
    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    private int getSectionRowCount(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0)
                + getNumberOfItemsInSection(sectionIndex)
                + (doesSectionHaveFooter(sectionIndex) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0, n = getNumberOfSections(); s < n; s++) {
            count += getSectionRowCount(s);
        }
        return count;
    }

    /**
     * The section, the row's kind and, for an item, its index in the section: {section, type,
     * itemIndex}.
     */
    private int[] locate(int position) {
        int start = 0;
        for (int s = 0, n = getNumberOfSections(); s < n; s++) {
            int rows = getSectionRowCount(s);
            if (position < start + rows) {
                int offset = position - start;
                boolean header = doesSectionHaveHeader(s);
                if (header && offset == 0) {
                    return new int[]{s, TYPE_HEADER, -1};
                }
                int item = offset - (header ? 1 : 0);
                if (item < getNumberOfItemsInSection(s)) {
                    return new int[]{s, TYPE_ITEM, item};
                }
                return new int[]{s, TYPE_FOOTER, -1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = locate(position);
        switch (row[1]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, row[0], 0);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, row[0], row[2], 0);
        }
    }
}

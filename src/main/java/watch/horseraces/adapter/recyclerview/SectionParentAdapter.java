package watch.horseraces.adapter.recyclerview;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Shows the sections of several child adapters one after another, in the order they were added.
 * Section indexes are counted across all children and handed to the child that owns the section
 * with its own index. Rows and headers are created by the first child, so the children must share
 * their row and header layouts.
 */
public class SectionParentAdapter extends SectioningAdapter {

    private final List<SectioningAdapter> adapters = new ArrayList<>();

    /**
     * Appends the child's sections after those of the children already added.
     */
    public void setAdapter(SectioningAdapter adapter) {
        adapters.add(adapter);
    }

    /**
     * The child that owns the given overall section index.
     */
    private SectioningAdapter adapterOf(int sectionIndex) {
        for (SectioningAdapter adapter : adapters) {
            int sections = adapter.getNumberOfSections();
            if (sectionIndex < sections) return adapter;
            sectionIndex -= sections;
        }
        throw new IndexOutOfBoundsException("No section " + sectionIndex);
    }

    /**
     * The index of the given overall section within the child that owns it.
     */
    private int localIndexOf(int sectionIndex) {
        for (SectioningAdapter adapter : adapters) {
            int sections = adapter.getNumberOfSections();
            if (sectionIndex < sections) return sectionIndex;
            sectionIndex -= sections;
        }
        throw new IndexOutOfBoundsException("No section " + sectionIndex);
    }

    @Override
    public int getNumberOfSections() {
        int sections = 0;
        for (SectioningAdapter adapter : adapters) {
            sections += adapter.getNumberOfSections();
        }
        return sections;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return adapterOf(sectionIndex).doesSectionHaveHeader(localIndexOf(sectionIndex));
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return adapterOf(sectionIndex).doesSectionHaveFooter(localIndexOf(sectionIndex));
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return adapterOf(sectionIndex).getNumberOfItemsInSection(localIndexOf(sectionIndex));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return adapters.get(0).onCreateItemViewHolder(parent, itemType);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return adapters.get(0).onCreateHeaderViewHolder(parent, headerType);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        adapterOf(sectionIndex).onBindItemViewHolder(viewHolder, localIndexOf(sectionIndex), itemIndex, itemType);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        adapterOf(sectionIndex).onBindHeaderViewHolder(viewHolder, localIndexOf(sectionIndex), headerType);
    }
}

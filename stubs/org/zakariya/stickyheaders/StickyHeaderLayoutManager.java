/*
 * Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (a sticky-headers
 * RecyclerView library) which no package registry serves. It lays the rows of a SectioningAdapter
 * out as a vertical list; headers scroll with their section rather than sticking to the top.
 */
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager only keeps the orientation and direction; it does not use the context.
        super(null, VERTICAL, false);
    }
}

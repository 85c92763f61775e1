package watch.horseraces.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import watch.horseraces.R;
import watch.horseraces.logic.model.model.HorseSearchResult;

/**
 * Holds the caller's list by reference, with no copy. Changes to it need a notify call by the
 * caller. A null list shows no rows.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchHolder> {

    private List<HorseSearchResult> results;

    public SearchResultAdapter(final List<HorseSearchResult> data) {
        results = data;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.searchresult, parent, false);
        return new SearchHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(SearchHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.bindResult(results.get(position));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null result list counts as empty.
        return results != null ? results.size():0;
    }
}

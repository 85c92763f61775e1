/*
 * Holds one horse search result row: bindResult shows the horse's name followed by its country in
 * brackets, so a horse from GB reads "Name (GB)". A tap opens HorseSearchFormActivity for that
 * horse's id. The click handler reads the data field when tapped, so after a rebind it uses the
 * latest bound result.
 */
package watch.horseraces.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import watch.horseraces.R;
import watch.horseraces.activities.HorseSearchFormActivity;
import watch.horseraces.logic.model.model.HorseSearchResult;

public class SearchHolder extends RecyclerView.ViewHolder {

    TextView mName;
    HorseSearchResult data;
    View root;

    public SearchHolder(View itemView) {
        super(itemView);
        mName = itemView.findViewById(R.id.textView55);
        root = itemView;
    }

    public void bindResult(HorseSearchResult result) {
        data = result;
        mName.setText(data.horseName + " (" + data.horseCountry + ")");
        root.setOnClickListener(v -> HorseSearchFormActivity.launch(itemView.getContext(), data.horseID));
    }
}

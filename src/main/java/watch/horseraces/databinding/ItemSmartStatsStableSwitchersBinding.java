/*
 * Holds the views of the item_smart_stats_stable_switchers layout: a RecyclerView for data rows, a
 * description text view, and title text views for the name, race time and trainers columns.
 * inflate creates the view tree from that layout and delegates to bind, which finds each required
 * child by id and builds the holder; bind can also be called on a root inflated elsewhere.
 * Construction only completes when all five children are found; otherwise bind throws, naming the
 * first missing one.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsStableSwitchersBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only found and exposed here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView dataRecycler;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView nameTitleTextView;

    @NonNull
    public final TextView raceTimeTitleTextView;

    @NonNull
    public final TextView trainersTitleTextView;

    private ItemSmartStatsStableSwitchersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dataRecycler,
            @NonNull TextView descriptionTextView,
            @NonNull TextView nameTitleTextView,
            @NonNull TextView raceTimeTitleTextView,
            @NonNull TextView trainersTitleTextView
    ) {
        this.rootView = rootView;
        this.dataRecycler = dataRecycler;
        this.descriptionTextView = descriptionTextView;
        this.nameTitleTextView = nameTitleTextView;
        this.raceTimeTitleTextView = raceTimeTitleTextView;
        this.trainersTitleTextView = trainersTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Convenience overload for a root that is neither given a parent nor attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The third argument stays false regardless of attachToParent, so parent only supplies
        // layout params. Adding the view is left to addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_smart_stats_stable_switchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; id holds the
        // last id tried, which is the missing one.
        missingId: {
            id = R.id.dataRecycler;
            RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dataRecycler == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.nameTitleTextView;
            TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTitleTextView == null) {
                break missingId;
            }

            id = R.id.raceTimeTitleTextView;
            TextView raceTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (raceTimeTitleTextView == null) {
                break missingId;
            }

            id = R.id.trainersTitleTextView;
            TextView trainersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (trainersTitleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // a ClassCastException here.
            return new ItemSmartStatsStableSwitchersBinding((ConstraintLayout) rootView, dataRecycler,
                    descriptionTextView, nameTitleTextView, raceTimeTitleTextView, trainersTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException, never returned as null; for
        // example, a layout without trainersTitleTextView fails with "Missing required view with
        // ID: watch.horseraces:id/trainersTitleTextView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

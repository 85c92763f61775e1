/*
 * Holds the views of item_smart_stats_top_earners: a RecyclerView for rows, a description text
 * view, and title text views for the name, race time, trainer and prize money columns. Instances
 * come only from bind, reached directly or through inflate, and bind builds one only after all six
 * children are found by id. Any missing child aborts with a NullPointerException naming it, so
 * field accesses on a returned instance need no null checks.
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

public final class ItemSmartStatsTopEarnersBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; its static type is ConstraintLayout because bind
     * casts the supplied root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only found and exposed here; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView dataRecycler;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView nameTitleTextView;

    @NonNull
    public final TextView prizeMoneyTitleTextView;

    @NonNull
    public final TextView raceTimeTitleTextView;

    @NonNull
    public final TextView trainerTitleTextView;

    private ItemSmartStatsTopEarnersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dataRecycler,
            @NonNull TextView descriptionTextView,
            @NonNull TextView nameTitleTextView,
            @NonNull TextView prizeMoneyTitleTextView,
            @NonNull TextView raceTimeTitleTextView,
            @NonNull TextView trainerTitleTextView
    ) {
        this.rootView = rootView;
        this.dataRecycler = dataRecycler;
        this.descriptionTextView = descriptionTextView;
        this.nameTitleTextView = nameTitleTextView;
        this.prizeMoneyTitleTextView = prizeMoneyTitleTextView;
        this.raceTimeTitleTextView = raceTimeTitleTextView;
        this.trainerTitleTextView = trainerTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsTopEarnersBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Equivalent to inflate(inflater, null, false): a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsTopEarnersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the new root instead of parent, so bind
        // receives the layout's own ConstraintLayout; parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_smart_stats_top_earners, parent, false);
        if (attachToParent) {
            // Attaching here rather than in inflate keeps root pointing at the item; this requires
            // a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsTopEarnersBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, recording each id first; the first null result breaks out
        // and skips the rest.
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

            id = R.id.prizeMoneyTitleTextView;
            TextView prizeMoneyTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (prizeMoneyTitleTextView == null) {
                break missingId;
            }

            id = R.id.raceTimeTitleTextView;
            TextView raceTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (raceTimeTitleTextView == null) {
                break missingId;
            }

            id = R.id.trainerTitleTextView;
            TextView trainerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (trainerTitleTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws a ClassCastException if bind is given a root of
            // another type.
            return new ItemSmartStatsTopEarnersBinding((ConstraintLayout) rootView, dataRecycler,
                    descriptionTextView, nameTitleTextView, prizeMoneyTitleTextView,
                    raceTimeTitleTextView, trainerTitleTextView);
        }
        // For a layout without prizeMoneyTitleTextView, the message reads "Missing required view
        // with ID: watch.horseraces:id/prizeMoneyTitleTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

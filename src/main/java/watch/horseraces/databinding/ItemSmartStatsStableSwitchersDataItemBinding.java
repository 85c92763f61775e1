/*
 * Holds the views of one row from item_smart_stats_stable_switchers_data_item: name, race time and
 * trainers text views, a separator View and a bottom Barrier. inflate creates the row, optionally
 * adds it to a parent, then calls bind. bind checks the five children in declaration order and
 * either returns a fully populated instance or throws for the first missing id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsStableSwitchersDataItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier, a layout helper rather than visible content; bind still requires
     * it to be present.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView raceTimeTextView;

    /**
     * Typed as plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView trainersTextView;

    private ItemSmartStatsStableSwitchersDataItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier bottomBarrier,
            @NonNull TextView nameTextView,
            @NonNull TextView raceTimeTextView,
            @NonNull View separatorView,
            @NonNull TextView trainersTextView
    ) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.nameTextView = nameTextView;
        this.raceTimeTextView = raceTimeTextView;
        this.separatorView = separatorView;
        this.trainersTextView = trainersTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersDataItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // The row gets no layout params from a container until a caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersDataItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false even when attachToParent is true, so inflate itself never adds the
        // view. The addView call does, and it needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_smart_stats_stable_switchers_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersDataItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so a break carries the id of the view that was
        // not found, and the checks after it are skipped.
        missingId: {
            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.raceTimeTextView;
            TextView raceTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (raceTimeTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.trainersTextView;
            TextView trainersTextView = ViewBindings.findChildViewById(rootView, id);
            if (trainersTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the root cast throws a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSmartStatsStableSwitchersDataItemBinding((ConstraintLayout) rootView,
                    bottomBarrier, nameTextView, raceTimeTextView, separatorView, trainersTextView);
        }
        // For example, a missing raceTimeTextView produces "Missing required view with ID:
        // watch.horseraces:id/raceTimeTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

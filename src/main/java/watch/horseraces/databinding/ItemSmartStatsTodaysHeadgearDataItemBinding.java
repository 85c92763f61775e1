/*
 * Holds the six child views of one row from item_smart_stats_todays_headgear_data_item: name, race
 * time, trainer and headgear text views, a separator View and a bottom Barrier. A caller inflates
 * the row with one of the inflate overloads, or passes an existing row root to bind, and then
 * fills the text views through the public fields. bind either returns an instance with all fields
 * set or throws for the first id it cannot find.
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

public final class ItemSmartStatsTodaysHeadgearDataItemBinding implements ViewBinding {
    /**
     * Layout root; bind casts it to ConstraintLayout, which also fixes the return type of getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that is bound like the content views, so its absence also fails
     * bind.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final TextView headgearTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView raceTimeTextView;

    /**
     * Declared as View, so the lookup accepts any view type with this id.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView trainerTextView;

    private ItemSmartStatsTodaysHeadgearDataItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier bottomBarrier,
            @NonNull TextView headgearTextView,
            @NonNull TextView nameTextView,
            @NonNull TextView raceTimeTextView,
            @NonNull View separatorView,
            @NonNull TextView trainerTextView
    ) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.headgearTextView = headgearTextView;
        this.nameTextView = nameTextView;
        this.raceTimeTextView = raceTimeTextView;
        this.separatorView = separatorView;
        this.trainerTextView = trainerTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearDataItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Shortcut for a detached row with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearDataItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false here means inflate returns the row itself, not the parent, which is
        // what bind needs as its root.
        View root = inflater.inflate(R.layout.item_smart_stats_todays_headgear_data_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearDataItemBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so any break leaves the missing view's id behind for
        // the error message.
        missingId: {
            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.headgearTextView;
            TextView headgearTextView = ViewBindings.findChildViewById(rootView, id);
            if (headgearTextView == null) {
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

            id = R.id.trainerTextView;
            TextView trainerTextView = ViewBindings.findChildViewById(rootView, id);
            if (trainerTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the positional arguments must keep the
            // constructor's parameter order.
            return new ItemSmartStatsTodaysHeadgearDataItemBinding((ConstraintLayout) rootView,
                    bottomBarrier, headgearTextView, nameTextView, raceTimeTextView, separatorView,
                    trainerTextView);
        }
        // For example, a missing headgearTextView gives "Missing required view with ID:
        // watch.horseraces:id/headgearTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the child views of the item_smart_stats_hot_trainers_data_item layout to final fields of
 * one object: text views for name, runners, wins, strike rate and stake return, plus a separator
 * view. Callers either inflate the layout through an inflate overload, which then calls bind, or
 * pass an already inflated root straight to bind. bind looks up each id in turn and fails fast on
 * the first one absent, so an instance only exists when every field is non-null.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsHotTrainersDataItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts it to ConstraintLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView runnersTextView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView stakeReturnTextView;

    @NonNull
    public final TextView strikeRateTextView;

    @NonNull
    public final TextView winsTextView;

    private ItemSmartStatsHotTrainersDataItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView nameTextView,
            @NonNull TextView runnersTextView,
            @NonNull View separatorView,
            @NonNull TextView stakeReturnTextView,
            @NonNull TextView strikeRateTextView,
            @NonNull TextView winsTextView
    ) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.runnersTextView = runnersTextView;
        this.separatorView = separatorView;
        this.stakeReturnTextView = stakeReturnTextView;
        this.strikeRateTextView = strikeRateTextView;
        this.winsTextView = winsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsHotTrainersDataItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsHotTrainersDataItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns the row itself, not the parent, and bind
        // gets the right root; parent only supplies layout params. The explicit addView below does
        // the attaching, so attachToParent true with a null parent ends in a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.item_smart_stats_hot_trainers_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsHotTrainersDataItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when a view is absent the break leaves that first
        // missing id for the message below; later ids are never checked.
        missingId: {
            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.runnersTextView;
            TextView runnersTextView = ViewBindings.findChildViewById(rootView, id);
            if (runnersTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.stakeReturnTextView;
            TextView stakeReturnTextView = ViewBindings.findChildViewById(rootView, id);
            if (stakeReturnTextView == null) {
                break missingId;
            }

            id = R.id.strikeRateTextView;
            TextView strikeRateTextView = ViewBindings.findChildViewById(rootView, id);
            if (strikeRateTextView == null) {
                break missingId;
            }

            id = R.id.winsTextView;
            TextView winsTextView = ViewBindings.findChildViewById(rootView, id);
            if (winsTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every public field is non-null.
            return new ItemSmartStatsHotTrainersDataItemBinding((ConstraintLayout) rootView, nameTextView,
                    runnersTextView, separatorView, stakeReturnTextView, strikeRateTextView, winsTextView);
        }
        // getResourceName gives the full resource name; for example, a layout lacking the wins
        // view yields "Missing required view with ID: watch.horseraces:id/winsTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

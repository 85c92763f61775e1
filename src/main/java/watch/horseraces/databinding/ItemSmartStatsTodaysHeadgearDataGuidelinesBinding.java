/*
 * Resolves the headgear, race time and trainer Guideline views that
 * item_smart_stats_todays_headgear_data_guidelines adds to an existing parent container. inflate
 * requires that parent, inflates the layout into it and binds against the parent itself, so
 * getRoot returns the container passed in. bind can also be called on a parent that already
 * contains these guidelines.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import watch.horseraces.R;

public final class ItemSmartStatsTodaysHeadgearDataGuidelinesBinding implements ViewBinding {
    /**
     * Typed as View rather than ConstraintLayout, since the root is the caller's container and is
     * never cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline headgearGuideline;

    @NonNull
    public final Guideline raceTimeGuideline;

    @NonNull
    public final Guideline trainerGuideline;

    private ItemSmartStatsTodaysHeadgearDataGuidelinesBinding(
            @NonNull View rootView,
            @NonNull Guideline headgearGuideline,
            @NonNull Guideline raceTimeGuideline,
            @NonNull Guideline trainerGuideline
    ) {
        this.rootView = rootView;
        this.headgearGuideline = headgearGuideline;
        this.raceTimeGuideline = raceTimeGuideline;
        this.trainerGuideline = trainerGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearDataGuidelinesBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Fails with a NullPointerException carrying the message "parent" before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate, given a non-null root, adds the inflated views into parent.
        inflater.inflate(R.layout.item_smart_stats_todays_headgear_data_guidelines, parent);
        // Binding on parent finds the guidelines among its children, which works because they were
        // just added there.
        return bind(parent);
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearDataGuidelinesBinding bind(@NonNull View rootView) {
        int id;
        // The three guidelines are checked in the order headgear, race time, trainer; the first
        // null one decides the reported id.
        missingId: {
            id = R.id.headgearGuideline;
            Guideline headgearGuideline = ViewBindings.findChildViewById(rootView, id);
            if (headgearGuideline == null) {
                break missingId;
            }

            id = R.id.raceTimeGuideline;
            Guideline raceTimeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (raceTimeGuideline == null) {
                break missingId;
            }

            id = R.id.trainerGuideline;
            Guideline trainerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (trainerGuideline == null) {
                break missingId;
            }

            return new ItemSmartStatsTodaysHeadgearDataGuidelinesBinding(rootView, headgearGuideline,
                    raceTimeGuideline, trainerGuideline);
        }
        // For example, a parent lacking trainerGuideline fails with "Missing required view with
        // ID: watch.horseraces:id/trainerGuideline".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the raceTimeGuideline and trainersGuideline views that the
 * item_smart_stats_stable_switchers_data_guidelines layout adds into an existing parent. Unlike
 * the row bindings, it has no inflate without a parent. inflate adds the layout's children
 * directly to parent and binds against the parent, so getRoot returns that parent rather than a
 * new view.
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

public final class ItemSmartStatsStableSwitchersDataGuidelinesBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever container was passed in, so bind does no
     * ConstraintLayout cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline raceTimeGuideline;

    @NonNull
    public final Guideline trainersGuideline;

    private ItemSmartStatsStableSwitchersDataGuidelinesBinding(
            @NonNull View rootView,
            @NonNull Guideline raceTimeGuideline,
            @NonNull Guideline trainersGuideline
    ) {
        this.rootView = rootView;
        this.raceTimeGuideline = raceTimeGuideline;
        this.trainersGuideline = trainersGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersDataGuidelinesBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Throws a NullPointerException with the message "parent" before inflating, since the
        // layout's views must go into a container.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null.
        inflater.inflate(R.layout.item_smart_stats_stable_switchers_data_guidelines, parent);
        // Binding against parent is what lets the lookups find the guidelines, which now sit among
        // parent's children.
        return bind(parent);
    }

    @NonNull
    public static ItemSmartStatsStableSwitchersDataGuidelinesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.raceTimeGuideline;
            Guideline raceTimeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (raceTimeGuideline == null) {
                break missingId;
            }

            id = R.id.trainersGuideline;
            Guideline trainersGuideline = ViewBindings.findChildViewById(rootView, id);
            if (trainersGuideline == null) {
                break missingId;
            }

            return new ItemSmartStatsStableSwitchersDataGuidelinesBinding(rootView, raceTimeGuideline, trainersGuideline);
        }
        // Reached only after one of the two lookups returned null; id then holds that guideline's
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

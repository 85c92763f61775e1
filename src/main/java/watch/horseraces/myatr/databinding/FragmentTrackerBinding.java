/*
 * Binds the fragment_tracker layout to eight typed child-view fields plus its root. inflate loads
 * the layout, optionally adds it to a parent and delegates to bind. bind looks up each child by id
 * in field order and constructs the binding only when all are present; the first missing child
 * aborts with an exception naming its id.
 */
package watch.horseraces.myatr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.myatr.R;

public final class FragmentTrackerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView binocularImageView;

    /**
     * Typed as plain View, so the lookup accepts any view class for this id; only its absence can
     * fail.
     */
    @NonNull
    public final View dailyRunnersBackgroundView;

    @NonNull
    public final TextView dailyRunnersTitleTextView;

    @NonNull
    public final TextView declaredHorsesTextView;

    @NonNull
    public final ImageView rightArrowImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Holds the list widget itself; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView trackedHorsesRecycler;

    @NonNull
    public final TextView trackerDescriptionTextView;

    /**
     * Stores references only; it is reached solely from bind after every lookup succeeded, so none
     * of the fields is null.
     */
    private FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView binocularImageView, @NonNull View dailyRunnersBackgroundView,
            @NonNull TextView dailyRunnersTitleTextView, @NonNull TextView declaredHorsesTextView,
            @NonNull ImageView rightArrowImageView, @NonNull TextView titleTextView,
            @NonNull RecyclerView trackedHorsesRecycler,
            @NonNull TextView trackerDescriptionTextView) {
        this.rootView = rootView;
        this.binocularImageView = binocularImageView;
        this.dailyRunnersBackgroundView = dailyRunnersBackgroundView;
        this.dailyRunnersTitleTextView = dailyRunnersTitleTextView;
        this.declaredHorsesTextView = declaredHorsesTextView;
        this.rightArrowImageView = rightArrowImageView;
        this.titleTextView = titleTextView;
        this.trackedHorsesRecycler = trackedHorsesRecycler;
        this.trackerDescriptionTextView = trackerDescriptionTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False leaves attaching to the branch below and lets parent supply only layout params; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so when a child is missing the root has already been added to
        // parent before the exception.
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.binocularImageView;
            // An element of another class under this id fails with ClassCastException at the
            // assignment, not with the missing-id message.
            ImageView binocularImageView = ViewBindings.findChildViewById(rootView, id);
            if (binocularImageView == null) {
                break missingId;
            }

            id = R.id.dailyRunnersBackgroundView;
            View dailyRunnersBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (dailyRunnersBackgroundView == null) {
                break missingId;
            }

            id = R.id.dailyRunnersTitleTextView;
            TextView dailyRunnersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dailyRunnersTitleTextView == null) {
                break missingId;
            }

            id = R.id.declaredHorsesTextView;
            TextView declaredHorsesTextView = ViewBindings.findChildViewById(rootView, id);
            if (declaredHorsesTextView == null) {
                break missingId;
            }

            id = R.id.rightArrowImageView;
            ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.trackedHorsesRecycler;
            RecyclerView trackedHorsesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trackedHorsesRecycler == null) {
                break missingId;
            }

            id = R.id.trackerDescriptionTextView;
            TextView trackerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (trackerDescriptionTextView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even though all eight children were found.
            return new FragmentTrackerBinding((ConstraintLayout) rootView, binocularImageView,
                    dailyRunnersBackgroundView, dailyRunnersTitleTextView, declaredHorsesTextView,
                    rightArrowImageView, titleTextView, trackedHorsesRecycler,
                    trackerDescriptionTextView);
        }
        // Only a break reaches this. If titleTextView and trackerDescriptionTextView are both
        // absent, id still holds R.id.titleTextView, so the message names that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

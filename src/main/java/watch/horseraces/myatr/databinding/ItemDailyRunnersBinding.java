/*
 * Binds the item_daily_runners layout to ten typed child-view fields plus its root. inflate loads
 * the layout, optionally adds it to a parent and delegates to bind. bind finds every child by id
 * in field order and calls the private constructor only when all ten exist; otherwise it throws
 * with the first missing child's resource name.
 */
package watch.horseraces.myatr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.myatr.R;

public final class ItemDailyRunnersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A constraint Barrier is a view in the hierarchy, so it is looked up by id and required like
     * any visible child.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final TextView commentsTextView;

    @NonNull
    public final TextView commentsTitleTextView;

    @NonNull
    public final TextView horseNameTextView;

    @NonNull
    public final TextView horseTitleTextView;

    @NonNull
    public final TextView raceDetailsTextView;

    @NonNull
    public final TextView raceTitleTextView;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView timeFormImageView;

    @NonNull
    public final TextView timeFormTextView;

    private ItemDailyRunnersBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier bottomBarrier, @NonNull TextView commentsTextView,
            @NonNull TextView commentsTitleTextView, @NonNull TextView horseNameTextView,
            @NonNull TextView horseTitleTextView, @NonNull TextView raceDetailsTextView,
            @NonNull TextView raceTitleTextView, @NonNull View separatorView,
            @NonNull ImageView timeFormImageView, @NonNull TextView timeFormTextView) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.commentsTextView = commentsTextView;
        this.commentsTitleTextView = commentsTitleTextView;
        this.horseNameTextView = horseNameTextView;
        this.horseTitleTextView = horseTitleTextView;
        this.raceDetailsTextView = raceDetailsTextView;
        this.raceTitleTextView = raceTitleTextView;
        this.separatorView = separatorView;
        this.timeFormImageView = timeFormImageView;
        this.timeFormTextView = timeFormTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyRunnersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyRunnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater attaches nothing and uses parent only to build the root's layout
        // params; the branch below attaches by hand and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_runners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemDailyRunnersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.bottomBarrier;
            // Assigning the generic lookup to a typed local inserts a cast, so a view of the wrong
            // class fails with ClassCastException instead of the missing-id message.
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.commentsTextView;
            TextView commentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentsTextView == null) {
                break missingId;
            }

            id = R.id.commentsTitleTextView;
            TextView commentsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentsTitleTextView == null) {
                break missingId;
            }

            id = R.id.horseNameTextView;
            TextView horseNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (horseNameTextView == null) {
                break missingId;
            }

            id = R.id.horseTitleTextView;
            TextView horseTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (horseTitleTextView == null) {
                break missingId;
            }

            id = R.id.raceDetailsTextView;
            TextView raceDetailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (raceDetailsTextView == null) {
                break missingId;
            }

            // Lookups stop at the first null; with raceTitleTextView and timeFormTextView both
            // absent, only raceTitleTextView is reported because it comes first.
            id = R.id.raceTitleTextView;
            TextView raceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (raceTitleTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.timeFormImageView;
            ImageView timeFormImageView = ViewBindings.findChildViewById(rootView, id);
            if (timeFormImageView == null) {
                break missingId;
            }

            id = R.id.timeFormTextView;
            TextView timeFormTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeFormTextView == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root class
            // throws ClassCastException after all ten lookups succeed.
            return new ItemDailyRunnersBinding((ConstraintLayout) rootView, bottomBarrier,
                    commentsTextView, commentsTitleTextView, horseNameTextView, horseTitleTextView,
                    raceDetailsTextView, raceTitleTextView, separatorView, timeFormImageView,
                    timeFormTextView);
        }
        // Reached only by a break; getResourceName maps the numeric id to its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

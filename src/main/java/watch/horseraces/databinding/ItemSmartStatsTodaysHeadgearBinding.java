/*
 * Holds the views of the item_smart_stats_todays_headgear layout: a RecyclerView for the rows, a
 * description text view, and four column title text views for name, race time, trainer and
 * headgear. Both inflate overloads end in bind, which resolves the six children by id and only
 * then calls the private constructor, so a caller never sees a partly filled instance. If the
 * layout lacks any of these ids, bind throws, naming the first missing id in lookup order.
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

public final class ItemSmartStatsTodaysHeadgearBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view passed to bind, cast to ConstraintLayout.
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
    public final TextView headgearTitleTextView;

    @NonNull
    public final TextView nameTitleTextView;

    @NonNull
    public final TextView raceTimeTitleTextView;

    @NonNull
    public final TextView trainerTitleTextView;

    private ItemSmartStatsTodaysHeadgearBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dataRecycler,
            @NonNull TextView descriptionTextView,
            @NonNull TextView headgearTitleTextView,
            @NonNull TextView nameTitleTextView,
            @NonNull TextView raceTimeTitleTextView,
            @NonNull TextView trainerTitleTextView
    ) {
        this.rootView = rootView;
        this.dataRecycler = dataRecycler;
        this.descriptionTextView = descriptionTextView;
        this.headgearTitleTextView = headgearTitleTextView;
        this.nameTitleTextView = nameTitleTextView;
        this.raceTimeTitleTextView = raceTimeTitleTextView;
        this.trainerTitleTextView = trainerTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps inflate from attaching, so it returns the new root rather than
        // parent; parent, if present, only supplies layout params.
        View root = inflater.inflate(R.layout.item_smart_stats_todays_headgear, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartStatsTodaysHeadgearBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs: each null result breaks straight to the shared
        // error code, with id still set to the view just looked up.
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

            id = R.id.headgearTitleTextView;
            TextView headgearTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (headgearTitleTextView == null) {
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

            id = R.id.trainerTitleTextView;
            TextView trainerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (trainerTitleTextView == null) {
                break missingId;
            }

            // Arguments must follow the private constructor's parameter order, because several
            // parameters share the TextView type; swapping two would compile but bind the wrong
            // views.
            return new ItemSmartStatsTodaysHeadgearBinding((ConstraintLayout) rootView, dataRecycler,
                    descriptionTextView, headgearTitleTextView, nameTitleTextView, raceTimeTitleTextView,
                    trainerTitleTextView);
        }
        // getResourceName turns the int id into a readable name, such as
        // watch.horseraces:id/headgearTitleTextView, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

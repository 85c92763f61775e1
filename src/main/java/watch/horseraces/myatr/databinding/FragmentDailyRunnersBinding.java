/*
 * Binds the fragment_daily_runners layout to typed view fields. Either inflate overload loads the
 * layout, optionally adds it to a parent and passes the root to bind. bind finds four required
 * children by id and gives them, with the root, to the private constructor. An instance exists
 * only if every child was found; otherwise bind throws and names the first missing id.
 */
package watch.horseraces.myatr.databinding;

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

import watch.horseraces.myatr.R;

public final class FragmentDailyRunnersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView dailyRunnersRecycler;

    @NonNull
    public final TextView dailyRunnersTitleTextView;

    @NonNull
    public final TextView declaredHorsesTextView;

    @NonNull
    public final View separatorView;

    private FragmentDailyRunnersBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dailyRunnersRecycler,
            @NonNull TextView dailyRunnersTitleTextView, @NonNull TextView declaredHorsesTextView,
            @NonNull View separatorView) {
        this.rootView = rootView;
        this.dailyRunnersRecycler = dailyRunnersRecycler;
        this.dailyRunnersTitleTextView = dailyRunnersTitleTextView;
        this.declaredHorsesTextView = declaredHorsesTextView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyRunnersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyRunnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater use parent only for the root's layout params; attaching is done
        // by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_daily_runners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyRunnersBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.dailyRunnersRecycler;
            // Lookups run in this order and stop at the first null, so if both the title and
            // separator are absent only the title's id is reported.
            RecyclerView dailyRunnersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dailyRunnersRecycler == null) {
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

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ConstraintLayout; another root type throws
            // ClassCastException even after all children were found.
            return new FragmentDailyRunnersBinding((ConstraintLayout) rootView, dailyRunnersRecycler,
                    dailyRunnersTitleTextView, declaredHorsesTextView, separatorView);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

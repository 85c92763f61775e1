package watch.horseraces.databinding;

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

import watch.horseraces.R;

/**
 * A view binding for the list_item_vides_expandable layout allowing efficient access to UI views without using
 * findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class ListItemVidesExpandableBinding implements ViewBinding {
    //A reference pointing to the root view of the listItemVidesExpandable layout
    @NonNull
    private final ConstraintLayout rootView;

    //Fields referencing the root layout's chld views representing the file's actual resource data
    @NonNull
    public final ConstraintLayout eventNameLayout;

    @NonNull
    public final TextView eventNameTV;

    @NonNull
    public final RecyclerView eventReplaysRV;

    @NonNull
    public final ImageView expandIndicator;

    /**
     * Private so that instances come only from bind, which never passes a null view. The public
     * fields are therefore safe to use without null checks.
     */
    private ListItemVidesExpandableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout eventNameLayout, @NonNull TextView eventNameTV,
            @NonNull RecyclerView eventReplaysRV, @NonNull ImageView expandIndicator) {
        this.rootView = rootView;
        this.eventNameLayout = eventNameLayout;
        this.eventNameTV = eventNameTV;
        this.eventReplaysRV = eventReplaysRV;
        this.expandIndicator = expandIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    //Inflates the list_item_vides_expandable layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static ListItemVidesExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    //Inflates the list_item_vides_expandable layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static ListItemVidesExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate list_item_vides_expandable.xml to view
        View view = inflater.inflate(R.layout.list_item_vides_expandable, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent only supplies layout params to the inflater, and attaching happens here.
            // Passing attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static ListItemVidesExpandableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so the code after the block knows which view was
            // absent. The first absent one in this order wins, even if several are missing.
            id = R.id.eventNameLayout;
            ConstraintLayout eventNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventNameLayout == null) {
                break missingId;
            }

            id = R.id.eventNameTV;
            TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
            if (eventNameTV == null) {
                break missingId;
            }

            id = R.id.eventReplaysRV;
            RecyclerView eventReplaysRV = ViewBindings.findChildViewById(rootView, id);
            if (eventReplaysRV == null) {
                break missingId;
            }

            id = R.id.expandIndicator;
            ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
            if (expandIndicator == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new ListItemVidesExpandableBinding((ConstraintLayout) rootView, eventNameLayout, eventNameTV,
                    eventReplaysRV, expandIndicator);
        }
        // Only reachable through a break. getResourceName gives e.g.
        // watch.horseraces:id/eventReplaysRV, naming the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

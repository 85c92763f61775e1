package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the list_item_replays layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class ListItemReplaysBinding implements ViewBinding {
    //A reference pointing to the root view of the list_item_replays layout
    @NonNull
    private final ConstraintLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final TextView fullReplayTextView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ConstraintLayout playLayout;

    @NonNull
    public final TextView raceTitle;

    /**
     * Private so that only bind creates instances. bind passes in only views it found, so every
     * public field is set once and is never null.
     */
    private ListItemReplaysBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fullReplayTextView,
            @NonNull ImageView logo, @NonNull ImageView playImage, @NonNull ConstraintLayout playLayout,
            @NonNull TextView raceTitle) {
        this.rootView = rootView;
        this.fullReplayTextView = fullReplayTextView;
        this.logo = logo;
        this.playImage = playImage;
        this.playLayout = playLayout;
        this.raceTitle = raceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    //Inflates the list_item_replays layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static ListItemReplaysBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. A
        // caller that adds this view to a container later may need to set them.
        return inflate(inflater, null, false);
    }

    //Inflates the list_item_replays layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static ListItemReplaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate list_item_replays.xml to view
        View view = inflater.inflate(R.layout.list_item_replays, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent is passed to the inflater only to build layout params, and the view is
            // added here instead. A null parent with attachToParent true throws
            // NullPointerException despite @Nullable.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static ListItemReplaysBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so that, after a break, id still names the view
            // that was not found. Only the first missing view in this order is reported.
            id = R.id.fullReplayTextView;
            TextView fullReplayTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullReplayTextView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.playImage;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.playLayout;
            ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.raceTitle;
            TextView raceTitle = ViewBindings.findChildViewById(rootView, id);
            if (raceTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException.
            return new ListItemReplaysBinding((ConstraintLayout) rootView, fullReplayTextView, logo, playImage,
                    playLayout, raceTitle);
        }
        // Reached only by a break. The numeric id becomes its full resource name for the message,
        // e.g. watch.horseraces:id/logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the othermarkets_list_item layout allowing efficient access to UI views without using
 * findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class OthermarketsListItemBinding implements ViewBinding {
    //A reference pointing to the root view of the OthermarketsListItem layout
    @NonNull
    private final LinearLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final ImageView groupindicator;

    @NonNull
    public final TextView othermarketstext;

    @NonNull
    public final ProgressBar progress;

    /**
     * Private so that bind is the only creator, and it passes only views it found. The public
     * fields are never null.
     */
    private OthermarketsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupindicator,
            @NonNull TextView othermarketstext, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.groupindicator = groupindicator;
        this.othermarketstext = othermarketstext;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //Inflates the othermarkets_list_item layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static OthermarketsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes give no layout params until the view
        // is added to a container.
        return inflate(inflater, null, false);
    }

    //Inflates the othermarkets_list_item layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static OthermarketsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate othermarkets_list_item.xml to view
        View view = inflater.inflate(R.layout.othermarkets_list_item, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent only shapes layout params in the inflater, and attaching happens here.
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static OthermarketsListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup so that, after a break, it identifies the view
            // that was missing. Only the first missing one in this order is reported.
            id = R.id.groupindicator;
            ImageView groupindicator = ViewBindings.findChildViewById(rootView, id);
            if (groupindicator == null) {
                break missingId;
            }

            id = R.id.othermarketstext;
            TextView othermarketstext = ViewBindings.findChildViewById(rootView, id);
            if (othermarketstext == null) {
                break missingId;
            }

            id = R.id.progress;
            // The view with this id must be a ProgressBar or a subclass. Any other class throws
            // ClassCastException here instead of the missing-view exception.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException
            // is thrown.
            return new OthermarketsListItemBinding((LinearLayout) rootView, groupindicator, othermarketstext,
                    progress);
        }
        // Reached only through a break. The message shows the full name, e.g.
        // watch.horseraces:id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

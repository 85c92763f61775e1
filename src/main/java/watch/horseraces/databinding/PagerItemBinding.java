package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the pager_item layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class PagerItemBinding implements ViewBinding {
    //A reference pointing to the root view of the pager_item layout
    @NonNull
    private final LinearLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final ImageView imageView;

    /**
     * Private so that only bind constructs it, after imageView was found. Neither field is ever
     * null.
     */
    private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //Inflates the pager_item layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root's layout_ attributes give no layout params until the view
        // is added.
        return inflate(inflater, null, false);
    }

    //Inflates the pager_item layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate pager_item.xml to view
        View view = inflater.inflate(R.layout.pager_item, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent serves only for layout params in the inflater, and adding is done here.
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // imageView is the single required child. If it is not found below the root, the break
            // leads to the exception.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, or
            // ClassCastException is thrown.
            return new PagerItemBinding((LinearLayout) rootView, imageView);
        }
        // Only reached by the break. The message names the view, e.g.
        // watch.horseraces:id/imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

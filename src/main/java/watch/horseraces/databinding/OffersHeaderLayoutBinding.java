package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the offers_header_layout layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class OffersHeaderLayoutBinding implements ViewBinding {
    //A reference pointing to the root view of the OffersHeaderLayout layout
    @NonNull
    private final LinearLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final TextView offerHeader;

    /**
     * Private so that only bind creates it, after offerHeader was found. Neither field is ever
     * null.
     */
    private OffersHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView offerHeader) {
        this.rootView = rootView;
        this.offerHeader = offerHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //Inflates the offers_header_layout layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static OffersHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes give no layout params until the view is
        // added.
        return inflate(inflater, null, false);
    }

    //Inflates the offers_header_layout layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static OffersHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate offers_header_layout.xml to view
        View view = inflater.inflate(R.layout.offers_header_layout, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent only supplies layout params to the inflater, and the view is added here.
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static OffersHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // offer_header is the only required child. If it is absent, the break leads to the
            // exception below.
            id = R.id.offer_header;
            TextView offerHeader = ViewBindings.findChildViewById(rootView, id);
            if (offerHeader == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new OffersHeaderLayoutBinding((LinearLayout) rootView, offerHeader);
        }
        // Reached only via the break. The message names the view in full, e.g.
        // watch.horseraces:id/offer_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

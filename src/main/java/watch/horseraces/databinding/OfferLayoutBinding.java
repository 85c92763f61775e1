package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the offer_layout layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class OfferLayoutBinding implements ViewBinding {
    //A reference pointing to the root view of the OfferLayout layout
    @NonNull
    private final LinearLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final TextView noOfferText;

    @NonNull
    public final LinearLayout offercontainer;

    @NonNull
    public final RecyclerView offerrecycler;

    /**
     * Private so that only bind builds instances, after all three views were found. The public
     * fields are never null.
     */
    private OfferLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noOfferText,
            @NonNull LinearLayout offercontainer, @NonNull RecyclerView offerrecycler) {
        this.rootView = rootView;
        this.noOfferText = noOfferText;
        this.offercontainer = offercontainer;
        this.offerrecycler = offerrecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    //Inflates the offer_layout layout and returns binding to it. Accepts parameter representing a LayoutInflater
    //instance
    @NonNull
    public static OfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped, so the view has no layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    //Inflates the offer_layout layout and returns binding to it. Accepts parameters representing a LayoutInflater
    //instance and a ViewGroup
    @NonNull
    public static OfferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate offer_layout.xml to view
        View view = inflater.inflate(R.layout.offer_layout, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent gives layout params to the inflater, but the view is attached only here.
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static OfferLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing. Only the first missing one in this order is reported. The resource id
            // no_offer_text maps to the field noOfferText.
            id = R.id.no_offer_text;
            TextView noOfferText = ViewBindings.findChildViewById(rootView, id);
            if (noOfferText == null) {
                break missingId;
            }

            id = R.id.offercontainer;
            LinearLayout offercontainer = ViewBindings.findChildViewById(rootView, id);
            if (offercontainer == null) {
                break missingId;
            }

            id = R.id.offerrecycler;
            RecyclerView offerrecycler = ViewBindings.findChildViewById(rootView, id);
            if (offerrecycler == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast, or ClassCastException is
            // thrown.
            return new OfferLayoutBinding((LinearLayout) rootView, noOfferText, offercontainer, offerrecycler);
        }
        // Only reached through a break. The id becomes a name such as
        // watch.horseraces:id/offerrecycler for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

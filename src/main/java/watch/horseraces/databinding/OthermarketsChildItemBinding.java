package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the othermarkets_child_item layout allowing efficient access to UI views without using
 * findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class OthermarketsChildItemBinding implements ViewBinding {
    //A reference pointing to the root view of the OthermarketsChildItem layout
    @NonNull
    private final RelativeLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final TextView horsenametext;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView silk;

    /**
     * Private so that instances come only from bind, which checks all three views first. The
     * public fields are never null.
     */
    private OthermarketsChildItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView horsenametext,
            @NonNull TextView price, @NonNull ImageView silk) {
        this.rootView = rootView;
        this.horsenametext = horsenametext;
        this.price = price;
        this.silk = silk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    //Inflates the othermarkets_child_item layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static OthermarketsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no layout params until the view
        // is attached somewhere.
        return inflate(inflater, null, false);
    }

    //Inflates the othermarkets_child_item layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static OthermarketsChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate othermarkets_child_item.xml to view
        View view = inflater.inflate(R.layout.othermarkets_child_item, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent is given to the inflater only for layout params, and adding is done here.
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static OthermarketsChildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view. The
            // first missing one in this order is reported.
            id = R.id.horsenametext;
            TextView horsenametext = ViewBindings.findChildViewById(rootView, id);
            if (horsenametext == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.silk;
            ImageView silk = ViewBindings.findChildViewById(rootView, id);
            if (silk == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout for this cast, or ClassCastException is
            // thrown.
            return new OthermarketsChildItemBinding((RelativeLayout) rootView, horsenametext, price, silk);
        }
        // Only reachable by a break. The id is turned into a name like watch.horseraces:id/silk
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

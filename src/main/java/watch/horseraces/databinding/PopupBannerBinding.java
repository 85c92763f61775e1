package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the popup_banner layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class PopupBannerBinding implements ViewBinding {
    //A reference pointing to the root view of the PopupBanner layout
    @NonNull
    private final ConstraintLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final TextView popupContinue;

    @NonNull
    public final AppCompatImageView popupImage;

    /**
     * Private so that instances come only from bind, which finds both views first. The public
     * fields are never null.
     */
    private PopupBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popupContinue,
            @NonNull AppCompatImageView popupImage) {
        this.rootView = rootView;
        this.popupContinue = popupContinue;
        this.popupImage = popupImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    //Inflates the popup_banner layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no layout params until the view
        // is attached.
        return inflate(inflater, null, false);
    }

    //Inflates the popup_banner layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate popup_banner.xml to view
        View view = inflater.inflate(R.layout.popup_banner, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent only provides layout params to the inflater, and attaching is done here.
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static PopupBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view. The
            // first missing one in this order is reported.
            id = R.id.popupContinue;
            TextView popupContinue = ViewBindings.findChildViewById(rootView, id);
            if (popupContinue == null) {
                break missingId;
            }

            id = R.id.popupImage;
            // The view must be an AppCompatImageView or a subclass. A plain ImageView with this id
            // throws ClassCastException here.
            AppCompatImageView popupImage = ViewBindings.findChildViewById(rootView, id);
            if (popupImage == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast, otherwise
            // ClassCastException is thrown.
            return new PopupBannerBinding((ConstraintLayout) rootView, popupContinue, popupImage);
        }
        // Reachable only via a break. The message carries a name such as
        // watch.horseraces:id/popupImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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
 * A view binding for the predictor_item layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class PredictorItemBinding implements ViewBinding {
    //A reference pointing to the root view of the predictor_item layout
    @NonNull
    private final ConstraintLayout rootView;

    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final ImageView imageHorsie;

    @NonNull
    public final ImageView imageRosette;

    @NonNull
    public final TextView textForm;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textScore;

    /**
     * Private so that bind is the only way to build it, after all five views were found. None of
     * the public fields is ever null.
     */
    private PredictorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageHorsie,
            @NonNull ImageView imageRosette, @NonNull TextView textForm, @NonNull TextView textName,
            @NonNull TextView textScore) {
        this.rootView = rootView;
        this.imageHorsie = imageHorsie;
        this.imageRosette = imageRosette;
        this.textForm = textForm;
        this.textName = textName;
        this.textScore = textScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    //Inflates the predictor_item layout and returns binding to it. Accepts parameter representing a
    //LayoutInflater instance
    @NonNull
    public static PredictorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, so the view has no layout
        // params until it is added.
        return inflate(inflater, null, false);
    }

    //Inflates the predictor_item layout and returns binding to it. Accepts parameters representing a
    //LayoutInflater instance and a ViewGroup
    @NonNull
    public static PredictorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate predictor_item.xml to view
        View view = inflater.inflate(R.layout.predictor_item, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent is passed to the inflater only for layout params, and the view is added
            // here. attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static PredictorItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is stored before each lookup so that, after a break, it still names the view that
            // was missing. Only the first missing one in this order is reported. The resource ids
            // use underscores, e.g. image_horsie for the field imageHorsie.
            id = R.id.image_horsie;
            ImageView imageHorsie = ViewBindings.findChildViewById(rootView, id);
            if (imageHorsie == null) {
                break missingId;
            }

            id = R.id.image_rosette;
            ImageView imageRosette = ViewBindings.findChildViewById(rootView, id);
            if (imageRosette == null) {
                break missingId;
            }

            id = R.id.text_form;
            TextView textForm = ViewBindings.findChildViewById(rootView, id);
            if (textForm == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_score;
            TextView textScore = ViewBindings.findChildViewById(rootView, id);
            if (textScore == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a ConstraintLayout, or ClassCastException
            // is thrown.
            return new PredictorItemBinding((ConstraintLayout) rootView, imageHorsie, imageRosette, textForm, textName,
                    textScore);
        }
        // Only reached through a break. The message shows the full name, e.g.
        // watch.horseraces:id/text_score.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

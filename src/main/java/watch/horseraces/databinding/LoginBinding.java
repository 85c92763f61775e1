package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * A view binding for the login layout allowing efficient access to UI views without using findViewById
 * Each instance holds direct references to the views referenced in the layout XML
 * Instances are created using the various inflate methods, which are convenience methods that use the inflater
 * or view hierarchy root
 * Use getRoot() to get the root view (what they call the container that groups all the other views in the layout)
 */
public final class LoginBinding implements ViewBinding {
    //A reference pointing to the root view of the login layout
    @NonNull
    private final RelativeLayout rootView;
    //Fields referencing the root layout's child views representing the file's actual resource data
    @NonNull
    public final Button button;
    @NonNull
    public final Button button1;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final Toolbar myAwesomeToolbar;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView99;

    /**
     * Private so that bind is the only way in. All nine views must be found first, so none of the
     * public fields is ever null.
     */
    private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button button, @NonNull Button button1,
            @NonNull EditText editText1, @NonNull EditText editText2, @NonNull Toolbar myAwesomeToolbar,
            @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView99) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.myAwesomeToolbar = myAwesomeToolbar;
        this.relativeLayout1 = relativeLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView99 = textView99;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    //Inflates the login layout and returns binding to it. Accepts parameter representing a LayoutInflater instance
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root RelativeLayout's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    //Inflates the login layout and returns binding to it. Accepts parameters representing a LayoutInflater instance
    //and a ViewGroup
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        //inflate login.xml to view
        View view = inflater.inflate(R.layout.login, parent, false);

        //add view to parent only when asked to
        if (attachToParent) {
            // The parent is handed to the inflater only for layout params, with attaching done
            // here. A null parent together with attachToParent true throws NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    // Binds the view that is accepted as a parameter
    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup so that a break leaves it holding the missing
            // view's id. Only the first missing view in this order is named.
            id = R.id.button;
            // A view found with the id but of another class throws ClassCastException at this
            // assignment instead of the missing-view exception.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.editText1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            // The resource id is my_awesome_toolbar while the field is myAwesomeToolbar. Renaming
            // the id in the layout means changing this line too.
            id = R.id.my_awesome_toolbar;
            Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myAwesomeToolbar == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            // The lookup searches below the root, not the root itself. relativeLayout1 must be a
            // descendant even though the root is also a RelativeLayout.
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView99;
            TextView textView99 = ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            // Casting needs the login layout's root element to be a RelativeLayout, otherwise
            // ClassCastException is thrown.
            return new LoginBinding((RelativeLayout) rootView, button, button1, editText1, editText2, myAwesomeToolbar,
                    relativeLayout1, textView1, textView2, textView99);
        }
        // Reached only via a break. The message carries the full name, e.g.
        // watch.horseraces:id/textView99.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

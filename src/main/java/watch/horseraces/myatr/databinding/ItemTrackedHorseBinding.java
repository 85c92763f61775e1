/*
 * Binds the item_tracked_horse layout to seven typed child-view fields plus its root. inflate
 * loads the layout, optionally adds it to a parent and passes it to bind. bind looks up each child
 * by id in field order and builds the binding only if all seven exist; otherwise it throws naming
 * the first missing id.
 */
package watch.horseraces.myatr.databinding;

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

import watch.horseraces.myatr.R;

public final class ItemTrackedHorseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView horseNameTextView;

    @NonNull
    public final TextView notificationCounterTextView;

    @NonNull
    public final TextView onDeclarationTextView;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    /**
     * Stores references only; it is reached from bind after every lookup succeeded, so no field is
     * null.
     */
    private ItemTrackedHorseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commentTextView, @NonNull ImageView deleteIcon,
            @NonNull ImageView editIcon, @NonNull TextView horseNameTextView,
            @NonNull TextView notificationCounterTextView, @NonNull TextView onDeclarationTextView,
            @NonNull View separatorView) {
        this.rootView = rootView;
        this.commentTextView = commentTextView;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.horseNameTextView = horseNameTextView;
        this.notificationCounterTextView = notificationCounterTextView;
        this.onDeclarationTextView = onDeclarationTextView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrackedHorseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the root receives no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrackedHorseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching and uses parent only for layout params; the
        // branch below attaches by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_tracked_horse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after attaching, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemTrackedHorseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.commentTextView;
            TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.deleteIcon;
            // An ImageView local forces a cast on the lookup result, so a view of another class
            // under deleteIcon fails with ClassCastException rather than the missing-id message.
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.editIcon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.horseNameTextView;
            TextView horseNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (horseNameTextView == null) {
                break missingId;
            }

            id = R.id.notificationCounterTextView;
            TextView notificationCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationCounterTextView == null) {
                break missingId;
            }

            id = R.id.onDeclarationTextView;
            TextView onDeclarationTextView = ViewBindings.findChildViewById(rootView, id);
            if (onDeclarationTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ConstraintLayout; another root class throws
            // ClassCastException even when all seven children were found.
            return new ItemTrackedHorseBinding((ConstraintLayout) rootView, commentTextView,
                    deleteIcon, editIcon, horseNameTextView, notificationCounterTextView,
                    onDeclarationTextView, separatorView);
        }
        // Only a break reaches this. If editIcon and separatorView are both absent, id still holds
        // R.id.editIcon, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one cold-jockeys data row: a ConstraintLayout root holding a name text, a
 * rides-since-last-win text and a separator. Both inflate overloads end in bind, which looks up
 * the three children in order. Only when all three are found does bind cast the root and store the
 * views in public final fields. The one-argument inflate returns a detached root that has no
 * parent layout params.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsColdJockeysDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ridesSinceLastWinTextView;

  @NonNull
  public final View separatorView;

  private ItemSmartStatsColdJockeysDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView ridesSinceLastWinTextView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.ridesSinceLastWinTextView = ridesSinceLastWinTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsColdJockeysDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsColdJockeysDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root takes layout params from it, but attaching is left as false
    // here and done below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_smart_stats_cold_jockeys_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsColdJockeysDataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nameTextView;
      // The generic lookup result is cast to TextView at this assignment, so a view with this id
      // of another type throws ClassCastException instead of breaking out.
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ridesSinceLastWinTextView;
      TextView ridesSinceLastWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ridesSinceLastWinTextView == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any kind with this id is accepted.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found; a root of another type
      // throws ClassCastException here.
      return new ItemSmartStatsColdJockeysDataItemBinding((ConstraintLayout) rootView, nameTextView,
          ridesSinceLastWinTextView, separatorView);
    }
    // Lookups run in order, so the first missing id is the one reported: if both nameTextView and
    // separatorView are absent, the message names nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

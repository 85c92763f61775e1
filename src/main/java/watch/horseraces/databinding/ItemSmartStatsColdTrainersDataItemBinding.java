/*
 * Binds one cold-trainers data row: a ConstraintLayout root holding the name text, the
 * runners-since-last-win text and a separator. Each inflate overload produces a root and passes it
 * to bind. bind checks the three children in order and builds the binding only when all exist;
 * otherwise it throws with the first missing id. The fields are set once in the private
 * constructor, so a binding keeps the views found at bind time.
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

public final class ItemSmartStatsColdTrainersDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView runnersSinceLastWinTextView;

  @NonNull
  public final View separatorView;

  private ItemSmartStatsColdTrainersDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView runnersSinceLastWinTextView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.runnersSinceLastWinTextView = runnersSinceLastWinTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsColdTrainersDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root inflated without parent layout params; adding it to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsColdTrainersDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_stats_cold_trainers_data_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsColdTrainersDataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.runnersSinceLastWinTextView;
      // A found view must be a TextView; the unchecked generic result is cast at this assignment.
      TextView runnersSinceLastWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (runnersSinceLastWinTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Declared as View, so the separator may be any view type.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSmartStatsColdTrainersDataItemBinding((ConstraintLayout) rootView, nameTextView,
          runnersSinceLastWinTextView, separatorView);
    }
    // Each assignment to id comes before its lookup, so id still holds the value whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

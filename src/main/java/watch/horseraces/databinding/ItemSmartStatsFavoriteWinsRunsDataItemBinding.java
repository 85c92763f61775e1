/*
 * Binds the item_smart_stats_favorite_wins_runs_data_item layout, whose root must be a
 * ConstraintLayout, to three TextViews and a separator View. Both inflate overloads create a fresh
 * root and hand it to bind. bind resolves each child by id in a fixed order and fails fast on the
 * first one that is absent. The resulting object only keeps those references for the caller to
 * fill in.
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

public final class ItemSmartStatsFavoriteWinsRunsDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView runsTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView winsTextView;

  private ItemSmartStatsFavoriteWinsRunsDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percentageTextView, @NonNull TextView runsTextView,
      @NonNull View separatorView, @NonNull TextView winsTextView) {
    this.rootView = rootView;
    this.percentageTextView = percentageTextView;
    this.runsTextView = runsTextView;
    this.separatorView = separatorView;
    this.winsTextView = winsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The addView call
    // below does the attaching, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_smart_stats_favorite_wins_runs_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.runsTextView;
      TextView runsTextView = ViewBindings.findChildViewById(rootView, id);
      if (runsTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.winsTextView;
      TextView winsTextView = ViewBindings.findChildViewById(rootView, id);
      if (winsTextView == null) {
        break missingId;
      }

      // The cast is reached only after all four children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view error.
      return new ItemSmartStatsFavoriteWinsRunsDataItemBinding((ConstraintLayout) rootView,
          percentageTextView, runsTextView, separatorView, winsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

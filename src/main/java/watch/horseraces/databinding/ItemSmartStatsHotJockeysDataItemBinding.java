/*
 * Binds one row of the item_smart_stats_hot_jockeys_data_item layout: a ConstraintLayout root with
 * five TextViews, for name, rides, stake return, strike rate and wins, plus a separator View.
 * inflate produces a detached root, adds it to parent only on request, and defers to bind. bind
 * resolves the six children in a set order and either builds the binding or throws for the first
 * absent id. The object holds references only and sets no text.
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

public final class ItemSmartStatsHotJockeysDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ridesTextView;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView stakeReturnTextView;

  @NonNull
  public final TextView strikeRateTextView;

  @NonNull
  public final TextView winsTextView;

  private ItemSmartStatsHotJockeysDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView ridesTextView,
      @NonNull View separatorView, @NonNull TextView stakeReturnTextView,
      @NonNull TextView strikeRateTextView, @NonNull TextView winsTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.ridesTextView = ridesTextView;
    this.separatorView = separatorView;
    this.stakeReturnTextView = stakeReturnTextView;
    this.strikeRateTextView = strikeRateTextView;
    this.winsTextView = winsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsHotJockeysDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsHotJockeysDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_stats_hot_jockeys_data_item, parent, false);
    // A true attachToParent with a null parent reaches addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsHotJockeysDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ridesTextView;
      TextView ridesTextView = ViewBindings.findChildViewById(rootView, id);
      if (ridesTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.stakeReturnTextView;
      TextView stakeReturnTextView = ViewBindings.findChildViewById(rootView, id);
      if (stakeReturnTextView == null) {
        break missingId;
      }

      id = R.id.strikeRateTextView;
      TextView strikeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateTextView == null) {
        break missingId;
      }

      id = R.id.winsTextView;
      TextView winsTextView = ViewBindings.findChildViewById(rootView, id);
      if (winsTextView == null) {
        break missingId;
      }

      // The cast waits until all six children are found. A root that is not a ConstraintLayout
      // then throws ClassCastException, not the missing-view exception.
      return new ItemSmartStatsHotJockeysDataItemBinding((ConstraintLayout) rootView, nameTextView,
          ridesTextView, separatorView, stakeReturnTextView, strikeRateTextView, winsTextView);
    }
    // The message carries the full resource name of id, for example the one for winsTextView when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

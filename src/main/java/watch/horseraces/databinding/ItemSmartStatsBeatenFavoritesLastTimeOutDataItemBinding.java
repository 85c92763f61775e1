/*
 * Binds the views of one data row layout: a ConstraintLayout root with four text views, a
 * separator View and a Barrier. The inflate overloads inflate
 * item_smart_stats_beaten_favorites_last_time_out_data_item and pass the root to bind. bind
 * resolves all six children before building the immutable binding, and any missing child stops
 * construction with a NullPointerException naming it. The Barrier is required like the text views,
 * so the layout must still contain it.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView jockeyTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView raceTimeTextView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView trainerTextView;

  private ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView jockeyTextView,
      @NonNull TextView nameTextView, @NonNull TextView raceTimeTextView,
      @NonNull View separatorView, @NonNull TextView trainerTextView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.jockeyTextView = jockeyTextView;
    this.nameTextView = nameTextView;
    this.raceTimeTextView = raceTimeTextView;
    this.separatorView = separatorView;
    this.trainerTextView = trainerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no container layout params, which the caller must attach itself.
   */
  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute layout params without adding the
    // view. attachToParent true therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_stats_beaten_favorites_last_time_out_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failing resource.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.jockeyTextView;
      TextView jockeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (jockeyTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.raceTimeTextView;
      TextView raceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceTimeTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.trainerTextView;
      TextView trainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainerTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws a ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ItemSmartStatsBeatenFavoritesLastTimeOutDataItemBinding((ConstraintLayout) rootView,
          bottomBarrier, jockeyTextView, nameTextView, raceTimeTextView, separatorView,
          trainerTextView);
    }
    // For example, with separatorView absent, id holds R.id.separatorView and the message names it
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

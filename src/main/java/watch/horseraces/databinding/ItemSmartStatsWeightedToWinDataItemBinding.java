/*
 * Gives typed access to the child views of one inflated layout: name, race time, trainer and
 * weight-difference texts, a separator and a barrier. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id and
 * throws if any is absent, and only then calls the private constructor, so an instance always
 * holds all six views. getRoot hands back the ConstraintLayout the layout inflates to.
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

public final class ItemSmartStatsWeightedToWinDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView raceTimeTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView trainerTextView;

  @NonNull
  public final TextView weightDifferenceTextView;

  private ItemSmartStatsWeightedToWinDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView nameTextView,
      @NonNull TextView raceTimeTextView, @NonNull View separatorView,
      @NonNull TextView trainerTextView, @NonNull TextView weightDifferenceTextView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.nameTextView = nameTextView;
    this.raceTimeTextView = raceTimeTextView;
    this.separatorView = separatorView;
    this.trainerTextView = trainerTextView;
    this.weightDifferenceTextView = weightDifferenceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a given parent only supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_smart_stats_weighted_to_win_data_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. The order is fixed: if nameTextView and trainerTextView were both absent, the error
    // names nameTextView.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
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

      id = R.id.weightDifferenceTextView;
      TextView weightDifferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightDifferenceTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemSmartStatsWeightedToWinDataItemBinding((ConstraintLayout) rootView,
          bottomBarrier, nameTextView, raceTimeTextView, separatorView, trainerTextView,
          weightDifferenceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one distance-travelled data row: a ConstraintLayout root with name, trainer, race time and
 * distance texts, a separator and a bottom barrier. Each inflate overload produces a root and
 * passes it to bind. bind must find all six children, in a fixed order, before it casts the root
 * and builds the binding. A missing child ends the search with a NullPointerException naming its
 * resource; a view of the wrong type ends it with a ClassCastException.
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

public final class ItemSmartStatsDistanceTravelledDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper; it is exposed to callers, and this binding never changes
   * it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView distanceTravelledTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView raceTimeTextView;

  /**
   * Kept as plain View, since bind only checks that it is present.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView trainerTextView;

  private ItemSmartStatsDistanceTravelledDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView distanceTravelledTextView,
      @NonNull TextView nameTextView, @NonNull TextView raceTimeTextView,
      @NonNull View separatorView, @NonNull TextView trainerTextView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.distanceTravelledTextView = distanceTravelledTextView;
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

  @NonNull
  public static ItemSmartStatsDistanceTravelledDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached, with no parent layout params; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take that parent's layout params without being
    // attached yet.
    View root = inflater.inflate(R.layout.item_smart_stats_distance_travelled_data_item, parent, false);
    // Attaching happens here only when asked for; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledDataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // The barrier is looked up first, so a layout lacking both it and nameTextView reports
      // bottomBarrier.
      id = R.id.bottomBarrier;
      // The assignment casts the generic result to Barrier; a view of a different type with this
      // id throws ClassCastException.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.distanceTravelledTextView;
      TextView distanceTravelledTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTravelledTextView == null) {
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

      // All six children are non-null here; the ConstraintLayout cast is the last step that can
      // fail.
      return new ItemSmartStatsDistanceTravelledDataItemBinding((ConstraintLayout) rootView,
          bottomBarrier, distanceTravelledTextView, nameTextView, raceTimeTextView, separatorView,
          trainerTextView);
    }
    // id holds the last value assigned before the failed lookup, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

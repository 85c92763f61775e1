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

public final class ItemSmartStatsTopEarnersDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView prizeMoneyTextView;

  @NonNull
  public final TextView raceTimeTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView trainerTextView;

  /**
   * Private, so bind is the only way to get an instance, and it passes only lookups that came back
   * non-null.
   */
  private ItemSmartStatsTopEarnersDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView nameTextView,
      @NonNull TextView prizeMoneyTextView, @NonNull TextView raceTimeTextView,
      @NonNull View separatorView, @NonNull TextView trainerTextView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.nameTextView = nameTextView;
    this.prizeMoneyTextView = prizeMoneyTextView;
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
  public static ItemSmartStatsTopEarnersDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the item is inflated without parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsTopEarnersDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item itself rather than the parent; a
    // non-null parent here only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_smart_stats_top_earners_data_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; the item is added as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsTopEarnersDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the message below names the view
    // that was not found; with several missing, only the first in this order is reported.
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

      id = R.id.prizeMoneyTextView;
      TextView prizeMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeMoneyTextView == null) {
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

      // The cast runs only after all six children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ItemSmartStatsTopEarnersDataItemBinding((ConstraintLayout) rootView,
          bottomBarrier, nameTextView, prizeMoneyTextView, raceTimeTextView, separatorView,
          trainerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one data-item layout: name, race time, trainer, jockey
 * and days-since-win texts, a separator and a bottom barrier. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind fetches each
 * child by id in declaration order and stops at the first missing one with an exception. Otherwise
 * it builds the binding through the private constructor, so no field is ever null. getRoot returns
 * the ConstraintLayout root.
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

public final class ItemSmartStatsWonInLastSevenDaysDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView daysSinceWinTextView;

  @NonNull
  public final TextView jockeyTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView raceTimeTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView trainerTextView;

  private ItemSmartStatsWonInLastSevenDaysDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView daysSinceWinTextView,
      @NonNull TextView jockeyTextView, @NonNull TextView nameTextView,
      @NonNull TextView raceTimeTextView, @NonNull View separatorView,
      @NonNull TextView trainerTextView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.daysSinceWinTextView = daysSinceWinTextView;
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

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item's own root, not parent; parent,
    // if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_smart_stats_won_in_last_seven_days_data_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, if
    // jockeyTextView is absent, the lookups stop there and the message names jockeyTextView even
    // when later views are missing too.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.daysSinceWinTextView;
      TextView daysSinceWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysSinceWinTextView == null) {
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

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemSmartStatsWonInLastSevenDaysDataItemBinding((ConstraintLayout) rootView,
          bottomBarrier, daysSinceWinTextView, jockeyTextView, nameTextView, raceTimeTextView,
          separatorView, trainerTextView);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

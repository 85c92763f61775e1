/*
 * Finds four Guideline children, for runners, stake return, strike rate and wins, in the
 * item_smart_stats_hot_trainers_data_guidelines layout. There is only a parent-attached inflate:
 * the layout's views are added into the given parent, bind searches that parent, and the parent
 * itself becomes the root. So the parent must not be null, and it holds the guidelines afterwards.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import watch.horseraces.R;

public final class ItemSmartStatsHotTrainersDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline runnersGuideline;

  @NonNull
  public final Guideline stakeReturnGuideline;

  @NonNull
  public final Guideline strikeRateGuideline;

  @NonNull
  public final Guideline winsGuideline;

  private ItemSmartStatsHotTrainersDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline runnersGuideline, @NonNull Guideline stakeReturnGuideline,
      @NonNull Guideline strikeRateGuideline, @NonNull Guideline winsGuideline) {
    this.rootView = rootView;
    this.runnersGuideline = runnersGuideline;
    this.stakeReturnGuideline = stakeReturnGuideline;
    this.strikeRateGuideline = strikeRateGuideline;
    this.winsGuideline = winsGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsHotTrainersDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks parent first; a null one throws a NullPointerException with the message "parent", and
    // nothing is inflated.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches to parent; its return value is dropped since bind works on
    // parent.
    inflater.inflate(R.layout.item_smart_stats_hot_trainers_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsHotTrainersDataGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.runnersGuideline;
      Guideline runnersGuideline = ViewBindings.findChildViewById(rootView, id);
      if (runnersGuideline == null) {
        break missingId;
      }

      id = R.id.stakeReturnGuideline;
      Guideline stakeReturnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (stakeReturnGuideline == null) {
        break missingId;
      }

      id = R.id.strikeRateGuideline;
      Guideline strikeRateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateGuideline == null) {
        break missingId;
      }

      id = R.id.winsGuideline;
      Guideline winsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (winsGuideline == null) {
        break missingId;
      }

      // rootView goes in unchanged, with no cast, so any view type works as the root here.
      return new ItemSmartStatsHotTrainersDataGuidelinesBinding(rootView, runnersGuideline,
          stakeReturnGuideline, strikeRateGuideline, winsGuideline);
    }
    // A failed lookup lands here with id set to the guideline that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

public final class ItemSmartStatsWeightedToWinDataGuidelinesBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent rather than a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  @NonNull
  public final Guideline weightDifferenceGuideline;

  private ItemSmartStatsWeightedToWinDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline raceTimeGuideline, @NonNull Guideline trainerGuideline,
      @NonNull Guideline weightDifferenceGuideline) {
    this.rootView = rootView;
    this.raceTimeGuideline = raceTimeGuideline;
    this.trainerGuideline = trainerGuideline;
    this.weightDifferenceGuideline = weightDifferenceGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused immediately because the views are added to it and bind then
    // searches it as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_smart_stats_weighted_to_win_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinDataGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing guideline; with
    // raceTimeGuideline and weightDifferenceGuideline both absent, only raceTimeGuideline is
    // named.
    missingId: {
      id = R.id.raceTimeGuideline;
      Guideline raceTimeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (raceTimeGuideline == null) {
        break missingId;
      }

      id = R.id.trainerGuideline;
      Guideline trainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (trainerGuideline == null) {
        break missingId;
      }

      id = R.id.weightDifferenceGuideline;
      Guideline weightDifferenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (weightDifferenceGuideline == null) {
        break missingId;
      }

      return new ItemSmartStatsWeightedToWinDataGuidelinesBinding(rootView, raceTimeGuideline,
          trainerGuideline, weightDifferenceGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

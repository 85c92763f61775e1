/*
 * Binds three Guideline views of a layout that is inflated straight into a caller-supplied parent.
 * inflate adds the layout's views to that parent and passes the parent itself to bind, so getRoot
 * returns the caller's own view rather than one from the layout. bind looks up each guideline by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find.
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

public final class ItemSmartStatsTopEarnersDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline prizeMoneyGuideline;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  private ItemSmartStatsTopEarnersDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline prizeMoneyGuideline, @NonNull Guideline raceTimeGuideline,
      @NonNull Guideline trainerGuideline) {
    this.rootView = rootView;
    this.prizeMoneyGuideline = prizeMoneyGuideline;
    this.raceTimeGuideline = raceTimeGuideline;
    this.trainerGuideline = trainerGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsTopEarnersDataGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views are attached to it and it then
    // becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_smart_stats_top_earners_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsTopEarnersDataGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing; if
    // raceTimeGuideline and trainerGuideline are both absent, only raceTimeGuideline is reported.
    missingId: {
      id = R.id.prizeMoneyGuideline;
      Guideline prizeMoneyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (prizeMoneyGuideline == null) {
        break missingId;
      }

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

      return new ItemSmartStatsTopEarnersDataGuidelinesBinding(rootView, prizeMoneyGuideline,
          raceTimeGuideline, trainerGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

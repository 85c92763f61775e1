/*
 * Binds four Guideline views from a layout that is inflated straight into an existing parent
 * rather than producing a root of its own. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that parent, not a new view. bind searches the given
 * view's subtree by id and throws, naming the first guideline it cannot find.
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

public final class ItemSmartStatsWonInLastSevenDaysDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline daysSinceWinGuideline;

  @NonNull
  public final Guideline jockeyGuideline;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  private ItemSmartStatsWonInLastSevenDaysDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline daysSinceWinGuideline, @NonNull Guideline jockeyGuideline,
      @NonNull Guideline raceTimeGuideline, @NonNull Guideline trainerGuideline) {
    this.rootView = rootView;
    this.daysSinceWinGuideline = daysSinceWinGuideline;
    this.jockeyGuideline = jockeyGuideline;
    this.raceTimeGuideline = raceTimeGuideline;
    this.trainerGuideline = trainerGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Unlike the other inflate methods here, parent is required, because the layout's views are
    // added to it; a null parent fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.item_smart_stats_won_in_last_seven_days_data_guidelines, parent);
    // Binding parent means the guidelines are looked up anywhere under it, and parent becomes this
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysDataGuidelinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.daysSinceWinGuideline;
      Guideline daysSinceWinGuideline = ViewBindings.findChildViewById(rootView, id);
      if (daysSinceWinGuideline == null) {
        break missingId;
      }

      id = R.id.jockeyGuideline;
      Guideline jockeyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (jockeyGuideline == null) {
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

      // No cast is applied: the root stays a plain View, so any container type can host these
      // guidelines.
      return new ItemSmartStatsWonInLastSevenDaysDataGuidelinesBinding(rootView,
          daysSinceWinGuideline, jockeyGuideline, raceTimeGuideline, trainerGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up two ConstraintLayout Guideline children, percentageGuideline and runsGuideline, from
 * the item_smart_stats_favorite_wins_runs_data_guidelines layout and keeps them as fields. The
 * layout is inflated straight into a parent the caller supplies, and that parent then serves as
 * the root. So bind runs against that parent, and getRoot returns it rather than a new view.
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

public final class ItemSmartStatsFavoriteWinsRunsDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline percentageGuideline;

  @NonNull
  public final Guideline runsGuideline;

  private ItemSmartStatsFavoriteWinsRunsDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline percentageGuideline, @NonNull Guideline runsGuideline) {
    this.rootView = rootView;
    this.percentageGuideline = percentageGuideline;
    this.runsGuideline = runsGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_smart_stats_favorite_wins_runs_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsDataGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of the block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.percentageGuideline;
      Guideline percentageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (percentageGuideline == null) {
        break missingId;
      }

      id = R.id.runsGuideline;
      Guideline runsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (runsGuideline == null) {
        break missingId;
      }

      return new ItemSmartStatsFavoriteWinsRunsDataGuidelinesBinding(rootView, percentageGuideline,
          runsGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

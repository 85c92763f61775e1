/*
 * Binds the cold-trainers guidelines layout by merging its views into a parent the caller
 * supplies, so the binding's root is that parent, typed as plain View. inflate requires the
 * parent, adds the layout into it and then binds the parent. bind can also be called on its own
 * for a parent that already holds these views.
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

public final class ItemSmartStatsColdTrainersDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline runnersSinceLastWinGuideline;

  private ItemSmartStatsColdTrainersDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline runnersSinceLastWinGuideline) {
    this.rootView = rootView;
    this.runnersSinceLastWinGuideline = runnersSinceLastWinGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsColdTrainersDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first so a null parent fails with a message naming it rather than inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the views to parent and its return value is unused; bind searches
    // parent for the guideline.
    inflater.inflate(R.layout.item_smart_stats_cold_trainers_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsColdTrainersDataGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // Assigning id inside the call keeps it current for the error path below.
      Guideline runnersSinceLastWinGuideline = ViewBindings.findChildViewById(rootView, id = R.id.runnersSinceLastWinGuideline);
      if (runnersSinceLastWinGuideline == null) {
        break missingId;
      }

      return new ItemSmartStatsColdTrainersDataGuidelinesBinding(rootView, runnersSinceLastWinGuideline);
    }
    // The message carries the full resource name of the guideline that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

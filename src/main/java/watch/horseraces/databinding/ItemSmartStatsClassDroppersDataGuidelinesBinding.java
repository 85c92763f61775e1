/*
 * Binds four Guideline views from a layout whose contents are added directly into a parent the
 * caller supplies. inflate requires a non-null parent, inflates into it with attachment, then
 * binds against that parent. As a result getRoot returns the caller's container, not a view owned
 * by this layout. Lookups follow field order, starting with classDifferenceGuideline.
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

public final class ItemSmartStatsClassDroppersDataGuidelinesBinding implements ViewBinding {
  /**
   * Held as View because bind accepts any container; no cast is made, unlike the bindings whose
   * root is a ConstraintLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline classDifferenceGuideline;

  @NonNull
  public final Guideline jockeyGuideline;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  private ItemSmartStatsClassDroppersDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline classDifferenceGuideline, @NonNull Guideline jockeyGuideline,
      @NonNull Guideline raceTimeGuideline, @NonNull Guideline trainerGuideline) {
    this.rootView = rootView;
    this.classDifferenceGuideline = classDifferenceGuideline;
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
  public static ItemSmartStatsClassDroppersDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this call attaches the inflated views to parent, which is why bind then
    // searches parent itself.
    inflater.inflate(R.layout.item_smart_stats_class_droppers_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsClassDroppersDataGuidelinesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the
    // guideline that was not found.
    missingId: {
      id = R.id.classDifferenceGuideline;
      Guideline classDifferenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (classDifferenceGuideline == null) {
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

      return new ItemSmartStatsClassDroppersDataGuidelinesBinding(rootView, classDifferenceGuideline,
          jockeyGuideline, raceTimeGuideline, trainerGuideline);
    }
    // For example, if classDifferenceGuideline is found but jockeyGuideline is missing, the
    // resource name of jockeyGuideline goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

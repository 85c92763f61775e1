/*
 * Binds the cold-jockeys guidelines layout by inflating it straight into a parent the caller
 * supplies, so that parent becomes the binding's root. inflate adds the layout's views to the
 * parent and hands the parent to bind. bind finds the one guideline beneath it and stores it in a
 * final field.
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

public final class ItemSmartStatsColdJockeysDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline ridesSinceLastWinGuideline;

  private ItemSmartStatsColdJockeysDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline ridesSinceLastWinGuideline) {
    this.rootView = rootView;
    this.ridesSinceLastWinGuideline = ridesSinceLastWinGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsColdJockeysDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation starts; there is no overload without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent
    // rather than the inflater's return value, and the guideline is found beneath parent.
    inflater.inflate(R.layout.item_smart_stats_cold_jockeys_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsColdJockeysDataGuidelinesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      Guideline ridesSinceLastWinGuideline = ViewBindings.findChildViewById(rootView, id = R.id.ridesSinceLastWinGuideline);
      if (ridesSinceLastWinGuideline == null) {
        break missingId;
      }

      return new ItemSmartStatsColdJockeysDataGuidelinesBinding(rootView, ridesSinceLastWinGuideline);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

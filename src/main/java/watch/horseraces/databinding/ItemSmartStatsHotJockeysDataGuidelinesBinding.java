/*
 * Collects four Guideline children, for rides, stake return, strike rate and wins, from the
 * item_smart_stats_hot_jockeys_data_guidelines layout. Unlike the item bindings, inflate has no
 * detached form: the layout is inflated directly into the given parent, and bind then searches
 * that parent. So the parent is the root returned by getRoot, and the guidelines become its
 * children.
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

public final class ItemSmartStatsHotJockeysDataGuidelinesBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline ridesGuideline;

  @NonNull
  public final Guideline stakeReturnGuideline;

  @NonNull
  public final Guideline strikeRateGuideline;

  @NonNull
  public final Guideline winsGuideline;

  private ItemSmartStatsHotJockeysDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline ridesGuideline, @NonNull Guideline stakeReturnGuideline,
      @NonNull Guideline strikeRateGuideline, @NonNull Guideline winsGuideline) {
    this.rootView = rootView;
    this.ridesGuideline = ridesGuideline;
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
  public static ItemSmartStatsHotJockeysDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent. Its return value, the parent, is ignored
    // because bind is called on parent directly.
    inflater.inflate(R.layout.item_smart_stats_hot_jockeys_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsHotJockeysDataGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the code after the block can report exactly which guideline
    // was missing. On success the method returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.ridesGuideline;
      Guideline ridesGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ridesGuideline == null) {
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

      return new ItemSmartStatsHotJockeysDataGuidelinesBinding(rootView, ridesGuideline,
          stakeReturnGuideline, strikeRateGuideline, winsGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

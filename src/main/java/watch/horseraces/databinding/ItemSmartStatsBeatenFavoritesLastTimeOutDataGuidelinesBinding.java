/*
 * Binds three Guideline views of a layout that is inflated straight into a parent the caller
 * supplies, not into a root of its own. inflate adds the layout's views to parent and then binds
 * against parent. The binding's root is therefore the caller's container, and no cast to a layout
 * class is made.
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

public final class ItemSmartStatsBeatenFavoritesLastTimeOutDataGuidelinesBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind received, which is the parent when
   * coming from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline jockeyGuideline;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  private ItemSmartStatsBeatenFavoritesLastTimeOutDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline jockeyGuideline, @NonNull Guideline raceTimeGuideline,
      @NonNull Guideline trainerGuideline) {
    this.rootView = rootView;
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
  public static ItemSmartStatsBeatenFavoritesLastTimeOutDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, since the views need a
    // container to receive them.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the guidelines become part of
    // parent's tree and are then looked up there.
    inflater.inflate(R.layout.item_smart_stats_beaten_favorites_last_time_out_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutDataGuidelinesBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always names the guideline being sought. On a break it identifies the absent one, e.g.
    // raceTimeGuideline when jockeyGuideline was found but raceTimeGuideline was not.
    missingId: {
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

      return new ItemSmartStatsBeatenFavoritesLastTimeOutDataGuidelinesBinding(rootView,
          jockeyGuideline, raceTimeGuideline, trainerGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

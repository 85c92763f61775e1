/*
 * Binds the distance-travelled guidelines layout by merging its three guidelines into a parent the
 * caller supplies, which then serves as the binding's root. inflate requires that parent, attaches
 * the layout to it and binds the parent. bind looks up the distance, race time and trainer
 * guidelines in that order and fails on the first one missing. The root is stored without a cast.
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

public final class ItemSmartStatsDistanceTravelledDataGuidelinesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline distanceTravelledGuideline;

  @NonNull
  public final Guideline raceTimeGuideline;

  @NonNull
  public final Guideline trainerGuideline;

  private ItemSmartStatsDistanceTravelledDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline distanceTravelledGuideline, @NonNull Guideline raceTimeGuideline,
      @NonNull Guideline trainerGuideline) {
    this.rootView = rootView;
    this.distanceTravelledGuideline = distanceTravelledGuideline;
    this.raceTimeGuideline = raceTimeGuideline;
    this.trainerGuideline = trainerGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The inflater's return value is ignored; after attaching, parent holds the guidelines and is
    // what bind searches.
    inflater.inflate(R.layout.item_smart_stats_distance_travelled_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledDataGuidelinesBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned inside each call so the error path knows which lookup failed.
      Guideline distanceTravelledGuideline = ViewBindings.findChildViewById(rootView, id = R.id.distanceTravelledGuideline);
      if (distanceTravelledGuideline == null) {
        break missingId;
      }

      Guideline raceTimeGuideline = ViewBindings.findChildViewById(rootView, id = R.id.raceTimeGuideline);
      if (raceTimeGuideline == null) {
        break missingId;
      }

      // Reached only when the first two guidelines exist; if only this one is missing, the message
      // names trainerGuideline.
      Guideline trainerGuideline = ViewBindings.findChildViewById(rootView, id = R.id.trainerGuideline);
      if (trainerGuideline == null) {
        break missingId;
      }

      // The holder keeps the parent itself as root, not a view from the inflated layout.
      return new ItemSmartStatsDistanceTravelledDataGuidelinesBinding(rootView,
          distanceTravelledGuideline, raceTimeGuideline, trainerGuideline);
    }
    // getResourceName maps the int id back to a qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

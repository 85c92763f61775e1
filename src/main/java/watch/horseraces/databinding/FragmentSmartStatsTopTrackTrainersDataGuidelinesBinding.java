/*
 * Binds four ConstraintLayout Guidelines whose layout is inflated straight into a parent supplied
 * by the caller, so the parent itself becomes the binding root. inflate requires a non-null
 * parent, adds the layout's content to it, and then binds against it. bind looks up the four
 * guideline ids in turn and throws a NullPointerException naming the first one it cannot find.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FragmentSmartStatsTopTrackTrainersDataGuidelinesBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent container, not a
   * separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline runnersGuideline;

  @NonNull
  public final Guideline stakeReturnGuideline;

  @NonNull
  public final Guideline strikeRateGuideline;

  @NonNull
  public final Guideline winsGuideline;

  private FragmentSmartStatsTopTrackTrainersDataGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline runnersGuideline, @NonNull Guideline stakeReturnGuideline,
      @NonNull Guideline strikeRateGuideline, @NonNull Guideline winsGuideline) {
    this.rootView = rootView;
    this.runnersGuideline = runnersGuideline;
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
  public static FragmentSmartStatsTopTrackTrainersDataGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This runtime check backs up the annotation, throwing with the message "parent" before
    // inflation can start.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, this overload attaches the inflated views to parent. The
    // method then binds parent directly instead of using the returned view.
    inflater.inflate(R.layout.fragment_smart_stats_top_track_trainers_data_guidelines, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentSmartStatsTopTrackTrainersDataGuidelinesBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so a missing guideline is reported by its own id; for
      // example, a missing strikeRateGuideline produces R.id.strikeRateGuideline.
      id = R.id.runnersGuideline;
      Guideline runnersGuideline = ViewBindings.findChildViewById(rootView, id);
      if (runnersGuideline == null) {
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

      // rootView is stored as given, with no cast, so any containing View type works here.
      return new FragmentSmartStatsTopTrackTrainersDataGuidelinesBinding(rootView, runnersGuideline,
          stakeReturnGuideline, strikeRateGuideline, winsGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

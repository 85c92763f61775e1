package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import watch.horseraces.R;

public final class ItemSmartStatsTopTrackTrainersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout topTrackTrainersTabLayout;

  @NonNull
  public final ViewPager2 topTrackTrainersViewPager;

  private ItemSmartStatsTopTrackTrainersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout topTrackTrainersTabLayout,
      @NonNull ViewPager2 topTrackTrainersViewPager) {
    this.rootView = rootView;
    this.topTrackTrainersTabLayout = topTrackTrainersTabLayout;
    this.topTrackTrainersViewPager = topTrackTrainersViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item has no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item, not the parent; the parent, if any,
    // only shapes its layout params, and requesting attachment needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_smart_stats_top_track_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing TabLayout is the one reported even when
    // the ViewPager2 is also absent.
    missingId: {
      id = R.id.topTrackTrainersTabLayout;
      TabLayout topTrackTrainersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTrackTrainersTabLayout == null) {
        break missingId;
      }

      id = R.id.topTrackTrainersViewPager;
      ViewPager2 topTrackTrainersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topTrackTrainersViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a different
      // root type fails here with ClassCastException.
      return new ItemSmartStatsTopTrackTrainersBinding((ConstraintLayout) rootView,
          topTrackTrainersTabLayout, topTrackTrainersViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

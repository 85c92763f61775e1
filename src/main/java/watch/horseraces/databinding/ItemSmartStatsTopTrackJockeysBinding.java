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

public final class ItemSmartStatsTopTrackJockeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout topTrackJockeysTabLayout;

  @NonNull
  public final ViewPager2 topTrackJockeysViewPager;

  private ItemSmartStatsTopTrackJockeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout topTrackJockeysTabLayout,
      @NonNull ViewPager2 topTrackJockeysViewPager) {
    this.rootView = rootView;
    this.topTrackJockeysTabLayout = topTrackJockeysTabLayout;
    this.topTrackJockeysViewPager = topTrackJockeysViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsTopTrackJockeysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item gets no parent layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsTopTrackJockeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item itself comes back because attaching is off; the parent only supplies layout params,
    // and a true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_smart_stats_top_track_jockeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsTopTrackJockeysBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if both children are missing the message names only the
    // TabLayout.
    missingId: {
      id = R.id.topTrackJockeysTabLayout;
      TabLayout topTrackJockeysTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTrackJockeysTabLayout == null) {
        break missingId;
      }

      id = R.id.topTrackJockeysViewPager;
      ViewPager2 topTrackJockeysViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topTrackJockeysViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only once both children have been
      // found.
      return new ItemSmartStatsTopTrackJockeysBinding((ConstraintLayout) rootView,
          topTrackJockeysTabLayout, topTrackJockeysViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

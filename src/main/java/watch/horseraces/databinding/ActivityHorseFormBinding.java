/*
 * Holds typed references to the horse-form layout's views, including the form pager and the ad
 * banner. Both inflate() overloads end in bind(). bind() finds each of the six views under the
 * root and either returns a complete binding or throws, naming the first view it could not find.
 * Callers therefore never receive a binding with a null view.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

/**
 * Binds R.layout.activity_horse_form: the toolbar, the race header texts, the pager of horse forms
 * and the ad banner. Every view is required.
 */
public final class ActivityHorseFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so the ID my_awesome_toolbar becomes
   * myAwesomeToolbar.
   */
  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SASBannerView sbvFormBanner;

  @NonNull
  public final TextView tvRaceCourse;

  @NonNull
  public final TextView tvRaceDetails;

  @NonNull
  public final TextView tvRaceTime;

  private ActivityHorseFormBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar myAwesomeToolbar, @NonNull ViewPager pager,
      @NonNull SASBannerView sbvFormBanner, @NonNull TextView tvRaceCourse,
      @NonNull TextView tvRaceDetails, @NonNull TextView tvRaceTime) {
    this.rootView = rootView;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.pager = pager;
    this.sbvFormBanner = sbvFormBanner;
    this.tvRaceCourse = tvRaceCourse;
    this.tvRaceDetails = tvRaceDetails;
    this.tvRaceTime = tvRaceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorseFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent, leaving the caller to add or set the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params. Adding
    // it by hand afterwards keeps the return value as the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_horse_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorseFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. A break leaves id set to the view just tried, so the code
    // after the block reports that exact ID.
    missingId: {
      id = R.id.my_awesome_toolbar;
      // Searches below the root only; a root that is not a ViewGroup yields null and so reports
      // the toolbar as missing.
      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The banner view class must match the type declared in the layout, or the generic lookup
      // fails with ClassCastException instead of returning null.
      id = R.id.sbv_form_banner;
      SASBannerView sbvFormBanner = ViewBindings.findChildViewById(rootView, id);
      if (sbvFormBanner == null) {
        break missingId;
      }

      id = R.id.tv_race_course;
      TextView tvRaceCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceCourse == null) {
        break missingId;
      }

      id = R.id.tv_race_details;
      TextView tvRaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceDetails == null) {
        break missingId;
      }

      id = R.id.tv_race_time;
      TextView tvRaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityHorseFormBinding((LinearLayout) rootView, myAwesomeToolbar, pager,
          sbvFormBanner, tvRaceCourse, tvRaceDetails, tvRaceTime);
    }
    // Reached only by a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

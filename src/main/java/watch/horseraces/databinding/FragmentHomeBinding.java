/*
 * Binds the views of the fragment_home resource to typed final fields under a ConstraintLayout
 * root, so callers reach labels, lists, pagers, progress bars and SASBannerView banners without
 * findViewById. Both inflate overloads create the hierarchy and hand it to bind. bind can also be
 * used on a view inflated elsewhere. bind checks the ids one at a time, in alphabetical order of
 * field name. The binding is built only if every lookup succeeds; otherwise bind throws, naming
 * the first absent id. The instance is then a fixed set of references: its fields are final, and
 * it is only read through them and getRoot.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id R.id.FrameLayout1, which is why this one field begins with a capital
   * letter.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final ConstraintLayout atrPlayerContainer;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind. Code using it gets
   * only View methods unless it casts.
   */
  @NonNull
  public final View atrPlayerImageOverlay;

  @NonNull
  public final ImageView atrPlayerImageView;

  @NonNull
  public final TextView atrPlayerSubtitleTextView;

  @NonNull
  public final ConstraintLayout atrPlayerTextContainer;

  @NonNull
  public final TextView atrPlayerTitleTextView;

  /**
   * banner and bannerHomeStandard come from two different ids, banner and banner_home_standard.
   * They are separate SASBannerView objects, and each must be set up on its own.
   */
  @NonNull
  public final SASBannerView banner;

  @NonNull
  public final SASBannerView bannerHomeStandard;

  @NonNull
  public final RecyclerView fixtureCourseFilterRecycler;

  /**
   * Both this field and latestProgrammesPager are the androidx.viewpager ViewPager class, so any
   * adapter attached to them must be a PagerAdapter for that class.
   */
  @NonNull
  public final ViewPager fixturesViewPager;

  @NonNull
  public final ConstraintLayout latestNewsContainer;

  @NonNull
  public final TextView latestNewsLabel;

  @NonNull
  public final RecyclerView latestNewsRecycler;

  @NonNull
  public final RelativeLayout latestProgrammesContainer;

  @NonNull
  public final ViewPager latestProgrammesPager;

  @NonNull
  public final ProgressBar loadNewsProgressBar;

  @NonNull
  public final ProgressBar loadProgrammesProgressBar;

  @NonNull
  public final ConstraintLayout marketMoversContainer;

  @NonNull
  public final TextView marketMoversLabel;

  @NonNull
  public final ProgressBar marketMoversProgressBar;

  /**
   * Neither this container nor reloadProgrammesButton is optional. A layout variant that drops
   * either one makes bind throw, even though the rest of the screen is present.
   */
  @NonNull
  public final RelativeLayout programmesNotLoadedContainer;

  @NonNull
  public final Button reloadProgrammesButton;

  @NonNull
  public final TextView seeAllLatestNewsLabel;

  @NonNull
  public final TextView seeAllMarketMoversLabel;

  @NonNull
  public final ImageView skyLogo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView topDrifterLabel;

  @NonNull
  public final RecyclerView topDrifterRecycler;

  @NonNull
  public final ConstraintLayout topMarketMoversContainer;

  @NonNull
  public final TextView topSteamerLabel;

  @NonNull
  public final RecyclerView topSteamerRecycler;

  @NonNull
  public final ConstraintLayout upcomingRacesContainer;

  @NonNull
  public final TextView upcomingRacesLabel;

  @NonNull
  public final ProgressBar upcomingRacesProgressBar;

  /**
   * Private so that only bind creates instances, after all lookups are non-null. Many parameters
   * share a type (TextView, RecyclerView, ConstraintLayout, ProgressBar). Swapping two arguments
   * of the same type still compiles but binds views to the wrong fields, so the call in bind must
   * match this order exactly.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout FrameLayout1,
      @NonNull ConstraintLayout atrPlayerContainer, @NonNull View atrPlayerImageOverlay,
      @NonNull ImageView atrPlayerImageView, @NonNull TextView atrPlayerSubtitleTextView,
      @NonNull ConstraintLayout atrPlayerTextContainer, @NonNull TextView atrPlayerTitleTextView,
      @NonNull SASBannerView banner, @NonNull SASBannerView bannerHomeStandard,
      @NonNull RecyclerView fixtureCourseFilterRecycler, @NonNull ViewPager fixturesViewPager,
      @NonNull ConstraintLayout latestNewsContainer, @NonNull TextView latestNewsLabel,
      @NonNull RecyclerView latestNewsRecycler, @NonNull RelativeLayout latestProgrammesContainer,
      @NonNull ViewPager latestProgrammesPager, @NonNull ProgressBar loadNewsProgressBar,
      @NonNull ProgressBar loadProgrammesProgressBar,
      @NonNull ConstraintLayout marketMoversContainer, @NonNull TextView marketMoversLabel,
      @NonNull ProgressBar marketMoversProgressBar,
      @NonNull RelativeLayout programmesNotLoadedContainer,
      @NonNull Button reloadProgrammesButton, @NonNull TextView seeAllLatestNewsLabel,
      @NonNull TextView seeAllMarketMoversLabel, @NonNull ImageView skyLogo,
      @NonNull TextView textView1, @NonNull TextView textView82, @NonNull TextView topDrifterLabel,
      @NonNull RecyclerView topDrifterRecycler,
      @NonNull ConstraintLayout topMarketMoversContainer, @NonNull TextView topSteamerLabel,
      @NonNull RecyclerView topSteamerRecycler, @NonNull ConstraintLayout upcomingRacesContainer,
      @NonNull TextView upcomingRacesLabel, @NonNull ProgressBar upcomingRacesProgressBar) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.atrPlayerContainer = atrPlayerContainer;
    this.atrPlayerImageOverlay = atrPlayerImageOverlay;
    this.atrPlayerImageView = atrPlayerImageView;
    this.atrPlayerSubtitleTextView = atrPlayerSubtitleTextView;
    this.atrPlayerTextContainer = atrPlayerTextContainer;
    this.atrPlayerTitleTextView = atrPlayerTitleTextView;
    this.banner = banner;
    this.bannerHomeStandard = bannerHomeStandard;
    this.fixtureCourseFilterRecycler = fixtureCourseFilterRecycler;
    this.fixturesViewPager = fixturesViewPager;
    this.latestNewsContainer = latestNewsContainer;
    this.latestNewsLabel = latestNewsLabel;
    this.latestNewsRecycler = latestNewsRecycler;
    this.latestProgrammesContainer = latestProgrammesContainer;
    this.latestProgrammesPager = latestProgrammesPager;
    this.loadNewsProgressBar = loadNewsProgressBar;
    this.loadProgrammesProgressBar = loadProgrammesProgressBar;
    this.marketMoversContainer = marketMoversContainer;
    this.marketMoversLabel = marketMoversLabel;
    this.marketMoversProgressBar = marketMoversProgressBar;
    this.programmesNotLoadedContainer = programmesNotLoadedContainer;
    this.reloadProgrammesButton = reloadProgrammesButton;
    this.seeAllLatestNewsLabel = seeAllLatestNewsLabel;
    this.seeAllMarketMoversLabel = seeAllMarketMoversLabel;
    this.skyLogo = skyLogo;
    this.textView1 = textView1;
    this.textView82 = textView82;
    this.topDrifterLabel = topDrifterLabel;
    this.topDrifterRecycler = topDrifterRecycler;
    this.topMarketMoversContainer = topMarketMoversContainer;
    this.topSteamerLabel = topSteamerLabel;
    this.topSteamerRecycler = topSteamerRecycler;
    this.upcomingRacesContainer = upcomingRacesContainer;
    this.upcomingRacesLabel = upcomingRacesLabel;
    this.upcomingRacesProgressBar = upcomingRacesProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not a copy, so adding it to a container places the whole
    // bound hierarchy there.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, inflate
    // would return the parent rather than the layout's own root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent if bind throws here. A failed
    // call therefore leaves the partly usable hierarchy attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Uppercase letters sort before lowercase ones, so FrameLayout1 is checked first. If both
    // banner and skyLogo are absent, the error names banner and skyLogo is never looked up.
    missingId: {
      id = R.id.FrameLayout1;
      // The generic return type is taken from the variable's type. A view of another class under
      // this id therefore fails with ClassCastException at this assignment, not with a null and
      // the missing-view message.
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.atrPlayerContainer;
      ConstraintLayout atrPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerContainer == null) {
        break missingId;
      }

      id = R.id.atrPlayerImageOverlay;
      // Only presence is checked, because the target type is View and any class matches.
      View atrPlayerImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerImageOverlay == null) {
        break missingId;
      }

      id = R.id.atrPlayerImageView;
      ImageView atrPlayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerImageView == null) {
        break missingId;
      }

      id = R.id.atrPlayerSubtitleTextView;
      TextView atrPlayerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.atrPlayerTextContainer;
      ConstraintLayout atrPlayerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerTextContainer == null) {
        break missingId;
      }

      id = R.id.atrPlayerTitleTextView;
      TextView atrPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atrPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.banner;
      SASBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_home_standard;
      // Checked separately from banner. A layout with just one of the two banners still fails here
      // or at the lookup above.
      SASBannerView bannerHomeStandard = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeStandard == null) {
        break missingId;
      }

      id = R.id.fixtureCourseFilterRecycler;
      RecyclerView fixtureCourseFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fixtureCourseFilterRecycler == null) {
        break missingId;
      }

      id = R.id.fixturesViewPager;
      // Lookup order is by field name, not by id text, so banner_home_standard is still checked
      // right after banner.
      ViewPager fixturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fixturesViewPager == null) {
        break missingId;
      }

      id = R.id.latestNewsContainer;
      ConstraintLayout latestNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsContainer == null) {
        break missingId;
      }

      id = R.id.latestNewsLabel;
      TextView latestNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsLabel == null) {
        break missingId;
      }

      id = R.id.latestNewsRecycler;
      RecyclerView latestNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsRecycler == null) {
        break missingId;
      }

      id = R.id.latestProgrammesContainer;
      RelativeLayout latestProgrammesContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestProgrammesContainer == null) {
        break missingId;
      }

      id = R.id.latestProgrammesPager;
      ViewPager latestProgrammesPager = ViewBindings.findChildViewById(rootView, id);
      if (latestProgrammesPager == null) {
        break missingId;
      }

      id = R.id.loadNewsProgressBar;
      ProgressBar loadNewsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadNewsProgressBar == null) {
        break missingId;
      }

      id = R.id.loadProgrammesProgressBar;
      ProgressBar loadProgrammesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgrammesProgressBar == null) {
        break missingId;
      }

      id = R.id.marketMoversContainer;
      ConstraintLayout marketMoversContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversContainer == null) {
        break missingId;
      }

      id = R.id.marketMoversLabel;
      TextView marketMoversLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversLabel == null) {
        break missingId;
      }

      id = R.id.marketMoversProgressBar;
      ProgressBar marketMoversProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversProgressBar == null) {
        break missingId;
      }

      id = R.id.programmesNotLoadedContainer;
      RelativeLayout programmesNotLoadedContainer = ViewBindings.findChildViewById(rootView, id);
      if (programmesNotLoadedContainer == null) {
        break missingId;
      }

      id = R.id.reloadProgrammesButton;
      Button reloadProgrammesButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadProgrammesButton == null) {
        break missingId;
      }

      id = R.id.seeAllLatestNewsLabel;
      TextView seeAllLatestNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLatestNewsLabel == null) {
        break missingId;
      }

      id = R.id.seeAllMarketMoversLabel;
      TextView seeAllMarketMoversLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMarketMoversLabel == null) {
        break missingId;
      }

      id = R.id.skyLogo;
      ImageView skyLogo = ViewBindings.findChildViewById(rootView, id);
      if (skyLogo == null) {
        break missingId;
      }

      id = R.id.textView1;
      // textView1 and textView82 are bound by their ids as they stand, and each must exist like
      // every other view.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.topDrifterLabel;
      TextView topDrifterLabel = ViewBindings.findChildViewById(rootView, id);
      if (topDrifterLabel == null) {
        break missingId;
      }

      id = R.id.topDrifterRecycler;
      RecyclerView topDrifterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topDrifterRecycler == null) {
        break missingId;
      }

      id = R.id.topMarketMoversContainer;
      ConstraintLayout topMarketMoversContainer = ViewBindings.findChildViewById(rootView, id);
      if (topMarketMoversContainer == null) {
        break missingId;
      }

      id = R.id.topSteamerLabel;
      TextView topSteamerLabel = ViewBindings.findChildViewById(rootView, id);
      if (topSteamerLabel == null) {
        break missingId;
      }

      id = R.id.topSteamerRecycler;
      RecyclerView topSteamerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topSteamerRecycler == null) {
        break missingId;
      }

      id = R.id.upcomingRacesContainer;
      ConstraintLayout upcomingRacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRacesContainer == null) {
        break missingId;
      }

      id = R.id.upcomingRacesLabel;
      TextView upcomingRacesLabel = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRacesLabel == null) {
        break missingId;
      }

      id = R.id.upcomingRacesProgressBar;
      ProgressBar upcomingRacesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRacesProgressBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, FrameLayout1, atrPlayerContainer,
          atrPlayerImageOverlay, atrPlayerImageView, atrPlayerSubtitleTextView, atrPlayerTextContainer,
          atrPlayerTitleTextView, banner, bannerHomeStandard, fixtureCourseFilterRecycler, fixturesViewPager,
          latestNewsContainer, latestNewsLabel, latestNewsRecycler, latestProgrammesContainer,
          latestProgrammesPager, loadNewsProgressBar, loadProgrammesProgressBar, marketMoversContainer,
          marketMoversLabel, marketMoversProgressBar, programmesNotLoadedContainer, reloadProgrammesButton,
          seeAllLatestNewsLabel, seeAllMarketMoversLabel, skyLogo, textView1, textView82, topDrifterLabel,
          topDrifterRecycler, topMarketMoversContainer, topSteamerLabel, topSteamerRecycler,
          upcomingRacesContainer, upcomingRacesLabel, upcomingRacesProgressBar);
    }
    // id still holds the id that failed. For example, if only upcomingRacesProgressBar is absent,
    // every earlier view is found first, and the message ends in
    // <package>:id/upcomingRacesProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads too, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

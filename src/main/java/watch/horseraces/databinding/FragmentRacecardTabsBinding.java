/*
 * Binds the fragment_racecard_tabs layout, a ConstraintLayout root holding nine views kept as
 * final fields. These are two TextViews at the sides plus an abandon indicator, an SASBannerView,
 * a FragmentContainerView, a FrameLayout, a ViewPager and two TabLayouts. The inflate overloads
 * build the tree and hand its root to bind, and bind also accepts an existing tree. bind resolves
 * the nine children in a fixed order. It builds the binding only when all are present and
 * otherwise throws with the first missing id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

public final class FragmentRacecardTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abandonIndicator;

  @NonNull
  public final SASBannerView bannerRacecardTabs;

  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final FrameLayout containerHeader;

  @NonNull
  public final ViewPager header;

  @NonNull
  public final TabLayout tabMarkets;

  @NonNull
  public final TabLayout tabRacecard;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private FragmentRacecardTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abandonIndicator, @NonNull SASBannerView bannerRacecardTabs,
      @NonNull FragmentContainerView containerFragment, @NonNull FrameLayout containerHeader,
      @NonNull ViewPager header, @NonNull TabLayout tabMarkets, @NonNull TabLayout tabRacecard,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.abandonIndicator = abandonIndicator;
    this.bannerRacecardTabs = bannerRacecardTabs;
    this.containerFragment = containerFragment;
    this.containerHeader = containerHeader;
    this.header = header;
    this.tabMarkets = tabMarkets;
    this.tabRacecard = tabRacecard;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRacecardTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRacecardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params while inflate still returns the layout root, because
    // attachment is false. addView attaches only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_racecard_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRacecardTabsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by id, from abandon_indicator to text_right. When several are
      // missing, that order decides which one is reported.
      id = R.id.abandon_indicator;
      TextView abandonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (abandonIndicator == null) {
        break missingId;
      }

      id = R.id.banner_racecard_tabs;
      SASBannerView bannerRacecardTabs = ViewBindings.findChildViewById(rootView, id);
      if (bannerRacecardTabs == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FragmentContainerView containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.container_header;
      FrameLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      // The header field is an androidx.viewpager ViewPager, not a ViewPager2. A view of the wrong
      // class under this id throws ClassCastException at this assignment.
      id = R.id.header;
      ViewPager header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The two TabLayouts are told apart only by id, tab_markets and tab_racecard. Each lookup
      // returns just the view carrying its own id.
      id = R.id.tab_markets;
      TabLayout tabMarkets = ViewBindings.findChildViewById(rootView, id);
      if (tabMarkets == null) {
        break missingId;
      }

      id = R.id.tab_racecard;
      TabLayout tabRacecard = ViewBindings.findChildViewById(rootView, id);
      if (tabRacecard == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // All nine children have been found at this point. The cast throws if the layout root is not
      // a ConstraintLayout.
      return new FragmentRacecardTabsBinding((ConstraintLayout) rootView, abandonIndicator,
          bannerRacecardTabs, containerFragment, containerHeader, header, tabMarkets, tabRacecard,
          textLeft, textRight);
    }
    // Example: if the first four children are found but header is not, id holds R.id.header. Its
    // resource name ends the message, and the last four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

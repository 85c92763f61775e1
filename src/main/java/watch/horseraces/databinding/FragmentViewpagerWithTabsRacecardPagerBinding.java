/*
 * Binds the racecard pager layout to typed fields: a ConstraintLayout root holding a
 * SASBannerView, two ViewPagers (header and pager), a FrameLayout, a TitlePageIndicator and two
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind resolves every child
 * by id before calling the private constructor, so no field is left null. If a view is absent,
 * bind throws a NullPointerException naming the first id it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.smartadserver.android.library.ui.SASBannerView;
import com.viewpagerindicator.TitlePageIndicator;

import watch.horseraces.R;

@SuppressWarnings("all")
public final class FragmentViewpagerWithTabsRacecardPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SASBannerView bannerPagerWithTabs;

  @NonNull
  public final ViewPager header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TitlePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind after all seven children have been found; it stores the references and
   * does no lookup of its own.
   */
  private FragmentViewpagerWithTabsRacecardPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SASBannerView bannerPagerWithTabs, @NonNull ViewPager header,
      @NonNull FrameLayout headerContainer, @NonNull TitlePageIndicator indicator,
      @NonNull ViewPager pager, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bannerPagerWithTabs = bannerPagerWithTabs;
    this.header = header;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.pager = pager;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerWithTabsRacecardPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerWithTabsRacecardPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attachToRoot is false so the view is added
    // only when attachToParent is true; callers that pass false must add getRoot() themselves.
    View root = inflater.inflate(R.layout.fragment_viewpager_with_tabs_racecard_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerWithTabsRacecardPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup that returns null breaks to the throw after this block. The banner is checked
    // first, so a layout missing both the banner and the pager reports banner_pager_with_tabs. The
    // two ViewPagers share a type and are told apart only by R.id.header and R.id.pager.
    missingId: {
      // The resource id uses underscores while the field is camelCase; the id must keep this
      // spelling in the layout for the lookup to succeed.
      id = R.id.banner_pager_with_tabs;
      SASBannerView bannerPagerWithTabs = ViewBindings.findChildViewById(rootView, id);
      if (bannerPagerWithTabs == null) {
        break missingId;
      }

      id = R.id.header;
      ViewPager header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      TitlePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentViewpagerWithTabsRacecardPagerBinding((ConstraintLayout) rootView,
          bannerPagerWithTabs, header, headerContainer, indicator, pager, textView1, textView2);
    }
    // Turns the last id tried into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the results pager layout to typed fields: a ConstraintLayout root with a SASBannerView, a
 * header ViewPager in a FrameLayout, a TitlePageIndicator, a content ViewPager and two TextViews.
 * Either inflate overload creates the tree and calls bind. bind checks every child by id in a
 * fixed order and constructs the object only when all of them are found. Callers can therefore use
 * each public field without a null check. A missing view produces a NullPointerException naming
 * its resource id.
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
public final class FragmentViewpagerWithTabsResultsBinding implements ViewBinding {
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
   * Only bind calls this, after all seven child lookups succeed; it keeps the references it is
   * given.
   */
  private FragmentViewpagerWithTabsResultsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentViewpagerWithTabsResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerWithTabsResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but never attaches, because attachToRoot is
    // false; the explicit addView below does that only on request.
    View root = inflater.inflate(R.layout.fragment_viewpager_with_tabs_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerWithTabsResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks to the throw that follows, leaving id on the view that failed.
    // The order is banner, header, headerContainer, indicator, pager, textView1, textView2, so for
    // a layout lacking both headerContainer and textView2 the error names headerContainer.
    missingId: {
      // The id is written with underscores even though the field is camelCase; the layout must
      // declare exactly this id.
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

      // Requires the inflated root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new FragmentViewpagerWithTabsResultsBinding((ConstraintLayout) rootView,
          bannerPagerWithTabs, header, headerContainer, indicator, pager, textView1, textView2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

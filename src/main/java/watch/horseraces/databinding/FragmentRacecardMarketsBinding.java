/*
 * Binds the fragment_racecard_markets layout, a ConstraintLayout root holding a ViewPager2 and a
 * TabLayout exposed as final fields. inflate builds the tree and passes its root to bind. bind
 * looks up pager_markets, then tab_markets, and throws naming the first id it cannot find.
 */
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

public final class FragmentRacecardMarketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerMarkets;

  @NonNull
  public final TabLayout tabMarkets;

  private FragmentRacecardMarketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerMarkets, @NonNull TabLayout tabMarkets) {
    this.rootView = rootView;
    this.pagerMarkets = pagerMarkets;
    this.tabMarkets = tabMarkets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRacecardMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRacecardMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and false keeps the layout root as the result.
    // attachToParent adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_racecard_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRacecardMarketsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById yields null for an absent id, which routes to the error below. A view of
      // another type under this id fails the cast instead.
      id = R.id.pager_markets;
      ViewPager2 pagerMarkets = ViewBindings.findChildViewById(rootView, id);
      if (pagerMarkets == null) {
        break missingId;
      }

      id = R.id.tab_markets;
      TabLayout tabMarkets = ViewBindings.findChildViewById(rootView, id);
      if (tabMarkets == null) {
        break missingId;
      }

      // Reached only if both children exist. The root must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentRacecardMarketsBinding((ConstraintLayout) rootView, pagerMarkets,
          tabMarkets);
    }
    // Example: if pager_markets is present and tab_markets is not, id is R.id.tab_markets here,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_tips_and_blogs layout, giving typed references to its ConstraintLayout root,
 * a sticky SASBannerView and a RecyclerView list. inflate creates the views and passes the root to
 * bind, which resolves both ids and throws a NullPointerException naming whichever is missing
 * first.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

public final class FragmentTipsAndBlogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SASBannerView bannerTipsBlogsSticky;

  @NonNull
  public final RecyclerView rvTipsBlogsList;

  private FragmentTipsAndBlogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SASBannerView bannerTipsBlogsSticky, @NonNull RecyclerView rvTipsBlogsList) {
    this.rootView = rootView;
    this.bannerTipsBlogsSticky = bannerTipsBlogsSticky;
    this.rvTipsBlogsList = rvTipsBlogsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsAndBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsAndBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent. Any
    // attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_tips_and_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsAndBlogsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The banner is looked up before the list; if both are absent, only banner_tips_blogs_sticky
      // appears in the error.
      id = R.id.banner_tips_blogs_sticky;
      SASBannerView bannerTipsBlogsSticky = ViewBindings.findChildViewById(rootView, id);
      if (bannerTipsBlogsSticky == null) {
        break missingId;
      }

      id = R.id.rv_tips_blogs_list;
      RecyclerView rvTipsBlogsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTipsBlogsList == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other View type throws ClassCastException
      // here.
      return new FragmentTipsAndBlogsBinding((ConstraintLayout) rootView, bannerTipsBlogsSticky,
          rvTipsBlogsList);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

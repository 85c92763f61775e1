/*
 * Binds the fragment_news_list layout and keeps each part as a final field: a NestedScrollView
 * root holding a label, two guidelines, a RecyclerView, a SwipeRefreshLayout and an SASBannerView.
 * Callers can inflate, which builds the tree and hands its root to bind, or call bind on a tree
 * they already have. bind looks up the six children in a fixed order. It returns a binding only
 * when every child is found, and otherwise throws with the first missing id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView latestNewsLabel;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeRefreshLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SASBannerView sbvBanner;

  private FragmentNewsListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView latestNewsLabel, @NonNull Guideline leftGuideline,
      @NonNull RecyclerView newsRecyclerView, @NonNull SwipeRefreshLayout newsSwipeRefreshLayout,
      @NonNull Guideline rightGuideline, @NonNull SASBannerView sbvBanner) {
    this.rootView = rootView;
    this.latestNewsLabel = latestNewsLabel;
    this.leftGuideline = leftGuideline;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
    this.rightGuideline = rightGuideline;
    this.sbvBanner = sbvBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false makes inflate return the layout root.
    // The root is added to parent only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.latestNewsLabel;
      // findChildViewById returns null instead of throwing when nothing below rootView has this
      // id. The assignment casts the result, so a view of another type with this id fails with
      // ClassCastException.
      TextView latestNewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsLabel == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsSwipeRefreshLayout;
      SwipeRefreshLayout newsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sbv_banner;
      SASBannerView sbvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sbvBanner == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the layout root is not a
      // NestedScrollView.
      return new FragmentNewsListBinding((NestedScrollView) rootView, latestNewsLabel,
          leftGuideline, newsRecyclerView, newsSwipeRefreshLayout, rightGuideline, sbvBanner);
    }
    // Example: if latestNewsLabel is found but leftGuideline is not, id still holds
    // R.id.leftGuideline. Its resource name goes into the message, and the last four lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

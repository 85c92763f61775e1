/*
 * Binds the qrh__scrollview_container_tips_blogs layout. Its FrameLayout root holds a
 * NotifyingScrollView, two FrameLayout containers, a top-margin view and a banner view. Inflate
 * builds the tree detached, attaches it only on request and hands it to bind. Bind looks up the
 * five children by ID in a fixed order and fails on the first one that is absent.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;
import watch.horseraces.widget.NotifyingScrollView;

public final class QrhScrollviewContainerTipsBlogsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The parent view for the extra views
   */
  @NonNull
  public final FrameLayout extraViewsContainer;

  @NonNull
  public final FrameLayout rqhContainer;

  @NonNull
  public final View rqhContentTopMargin;

  @NonNull
  public final NotifyingScrollView rqhScrollView;

  /**
   * Smart ad view
   */
  @NonNull
  public final SASBannerView sbvBanner;

  private QrhScrollviewContainerTipsBlogsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout extraViewsContainer, @NonNull FrameLayout rqhContainer,
      @NonNull View rqhContentTopMargin, @NonNull NotifyingScrollView rqhScrollView,
      @NonNull SASBannerView sbvBanner) {
    this.rootView = rootView;
    this.extraViewsContainer = extraViewsContainer;
    this.rqhContainer = rqhContainer;
    this.rqhContentTopMargin = rqhContentTopMargin;
    this.rqhScrollView = rqhScrollView;
    this.sbvBanner = sbvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrhScrollviewContainerTipsBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrhScrollviewContainerTipsBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qrh__scrollview_container_tips_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrhScrollviewContainerTipsBlogsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the error path knows which view was missing. For
    // example, a layout without rqh__scroll_view leaves id at R.id.rqh__scroll_view.
    int id;
    // A break from any of the five checks skips the constructor and lands at the throw below the
    // block.
    missingId:
    {
      id = R.id.extraViewsContainer;
      FrameLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsContainer == null) {
        break missingId;
      }

      id = R.id.rqh__container;
      FrameLayout rqhContainer = ViewBindings.findChildViewById(rootView, id);
      if (rqhContainer == null) {
        break missingId;
      }

      id = R.id.rqh__content_top_margin;
      View rqhContentTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (rqhContentTopMargin == null) {
        break missingId;
      }

      id = R.id.rqh__scroll_view;
      NotifyingScrollView rqhScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rqhScrollView == null) {
        break missingId;
      }

      id = R.id.sbv_banner;
      SASBannerView sbvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sbvBanner == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root is cast to FrameLayout, so a
      // different top view in the layout fails here with a ClassCastException.
      return new QrhScrollviewContainerTipsBlogsBinding((FrameLayout) rootView, extraViewsContainer,
          rqhContainer, rqhContentTopMargin, rqhScrollView, sbvBanner);
    }
    // The numeric ID is turned back into its resource name so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

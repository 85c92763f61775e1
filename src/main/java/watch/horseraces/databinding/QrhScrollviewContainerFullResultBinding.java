/*
 * Binds the qrh__scrollview_container_full_result layout: a ConstraintLayout root holding a
 * NotifyingScrollView, three FrameLayout containers, a top-margin view and a banner view. Inflate
 * creates the tree detached, adds it to the parent only when attachToParent is set, and passes it
 * to bind. Bind resolves each child by ID in a fixed order and returns an instance whose public
 * fields hold the typed views. The first missing ID stops the lookups with a NullPointerException
 * carrying that resource's name.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;
import watch.horseraces.widget.NotifyingScrollView;

public final class QrhScrollviewContainerFullResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout extraViewsContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout rqhContainer;

  @NonNull
  public final View rqhContentTopMargin;

  @NonNull
  public final NotifyingScrollView rqhScrollView;

  @NonNull
  public final SASBannerView sbvBanner;

  private QrhScrollviewContainerFullResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout extraViewsContainer, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout rqhContainer, @NonNull View rqhContentTopMargin,
      @NonNull NotifyingScrollView rqhScrollView, @NonNull SASBannerView sbvBanner) {
    this.rootView = rootView;
    this.extraViewsContainer = extraViewsContainer;
    this.frameLayout = frameLayout;
    this.rqhContainer = rqhContainer;
    this.rqhContentTopMargin = rqhContentTopMargin;
    this.rqhScrollView = rqhScrollView;
    this.sbvBanner = sbvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrhScrollviewContainerFullResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrhScrollviewContainerFullResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater
        .inflate(R.layout.qrh__scrollview_container_full_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrhScrollviewContainerFullResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing. For
    // example, if frameLayout is absent, id is R.id.frameLayout when control reaches the throw.
    int id;
    // The labelled block sends each of the six failed lookups to one shared error path after the
    // block, instead of repeating the throw.
    missingId:
    {
      id = R.id.extraViewsContainer;
      FrameLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // Reached only when all six lookups succeeded. The cast assumes the layout's top view is a
      // ConstraintLayout.
      return new QrhScrollviewContainerFullResultBinding((ConstraintLayout) rootView,
          extraViewsContainer, frameLayout, rqhContainer, rqhContentTopMargin, rqhScrollView,
          sbvBanner);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

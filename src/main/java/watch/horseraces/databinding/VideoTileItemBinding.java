/*
 * Binds the video_tile_item layout, a ConstraintLayout root with fifteen child views: three
 * Buttons, four ImageViews, five TextViews and three nested ConstraintLayouts. A tree reaches the
 * binding through inflate, which builds it and calls bind, or through bind on an existing tree.
 * bind finds each child by id and constructs the binding only when all fifteen are present.
 * Callers then work with the views through the public fields.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class VideoTileItemBinding implements ViewBinding {
  /**
   * rootView is kept private and exposed only through getRoot, typed as ConstraintLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifteen child fields are public and final, set once by the constructor from the views bind
   * found.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView playerMessageTextView;

  @NonNull
  public final TextView playerTitleTextView;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final TextView scheduleAdditionalInfoTV;

  @NonNull
  public final TextView scheduleHeadlineTV;

  @NonNull
  public final ConstraintLayout scheduleInfoLayout;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button subscribeNowButton;

  @NonNull
  public final ConstraintLayout swipeToRefreshTooltipLayout;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  @NonNull
  public final ImageView viewFullScheduleIV;

  @NonNull
  public final TextView viewFullScheduleTV;

  /**
   * Parameter order must match the argument order in bind exactly: several parameters share a
   * type, so a swap would compile yet bind the wrong views.
   */
  private VideoTileItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginButton,
      @NonNull ImageView logoImageView, @NonNull ImageView playImageView,
      @NonNull TextView playerMessageTextView, @NonNull TextView playerTitleTextView,
      @NonNull ImageView refreshImageView, @NonNull TextView scheduleAdditionalInfoTV,
      @NonNull TextView scheduleHeadlineTV, @NonNull ConstraintLayout scheduleInfoLayout,
      @NonNull Button signUpButton, @NonNull Button subscribeNowButton,
      @NonNull ConstraintLayout swipeToRefreshTooltipLayout,
      @NonNull ConstraintLayout topSectionLayout, @NonNull ImageView viewFullScheduleIV,
      @NonNull TextView viewFullScheduleTV) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.playImageView = playImageView;
    this.playerMessageTextView = playerMessageTextView;
    this.playerTitleTextView = playerTitleTextView;
    this.refreshImageView = refreshImageView;
    this.scheduleAdditionalInfoTV = scheduleAdditionalInfoTV;
    this.scheduleHeadlineTV = scheduleHeadlineTV;
    this.scheduleInfoLayout = scheduleInfoLayout;
    this.signUpButton = signUpButton;
    this.subscribeNowButton = subscribeNowButton;
    this.swipeToRefreshTooltipLayout = swipeToRefreshTooltipLayout;
    this.topSectionLayout = topSectionLayout;
    this.viewFullScheduleIV = viewFullScheduleIV;
    this.viewFullScheduleTV = viewFullScheduleTV;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attributes on the layout root that need a parent's layout
    // parameters are not applied; use the three-argument form when the tile goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout parameters without
    // adding it. attachToParent true adds it here instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding that view's id, and views later in the order
    // are not checked. A layout missing both loginButton and signUpButton reports only
    // loginButton.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      // The ImageView lookups accept any ImageView subclass declared in the layout under these
      // ids.
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playerMessageTextView;
      TextView playerMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerMessageTextView == null) {
        break missingId;
      }

      id = R.id.playerTitleTextView;
      TextView playerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleTextView == null) {
        break missingId;
      }

      id = R.id.refreshImageView;
      ImageView refreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = R.id.scheduleAdditionalInfoTV;
      TextView scheduleAdditionalInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAdditionalInfoTV == null) {
        break missingId;
      }

      id = R.id.scheduleHeadlineTV;
      TextView scheduleHeadlineTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeadlineTV == null) {
        break missingId;
      }

      id = R.id.scheduleInfoLayout;
      // Nested ConstraintLayouts are found the same way as leaf views, by searching below the root
      // for the id.
      ConstraintLayout scheduleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoLayout == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.subscribeNowButton;
      Button subscribeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowButton == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshTooltipLayout;
      ConstraintLayout swipeToRefreshTooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshTooltipLayout == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      id = R.id.viewFullScheduleIV;
      ImageView viewFullScheduleIV = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScheduleIV == null) {
        break missingId;
      }

      id = R.id.viewFullScheduleTV;
      TextView viewFullScheduleTV = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScheduleTV == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; casting the root is the last check and
      // throws ClassCastException if the layout root is another type.
      return new VideoTileItemBinding((ConstraintLayout) rootView, loginButton, logoImageView,
          playImageView, playerMessageTextView, playerTitleTextView, refreshImageView,
          scheduleAdditionalInfoTV, scheduleHeadlineTV, scheduleInfoLayout, signUpButton,
          subscribeNowButton, swipeToRefreshTooltipLayout, topSectionLayout, viewFullScheduleIV,
          viewFullScheduleTV);
    }
    // Resources.getResourceName resolves the id to its full name, so the message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

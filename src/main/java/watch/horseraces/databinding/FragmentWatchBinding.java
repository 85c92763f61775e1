/*
 * Binds the watch screen layout to typed fields. The root is a SwipeRefreshLayout holding two
 * SASBannerViews, two TabLayouts, two ViewPagers, an image, titles, a progress area and a nested
 * VideoTileItemBinding for the live video tile. Both inflate overloads build the tree and pass it
 * to bind. bind looks each child up by id, wraps the live-video view in its own binding, and
 * constructs the object only when every lookup succeeds. A missing view ends in a
 * NullPointerException that names its id. The root and swipeContainer are the same object.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smartadserver.android.library.ui.SASBannerView;

import watch.horseraces.R;

@SuppressWarnings("all")
public final class FragmentWatchBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SASBannerView bannerAtrPlayer;

  @NonNull
  public final SASBannerView bannerView;

  @NonNull
  public final TabLayout countriesTabLayout;

  @NonNull
  public final ViewPager lastReplaysPager;

  @NonNull
  public final ImageView latestProgrammesImage;

  @NonNull
  public final ViewPager latestProgrammesPager;

  @NonNull
  public final TextView latestReplaysTitle;

  /**
   * A nested binding rather than a plain view, so the tile's own children are reached through this
   * field's members.
   */
  @NonNull
  public final VideoTileItemBinding liveVideoPlayerLayout;

  @NonNull
  public final TabLayout locationsTabLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView seeAllReplaysTV;

  /**
   * Holds the same SwipeRefreshLayout as rootView, because bind takes it from the root instead of
   * searching the children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private and called only from bind, which supplies a non-null value for every parameter,
   * including the nested binding.
   */
  private FragmentWatchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SASBannerView bannerAtrPlayer, @NonNull SASBannerView bannerView,
      @NonNull TabLayout countriesTabLayout, @NonNull ViewPager lastReplaysPager,
      @NonNull ImageView latestProgrammesImage, @NonNull ViewPager latestProgrammesPager,
      @NonNull TextView latestReplaysTitle, @NonNull VideoTileItemBinding liveVideoPlayerLayout,
      @NonNull TabLayout locationsTabLayout, @NonNull ProgressBar progressBar1,
      @NonNull FrameLayout progressLayout, @NonNull TextView seeAllReplaysTV,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bannerAtrPlayer = bannerAtrPlayer;
    this.bannerView = bannerView;
    this.countriesTabLayout = countriesTabLayout;
    this.lastReplaysPager = lastReplaysPager;
    this.latestProgrammesImage = latestProgrammesImage;
    this.latestProgrammesPager = latestProgrammesPager;
    this.latestReplaysTitle = latestReplaysTitle;
    this.liveVideoPlayerLayout = liveVideoPlayerLayout;
    this.locationsTabLayout = locationsTabLayout;
    this.progressBar1 = progressBar1;
    this.progressLayout = progressLayout;
    this.seeAllReplaysTV = seeAllReplaysTV;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater give the root layout params; attachToRoot is false so the root is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block to the throw, with id left on the view that
    // failed. Because lookups run in the order written, a layout lacking both bannerView and
    // progressBar1 reports bannerView. A failure inside the nested bind call below is not routed
    // through this label; it propagates directly from that call.
    missingId: {
      // This id uses underscores, unlike the camelCase ids around it; the layout must declare it
      // with exactly this spelling.
      id = R.id.banner_atr_player;
      SASBannerView bannerAtrPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAtrPlayer == null) {
        break missingId;
      }

      id = R.id.bannerView;
      SASBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.countriesTabLayout;
      TabLayout countriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesTabLayout == null) {
        break missingId;
      }

      id = R.id.lastReplaysPager;
      ViewPager lastReplaysPager = ViewBindings.findChildViewById(rootView, id);
      if (lastReplaysPager == null) {
        break missingId;
      }

      id = R.id.latestProgrammesImage;
      ImageView latestProgrammesImage = ViewBindings.findChildViewById(rootView, id);
      if (latestProgrammesImage == null) {
        break missingId;
      }

      id = R.id.latestProgrammesPager;
      ViewPager latestProgrammesPager = ViewBindings.findChildViewById(rootView, id);
      if (latestProgrammesPager == null) {
        break missingId;
      }

      id = R.id.latestReplaysTitle;
      TextView latestReplaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestReplaysTitle == null) {
        break missingId;
      }

      id = R.id.liveVideoPlayerLayout;
      // Found as a plain View because only the nested binding below needs its concrete type.
      View liveVideoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlayerLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so
      // VideoTileItemBinding.bind never receives null from this method.
      VideoTileItemBinding binding_liveVideoPlayerLayout = VideoTileItemBinding.bind(liveVideoPlayerLayout);

      id = R.id.locationsTabLayout;
      TabLayout locationsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationsTabLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.seeAllReplaysTV;
      TextView seeAllReplaysTV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllReplaysTV == null) {
        break missingId;
      }

      // The swipe container is the root itself, so it is obtained by a cast rather than a child
      // lookup; if the root is not a SwipeRefreshLayout, this line throws ClassCastException.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // rootView and swipeContainer refer to the same SwipeRefreshLayout, so getRoot() and
      // swipeContainer return one object.
      return new FragmentWatchBinding((SwipeRefreshLayout) rootView, bannerAtrPlayer, bannerView,
          countriesTabLayout, lastReplaysPager, latestProgrammesImage, latestProgrammesPager,
          latestReplaysTitle, binding_liveVideoPlayerLayout, locationsTabLayout, progressBar1,
          progressLayout, seeAllReplaysTV, swipeContainer);
    }
    // Converts the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

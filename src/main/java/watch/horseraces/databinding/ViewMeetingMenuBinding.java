/*
 * Binds the view_meeting_menu layout, whose LinearLayout root also serves as fixturesMenuLayout,
 * plus two groups of an ImageView, a LinearLayout and a TextView named for market movers and smart
 * stats. inflate builds the tree and hands it to bind. bind takes the root as fixturesMenuLayout
 * without a lookup, then finds the six remaining views by id. Any missing view ends bind with a
 * NullPointerException naming its id, so a binding exists only with all seven fields filled.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ViewMeetingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout fixturesMenuLayout;

  @NonNull
  public final ImageView marketMoversImageView;

  @NonNull
  public final LinearLayout marketMoversItemLayout;

  @NonNull
  public final TextView marketMoversTextView;

  @NonNull
  public final ImageView smartStatsImageView;

  @NonNull
  public final LinearLayout smartStatsItemLayout;

  @NonNull
  public final TextView smartStatsTextView;

  private ViewMeetingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fixturesMenuLayout, @NonNull ImageView marketMoversImageView,
      @NonNull LinearLayout marketMoversItemLayout, @NonNull TextView marketMoversTextView,
      @NonNull ImageView smartStatsImageView, @NonNull LinearLayout smartStatsItemLayout,
      @NonNull TextView smartStatsTextView) {
    this.rootView = rootView;
    this.fixturesMenuLayout = fixturesMenuLayout;
    this.marketMoversImageView = marketMoversImageView;
    this.marketMoversItemLayout = marketMoversItemLayout;
    this.marketMoversTextView = marketMoversTextView;
    this.smartStatsImageView = smartStatsImageView;
    this.smartStatsItemLayout = smartStatsItemLayout;
    this.smartStatsTextView = smartStatsTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the caller's flag decides whether addView runs, and a null parent with
    // the flag set throws there.
    View root = inflater.inflate(R.layout.view_meeting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetingMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before id is assigned.
      LinearLayout fixturesMenuLayout = (LinearLayout) rootView;

      // Lookups go in field order; the first missing one breaks out with id set, and later ones
      // are skipped.
      id = R.id.marketMoversImageView;
      ImageView marketMoversImageView = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversImageView == null) {
        break missingId;
      }

      id = R.id.marketMoversItemLayout;
      LinearLayout marketMoversItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversItemLayout == null) {
        break missingId;
      }

      id = R.id.marketMoversTextView;
      TextView marketMoversTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversTextView == null) {
        break missingId;
      }

      id = R.id.smartStatsImageView;
      ImageView smartStatsImageView = ViewBindings.findChildViewById(rootView, id);
      if (smartStatsImageView == null) {
        break missingId;
      }

      id = R.id.smartStatsItemLayout;
      LinearLayout smartStatsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartStatsItemLayout == null) {
        break missingId;
      }

      id = R.id.smartStatsTextView;
      TextView smartStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (smartStatsTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same LinearLayout, so rootView
      // and fixturesMenuLayout hold one object.
      return new ViewMeetingMenuBinding((LinearLayout) rootView, fixturesMenuLayout,
          marketMoversImageView, marketMoversItemLayout, marketMoversTextView, smartStatsImageView,
          smartStatsItemLayout, smartStatsTextView);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

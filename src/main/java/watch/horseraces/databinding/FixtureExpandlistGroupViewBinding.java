/*
 * Wraps an inflated fixture_expandlist_group_view layout, holding its RelativeLayout root and four
 * required children (two TextViews, two ImageViews) as final fields. Both inflate overloads
 * produce the root and pass it to bind, which looks up each child in a fixed order and either
 * builds the holder or throws. Callers then read the public fields instead of searching the view
 * tree, and getRoot returns that same root every time.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FixtureExpandlistGroupViewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abandoned;

  @NonNull
  public final ImageView groupindicator;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView title;

  private FixtureExpandlistGroupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abandoned, @NonNull ImageView groupindicator, @NonNull ImageView ivLive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abandoned = abandoned;
    this.groupindicator = groupindicator;
    this.ivLive = ivLive;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureExpandlistGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated on its own, so its XML layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureExpandlistGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the call returns the layout root rather
    // than parent; attachment happens below with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fixture_expandlist_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureExpandlistGroupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.abandoned;
      TextView abandoned = ViewBindings.findChildViewById(rootView, id);
      if (abandoned == null) {
        break missingId;
      }

      id = R.id.groupindicator;
      ImageView groupindicator = ViewBindings.findChildViewById(rootView, id);
      if (groupindicator == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new FixtureExpandlistGroupViewBinding((RelativeLayout) rootView, abandoned,
          groupindicator, ivLive, title);
    }
    // id still holds the lookup that came back null, so if groupindicator and title are both
    // absent the message names groupindicator, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fixture_group_view: a RelativeLayout root with two required TextViews, abandoned and
 * title. inflate produces the root, and bind checks abandoned and then title, building the holder
 * only when both are found.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FixtureGroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abandoned;

  @NonNull
  public final TextView title;

  private FixtureGroupViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView abandoned,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abandoned = abandoned;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachment is left to the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.fixture_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureGroupViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the constructor call and drops to the error lines after the block; reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.abandoned;
      TextView abandoned = ViewBindings.findChildViewById(rootView, id);
      if (abandoned == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FixtureGroupViewBinding((RelativeLayout) rootView, abandoned, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, never as
    // a null return, so callers cannot get a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

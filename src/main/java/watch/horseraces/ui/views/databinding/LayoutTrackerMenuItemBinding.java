/*
 * Binds the tracker menu item layout and its single required TextView, badgeMenuItem; inflating
 * goes through bind, so a layout lacking that view fails when the binding is created rather than
 * on first use.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

public final class LayoutTrackerMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeMenuItem;

  private LayoutTrackerMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeMenuItem) {
    this.rootView = rootView;
    this.badgeMenuItem = badgeMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens separately when
    // attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tracker_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackerMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_menu_item;
      // Searches the root's descendants for the badge id; null here means no such view exists or
      // the root is not a ViewGroup.
      TextView badgeMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (badgeMenuItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutTrackerMenuItemBinding((ConstraintLayout) rootView, badgeMenuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the one text view of an inflated item_fixture_course_filter row. Both
 * inflate overloads inflate the row detached and pass its root to bind. bind makes a single
 * lookup, for filterNameTextView. When it finds the view it returns a binding holding the root and
 * that view; when it does not, the id's resource name goes into a NullPointerException.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * Binds R.layout.item_fixture_course_filter: one course filter; the root takes the clicks. Every
 * view is required.
 */
public final class ItemFixtureCourseFilterBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterNameTextView;

  private ItemFixtureCourseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is the row's own root, then added to parent
    // only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fixture_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block's break still keeps the failure on the shared path that
    // reports the missing id.
    missingId: {
      id = R.id.filterNameTextView;
      TextView filterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ItemFixtureCourseFilterBinding((LinearLayout) rootView, filterNameTextView);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

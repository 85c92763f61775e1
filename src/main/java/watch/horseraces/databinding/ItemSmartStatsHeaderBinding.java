/*
 * Binds the item_smart_stats_header layout, exposing an image view, a separator, a title TextView
 * and the ConstraintLayout root under the name rootLayout. inflate creates the root detached from
 * any parent, optionally adds it, and passes it to bind. bind looks up the children in order and
 * throws, naming the first id it cannot find.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isChildOpenIndicatorImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  private ItemSmartStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isChildOpenIndicatorImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull View separatorView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.isChildOpenIndicatorImageView = isChildOpenIndicatorImageView;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the item root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_smart_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.isChildOpenIndicatorImageView;
      ImageView isChildOpenIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (isChildOpenIndicatorImageView == null) {
        break missingId;
      }

      // rootLayout is not searched for: it is the root view itself, cast, so rootLayout and
      // getRoot() return the same object. This cast runs after the image view check, so a missing
      // image view is reported before a wrong root type can cause a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemSmartStatsHeaderBinding((ConstraintLayout) rootView,
          isChildOpenIndicatorImageView, rootLayout, separatorView, titleTextView);
    }
    // The numeric id is turned into its full resource name, so the exception message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

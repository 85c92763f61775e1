/*
 * Binds the view_smart_stats_item_data_header_background layout by inflating its content straight
 * into a caller-supplied parent rather than creating a separate root. inflate adds the layout's
 * views to parent, then bind searches parent for dataHeaderBackgroundView, so getRoot returns the
 * parent that was passed in.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ViewSmartStatsItemDataHeaderBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dataHeaderBackgroundView;

  private ViewSmartStatsItemDataHeaderBackgroundBinding(@NonNull View rootView,
      @NonNull View dataHeaderBackgroundView) {
    this.rootView = rootView;
    this.dataHeaderBackgroundView = dataHeaderBackgroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartStatsItemDataHeaderBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the binding is built on parent and parent
    // must not be null.
    inflater.inflate(R.layout.view_smart_stats_item_data_header_background, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmartStatsItemDataHeaderBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dataHeaderBackgroundView;
      View dataHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dataHeaderBackgroundView == null) {
        break missingId;
      }

      // rootView is kept as given, a plain View, so no cast can fail here.
      return new ViewSmartStatsItemDataHeaderBackgroundBinding(rootView, dataHeaderBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

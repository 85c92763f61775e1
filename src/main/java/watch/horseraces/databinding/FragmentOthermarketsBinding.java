/*
 * Binds the fragment_othermarkets layout: a FrameLayout root with an error TextView, an
 * ExpandableListView, a ProgressBar and a RelativeLayout, each kept as a final field. The two
 * inflate overloads build the tree and pass its root to bind, and bind can also be called directly
 * on an existing tree. bind resolves the four children in order and throws on the first one it
 * cannot find, so a returned binding always has all four fields set.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FragmentOthermarketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progresslayout;

  private FragmentOthermarketsBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull ExpandableListView expandableListView, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progresslayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.expandableListView = expandableListView;
    this.progress = progress;
    this.progresslayout = progresslayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthermarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthermarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false keeps the returned view the layout root.
    // addView attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_othermarkets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthermarketsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order error_text, expandableListView, progress, progresslayout. When
      // several are missing, this order decides which id the error names.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOthermarketsBinding((FrameLayout) rootView, errorText, expandableListView,
          progress, progresslayout);
    }
    // Example: with error_text present but expandableListView absent, id here is
    // R.id.expandableListView. getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

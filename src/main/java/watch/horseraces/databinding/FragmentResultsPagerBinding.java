/*
 * Binds the fragment_results_pager layout, a FrameLayout root holding one ViewPager exposed as
 * vpResults. inflate builds the tree and passes the root to bind. bind finds vp_results and throws
 * with that id's name if it is absent.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import watch.horseraces.R;

public final class FragmentResultsPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager vpResults;

  private FragmentResultsPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager vpResults) {
    this.rootView = rootView;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, and false keeps the layout root as the result.
    // Adding to parent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_results_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsPagerBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup, so after the break it still names vp_results, the only
    // child checked.
    int id;
    missingId: {
      id = R.id.vp_results;
      ViewPager vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentResultsPagerBinding((FrameLayout) rootView, vpResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the progress_layout views to typed fields. Inflate builds the tree without attaching it,
 * adds it to the parent only on request, then hands the root to bind. Bind looks up the progress
 * bar by ID and reuses the root itself as the progresslayout field. If the progress bar is absent,
 * it throws a NullPointerException naming that resource.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progresslayout;

  private ProgressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progresslayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.progresslayout = progresslayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the returned root
    // the layout's own top view, not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is made here: the root and progresslayout are one and the same RelativeLayout.
    RelativeLayout progresslayout = (RelativeLayout) rootView;

    return new ProgressLayoutBinding((RelativeLayout) rootView, progress, progresslayout);
  }
}

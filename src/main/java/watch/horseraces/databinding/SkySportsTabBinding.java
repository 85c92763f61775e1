/*
 * Wraps the sky_sports_tab layout, whose ConstraintLayout root has no child views exposed, so the
 * binding holds only that root. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or pass an existing view to bind; getRoot returns that same root.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

public final class SkySportsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkySportsTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkySportsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkySportsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters; the view is attached below,
    // and only when asked.
    View root = inflater.inflate(R.layout.sky_sports_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkySportsTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkySportsTabBinding((ConstraintLayout) rootView);
  }
}

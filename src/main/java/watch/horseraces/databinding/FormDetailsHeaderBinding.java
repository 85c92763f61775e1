/*
 * Wraps form_details_header, a layout with a LinearLayout root and no child views exposed, so bind
 * only checks and casts the root. inflate produces that root, optionally attaches it, and bind
 * wraps it.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

public final class FormDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormDetailsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDetailsHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this guard is what rejects a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FormDetailsHeaderBinding((LinearLayout) rootView);
  }
}

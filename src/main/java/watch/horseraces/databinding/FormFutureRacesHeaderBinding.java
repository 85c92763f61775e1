/*
 * Wraps form_future_races_header, whose LinearLayout root is the only view the holder keeps; no
 * children are looked up. inflate creates the root, adds it to parent on request, and passes it to
 * bind.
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

public final class FormFutureRacesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormFutureRacesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFutureRacesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFutureRacesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header root itself, which bind needs; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.form_future_races_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFutureRacesHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check alone stops a null root from being wrapped,
    // since the cast would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FormFutureRacesHeaderBinding((LinearLayout) rootView);
  }
}

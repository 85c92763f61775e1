/*
 * Binds qrh__listview_container, whose root is a single FrameLayout exposed both as the root and
 * as frame. Inflate creates the tree detached and adds it to the parent only when asked. Bind only
 * checks and casts the root, so no child lookup can fail.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

public final class QrhListviewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private QrhListviewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrhListviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrhListviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached and added afterwards, so the root passed to bind is the layout's
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.qrh__listview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrhListviewContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the text rootView, before the
    // cast. A root that is not a FrameLayout fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frame = (FrameLayout) rootView;

    return new QrhListviewContainerBinding((FrameLayout) rootView, frame);
  }
}

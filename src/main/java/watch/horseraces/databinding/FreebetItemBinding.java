/*
 * Binds the free-bet item layout, whose root is a RelativeLayout with no child views exposed as
 * fields. inflate builds the tree and passes it to bind, which checks for null and casts the root.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

@SuppressWarnings("all")
public final class FreebetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FreebetItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreebetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreebetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the root's layout params; the view is attached only in the branch below.
    View root = inflater.inflate(R.layout.freebet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreebetItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check, and it throws with the message
    // "rootView" when the argument is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    return new FreebetItemBinding((RelativeLayout) rootView);
  }
}

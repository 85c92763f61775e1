/*
 * Holds the root of the accounts menu item layout, which names no child views, so the binding
 * keeps only that root; both inflate overloads end in bind, which callers can also use on a view
 * inflated elsewhere.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.ui.views.R;

public final class LayoutAccountsMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAccountsMenuItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here but the view is added only below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_accounts_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountsMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast.
    return new LayoutAccountsMenuItemBinding((ConstraintLayout) rootView);
  }
}

/*
 * Gives typed access to the account ListView and the responsible-gambling TextView of an inflated
 * fragment_accounts tree. Inflating goes through the two-argument-free overload into the
 * three-argument one, which inflates detached, optionally adds the root to the parent and then
 * calls bind. bind checks listView1 first and responsibleGamblingTextView second. A null from
 * either lookup turns into a NullPointerException whose message carries that view's resource name,
 * so no half-filled binding is ever returned.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * Binds R.layout.fragment_accounts: the bookmaker account list and the responsible-gambling link.
 * Every view is required.
 */
public final class FragmentAccountsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; set from the view passed to bind after a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final TextView responsibleGamblingTextView;

  private FragmentAccountsBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1,
      @NonNull TextView responsibleGamblingTextView) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.responsibleGamblingTextView = responsibleGamblingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by addView afterwards, which keeps root the
    // layout's own top view; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break out of this block leaves it on the id that was not
    // found.
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.responsibleGamblingTextView;
      TextView responsibleGamblingTextView = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamblingTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is some other type.
      return new FragmentAccountsBinding((LinearLayout) rootView, listView1,
          responsibleGamblingTextView);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

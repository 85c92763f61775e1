/*
 * Gives typed access to the market-movers summary layout: a title text and an embedded top-lists
 * view wrapped in its own nested binding. The inflate overloads inflate and optionally attach the
 * root, then call bind, which checks the title first and the top-lists view second. A missing
 * child ends in a NullPointerException that names its resource ID.
 */
package watch.horseraces.marketmovers.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.marketmovers.summary.R;
import watch.horseraces.ui.views.databinding.ViewMarketMoversToplistsBinding;

public final class FragmentMarketMoversSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleTextView;

  /**
   * The field is a binding for the included view, so its inner views are reached through it rather
   * than through this class.
   */
  public final ViewMarketMoversToplistsBinding topListsLayout;

  private FragmentMarketMoversSummaryBinding(ConstraintLayout rootView,
      TextView titleTextView, ViewMarketMoversToplistsBinding topListsLayout) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.topListsLayout = topListsLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMarketMoversSummaryBinding inflate(LayoutInflater inflater) {
    // The two-argument form is not used here; with no parent the root stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentMarketMoversSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; the attach step below is done by hand.
    View root = inflater.inflate(R.layout.fragment_market_movers_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketMoversSummaryBinding bind(View rootView) {
    int id;
    // When the title is missing, the top-lists lookup is skipped and the title's ID is the one
    // reported.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topListsLayout;
      // Found as a plain View first, because only its nested binding knows the child views it
      // contains.
      View topListsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListsLayout == null) {
        break missingId;
      }
      // Binding the included view happens only after it is found, so bind never receives null
      // here.
      ViewMarketMoversToplistsBinding binding_topListsLayout = ViewMarketMoversToplistsBinding.bind(topListsLayout);

      return new FragmentMarketMoversSummaryBinding((ConstraintLayout) rootView, titleTextView,
          binding_topListsLayout);
    }
    // id holds whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

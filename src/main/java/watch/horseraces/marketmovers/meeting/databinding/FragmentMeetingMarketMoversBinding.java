/*
 * Gives typed access to the views of the meeting market-movers fragment layout: a header
 * ViewPager2, a title text and an embedded top-lists view that gets its own nested binding.
 * Callers reach bind either by inflating the layout through one of the inflate overloads or by
 * passing a root view they inflated themselves. bind looks up each required child by ID in a fixed
 * order and stops at the first one that is absent.
 */
package watch.horseraces.marketmovers.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import watch.horseraces.marketmovers.meeting.R;
import watch.horseraces.ui.views.databinding.ViewMarketMoversToplistsBinding;

public final class FragmentMeetingMarketMoversBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 headerViewPager;

  public final TextView titleTextView;

  /**
   * Holds a nested binding, not a plain view, so callers reach the top-lists children through its
   * own fields.
   */
  public final ViewMarketMoversToplistsBinding toplistsLayout;

  private FragmentMeetingMarketMoversBinding(ConstraintLayout rootView,
      ViewPager2 headerViewPager, TextView titleTextView,
      ViewMarketMoversToplistsBinding toplistsLayout) {
    this.rootView = rootView;
    this.headerViewPager = headerViewPager;
    this.titleTextView = titleTextView;
    this.toplistsLayout = toplistsLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMeetingMarketMoversBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; they are applied
    // later by whatever view it is added to.
    return inflate(inflater, null, false);
  }

  public static FragmentMeetingMarketMoversBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout params are
    // built from it, and attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_meeting_market_movers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMeetingMarketMoversBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.headerViewPager;
      ViewPager2 headerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headerViewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toplistsLayout;
      View toplistsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toplistsLayout == null) {
        break missingId;
      }
      // The found child is handed to the nested binding's own bind, which resolves that view's
      // children.
      ViewMarketMoversToplistsBinding binding_toplistsLayout = ViewMarketMoversToplistsBinding.bind(toplistsLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMeetingMarketMoversBinding((ConstraintLayout) rootView, headerViewPager,
          titleTextView, binding_toplistsLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

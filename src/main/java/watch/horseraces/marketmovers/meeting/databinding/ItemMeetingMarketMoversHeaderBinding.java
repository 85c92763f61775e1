/*
 * Gives typed access to one meeting header item: date and event-name texts plus left and right
 * arrow images. The inflate overloads produce the root view and then call bind, which resolves all
 * four children in order and builds the binding only if every one is present. If a lookup returns
 * null, control leaves the labeled block and a NullPointerException names the missing ID.
 */
package watch.horseraces.marketmovers.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.marketmovers.meeting.R;

public final class ItemMeetingMarketMoversHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.dateTextView under the root; never null once bind returns.
   */
  public final TextView dateTextView;

  public final TextView eventNameTextView;

  /**
   * Declared as AppCompatImageView, so the layout must use that class or a subclass for this ID or
   * the typed lookup fails when assigned.
   */
  public final AppCompatImageView leftArrowImageView;

  /**
   * Paired with leftArrowImageView; both arrows must exist for bind to succeed.
   */
  public final AppCompatImageView rightArrowImageView;

  private ItemMeetingMarketMoversHeaderBinding(ConstraintLayout rootView,
      TextView dateTextView, TextView eventNameTextView,
      AppCompatImageView leftArrowImageView,
      AppCompatImageView rightArrowImageView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.eventNameTextView = eventNameTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMeetingMarketMoversHeaderBinding inflate(LayoutInflater inflater) {
    // Passing null and false means the returned root is detached and sized only once a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemMeetingMarketMoversHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment stays under this method's control
    // through attachToParent.
    View root = inflater.inflate(R.layout.item_meeting_market_movers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMeetingMarketMoversHeaderBinding bind(View rootView) {
    int id;
    // The order of the four lookups decides which ID is reported when several are missing: only
    // the first absent one is named.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.leftArrowImageView;
      // findChildViewById searches the root's descendants; if the root is not a ViewGroup it finds
      // nothing and bind fails on the first ID.
      AppCompatImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      AppCompatImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every public field of the new binding
      // is non-null.
      return new ItemMeetingMarketMoversHeaderBinding((ConstraintLayout) rootView, dateTextView,
          eventNameTextView, leftArrowImageView, rightArrowImageView);
    }
    // At this point id is the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

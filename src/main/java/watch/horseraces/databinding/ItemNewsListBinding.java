/*
 * Gives typed access to the image and the three texts of one inflated item_news_list row. The
 * inflate overloads inflate the row detached and pass its root to bind. bind searches for
 * articleImageView, dateTextView, descriptionTextView and titleTextView in that order. Any lookup
 * that returns null ends the search, and the id it was looking for is reported by resource name in
 * a NullPointerException. For example, if only the title is absent, the first three lookups
 * succeed and the message names titleTextView, so callers either get all four views or nothing.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * Binds R.layout.item_news_list: one news row; the root takes the clicks. Every view is required.
 */
public final class ItemNewsListBinding implements ViewBinding {
  /**
   * Root of the row as a LinearLayout, returned by getRoot and set from the view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleImageView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means the inflater returns the row's own root; addView then attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups so the error path after the block knows
    // which one failed.
    missingId: {
      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root is cast to LinearLayout, throwing
      // ClassCastException if it is not one.
      return new ItemNewsListBinding((LinearLayout) rootView, articleImageView, dateTextView,
          descriptionTextView, titleTextView);
    }
    // The failing id is turned into its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

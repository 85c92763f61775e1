/*
 * Gives typed access to one country row: an arrow image, a country text, and the row's own root
 * exposed a second time as layout_2. The inflate overloads inflate the row and pass its root to
 * bind, which looks up only the arrow and the text by ID. Both must exist or a
 * NullPointerException names the one that is missing.
 */
package watch.horseraces.marketmovers.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.marketmovers.summary.R;

public final class ItemMarketMoversCountryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowImageView;

  public final TextView countryTextView;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object as getRoot.
   */
  public final ConstraintLayout layout_2;

  private ItemMarketMoversCountryBinding(ConstraintLayout rootView,
      ImageView arrowImageView, TextView countryTextView,
      ConstraintLayout layout_2) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.countryTextView = countryTextView;
    this.layout_2 = layout_2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMarketMoversCountryBinding inflate(LayoutInflater inflater) {
    // Without a parent the row gets no layout params until it is added to a container such as a
    // list.
    return inflate(inflater, null, false);
  }

  public static ItemMarketMoversCountryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent decides below whether the row is added to parent.
    View root = inflater.inflate(R.layout.item_market_movers_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketMoversCountryBinding bind(View rootView) {
    int id;
    // Only two IDs are checked here; layout_2 cannot be missing because it is the root.
    missingId: {
      id = R.id.arrowImageView;
      // Found first, so if both children are absent the arrow's ID is the one reported.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as layout_2
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // rootView is cast twice to the same ConstraintLayout, once for the root field and once for
      // layout_2; a non-ConstraintLayout root fails at the earlier cast.
      return new ItemMarketMoversCountryBinding((ConstraintLayout) rootView, arrowImageView,
          countryTextView, layout);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

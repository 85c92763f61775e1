/*
 * Gives typed access to the country-selector fragment layout: a RecyclerView of countries and
 * three text views for title, tip and more info. The inflate overloads produce the root and
 * delegate to bind, which looks up the four children in a fixed order. The binding is built only
 * when all are present; otherwise a NullPointerException names the first missing ID.
 */
package watch.horseraces.marketmovers.summary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.marketmovers.summary.R;

public final class FragmentMarketMoversCountrySelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Exposed as RecyclerView, so callers attach their adapter and layout manager through this
   * field.
   */
  public final RecyclerView countryRecycler;

  public final TextView moreInfoTextView;

  public final TextView tipTextView;

  public final TextView titleTextView;

  private FragmentMarketMoversCountrySelectorBinding(ConstraintLayout rootView,
      RecyclerView countryRecycler, TextView moreInfoTextView,
      TextView tipTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.moreInfoTextView = moreInfoTextView;
    this.tipTextView = tipTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMarketMoversCountrySelectorBinding inflate(
      LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentMarketMoversCountrySelectorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root separate so the same bind path serves both
    // cases; the parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_market_movers_country_selector, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMarketMoversCountrySelectorBinding bind(View rootView) {
    int id;
    // Each break from this labeled block leaves id set to the ID that failed, which the error
    // message below uses.
    missingId: {
      id = R.id.countryRecycler;
      // A view whose class is not RecyclerView under this ID would fail at this assignment, as the
      // generic return type is inferred from the variable.
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Looked up last, so it is named in the error only when the other three children were all
      // found.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException instead of the missing-ID error.
      return new FragmentMarketMoversCountrySelectorBinding((ConstraintLayout) rootView,
          countryRecycler, moreInfoTextView, tipTextView, titleTextView);
    }
    // The resource name gives the package, type and entry of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

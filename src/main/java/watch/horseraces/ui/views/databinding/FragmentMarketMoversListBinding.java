package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

/**
 * The type Fragment market movers list binding.
 */
public final class FragmentMarketMoversListBinding implements ViewBinding {
  /**
   * Root of fragment_market_movers_list. marketMoversRecycler below is one of its descendants,
   * checked by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView marketMoversRecycler;

  private FragmentMarketMoversListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView marketMoversRecycler) {
    this.rootView = rootView;
    this.marketMoversRecycler = marketMoversRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment market movers list binding.
   *
   * @param inflater the inflater
   * @return the fragment market movers list binding
   */
  @NonNull
  public static FragmentMarketMoversListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment market movers list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment market movers list binding
   */
  @NonNull
  public static FragmentMarketMoversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params made for it. It is attached below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_movers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment market movers list binding.
   *
   * @param rootView the root view
   * @return the fragment market movers list binding
   */
  @NonNull
  public static FragmentMarketMoversListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report which view was missing.
      id = R.id.marketMoversRecycler;
      RecyclerView marketMoversRecycler = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversRecycler == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new FragmentMarketMoversListBinding((ConstraintLayout) rootView,
          marketMoversRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

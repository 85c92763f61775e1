/*
 * Gives typed access to an inflated item_racecard_market_movers tree whose two children are
 * themselves bound layouts. The inflate overloads inflate the tree detached and pass its root to
 * bind. bind finds each child view by id and then binds it with the nested binding's own bind
 * before moving on. The result holds a RacecardHorsieMainBinding and an ItemMarketMoversBinding
 * rather than plain views. If a child id finds nothing, its resource name is thrown as a
 * NullPointerException.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;
import watch.horseraces.ui.views.databinding.ItemMarketMoversBinding;

/**
 * Binds R.layout.item_racecard_market_movers: a racecard row followed by its market-movers row;
 * both are includes, so the fields hold their bindings. Every view is required.
 */
public final class ItemRacecardMarketMoversBinding implements ViewBinding {
  /**
   * The outer layout root, returned by getRoot and filled by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the racecard row, built from the view found under horseRacecardLayout.
   */
  @NonNull
  public final RacecardHorsieMainBinding horseRacecardLayout;

  /**
   * Binding of the market-movers row, built from the view found under marketMoversLayout.
   */
  @NonNull
  public final ItemMarketMoversBinding marketMoversLayout;

  private ItemRacecardMarketMoversBinding(@NonNull LinearLayout rootView,
      @NonNull RacecardHorsieMainBinding horseRacecardLayout,
      @NonNull ItemMarketMoversBinding marketMoversLayout) {
    this.rootView = rootView;
    this.horseRacecardLayout = horseRacecardLayout;
    this.marketMoversLayout = marketMoversLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRacecardMarketMoversBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRacecardMarketMoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root; when attachToParent is true the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_racecard_market_movers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRacecardMarketMoversBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horseRacecardLayout;
      // Looked up as a plain View because the field holds the nested binding, not the view itself.
      View horseRacecardLayout = ViewBindings.findChildViewById(rootView, id);
      if (horseRacecardLayout == null) {
        break missingId;
      }
      // The racecard row is bound here, before marketMoversLayout is looked up, so the nested bind
      // runs even if the second lookup later fails.
      RacecardHorsieMainBinding binding_horseRacecardLayout = RacecardHorsieMainBinding.bind(horseRacecardLayout);

      id = R.id.marketMoversLayout;
      View marketMoversLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketMoversLayout == null) {
        break missingId;
      }
      // Bound only after both lookups succeed; id still names marketMoversLayout if this block is
      // left by a break.
      ItemMarketMoversBinding binding_marketMoversLayout = ItemMarketMoversBinding.bind(marketMoversLayout);

      return new ItemRacecardMarketMoversBinding((LinearLayout) rootView,
          binding_horseRacecardLayout, binding_marketMoversLayout);
    }
    // Reached only by a break, with id naming the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

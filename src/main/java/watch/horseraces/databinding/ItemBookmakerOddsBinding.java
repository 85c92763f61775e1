/*
 * Gives typed access to the five children of one inflated item_bookmaker_odds row: logo image and
 * the description, odds, place-bet and wallet texts. The inflate overloads inflate the row
 * detached and pass its root to bind. bind looks up the children in a fixed order, image_logo,
 * text_description, text_odds, text_place_bet, then text_wallet, and stops at the first that is
 * missing. For example, if text_place_bet is absent, three lookups succeed, text_wallet is never
 * looked up, and the exception names text_place_bet. The ids are snake_case while the fields are
 * camelCase.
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
 * Binds R.layout.item_bookmaker_odds: one bookmaker row: logo, odds, each-way terms, balance and
 * the place-bet link. Every view is required.
 */
public final class ItemBookmakerOddsBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and filled by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textOdds;

  @NonNull
  public final TextView textPlaceBet;

  @NonNull
  public final TextView textWallet;

  private ItemBookmakerOddsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo,
      @NonNull TextView textDescription, @NonNull TextView textOdds, @NonNull TextView textPlaceBet,
      @NonNull TextView textWallet) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textDescription = textDescription;
    this.textOdds = textOdds;
    this.textPlaceBet = textPlaceBet;
    this.textWallet = textWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmakerOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmakerOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root; when attachToParent is true it is
    // added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bookmaker_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmakerOddsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break from this block leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_odds;
      TextView textOdds = ViewBindings.findChildViewById(rootView, id);
      if (textOdds == null) {
        break missingId;
      }

      id = R.id.text_place_bet;
      TextView textPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceBet == null) {
        break missingId;
      }

      id = R.id.text_wallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemBookmakerOddsBinding((LinearLayout) rootView, imageLogo, textDescription,
          textOdds, textPlaceBet, textWallet);
    }
    // Resolves the missing id to its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an offer layout whose root is a RelativeLayout: a logo inside a container,
 * offer, find-out-more and terms texts, and a LinearLayout. inflate builds the tree from the
 * layout resource and passes its root to bind, which looks up six children by id and throws naming
 * the first one missing. The layout2 field is not looked up; bind sets it to the root itself, so
 * layout2 and getRoot refer to the same object.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemTradingOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its type's name; in type positions inside this class, LinearLayout still
   * means the widget class.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView articleoffer;

  @NonNull
  public final TextView findoutmore;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout logocontainer;

  @NonNull
  public final TextView terms;

  private ItemTradingOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull TextView articleoffer,
      @NonNull TextView findoutmore, @NonNull RelativeLayout layout2, @NonNull ImageView logo,
      @NonNull LinearLayout logocontainer, @NonNull TextView terms) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.articleoffer = articleoffer;
    this.findoutmore = findoutmore;
    this.layout2 = layout2;
    this.logo = logo;
    this.logocontainer = logocontainer;
    this.terms = terms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout's own root comes back; a given parent only provides
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_trading_offer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that could not be
    // found, checked in the order written.
    missingId: {
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.articleoffer;
      TextView articleoffer = ViewBindings.findChildViewById(rootView, id);
      if (articleoffer == null) {
        break missingId;
      }

      id = R.id.findoutmore;
      TextView findoutmore = ViewBindings.findChildViewById(rootView, id);
      if (findoutmore == null) {
        break missingId;
      }

      // layout2 needs no lookup and cannot fail: it is the root cast to RelativeLayout, so a root
      // of another type throws ClassCastException here, before the logo lookup.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logocontainer;
      LinearLayout logocontainer = ViewBindings.findChildViewById(rootView, id);
      if (logocontainer == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // rootView and layout2 are passed as the same object.
      return new ItemTradingOfferBinding((RelativeLayout) rootView, LinearLayout, articleoffer,
          findoutmore, layout2, logo, logocontainer, terms);
    }
    // The id of the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

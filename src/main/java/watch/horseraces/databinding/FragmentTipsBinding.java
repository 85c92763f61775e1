/*
 * Gathers typed references to the views of fragment_tips: a RelativeLayout root, two parallel
 * groups tagged First and Second (each with a container, silk image, rating bar, name, price and
 * verdict), plus a details layout, logo and time-form images, a ScrollView and an included
 * empty-state section. The included section is stored as its own ViewNoDataBinding rather than a
 * plain View. inflate builds the view tree and hands its root to bind. bind resolves seventeen ids
 * in the same order as the fields and aborts with a NullPointerException at the first absent one.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FragmentTipsBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerFirst;

  @NonNull
  public final RelativeLayout containerSecond;

  @NonNull
  public final RelativeLayout details;

  /**
   * Holds the nested binding built from the view with id empty_view, not that view itself.
   */
  @NonNull
  public final ViewNoDataBinding emptyView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSilkFirst;

  @NonNull
  public final ImageView imageSilkSecond;

  @NonNull
  public final ImageView imageTimeForm;

  @NonNull
  public final RatingBar ratingBarFirst;

  @NonNull
  public final RatingBar ratingBarSecond;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView textNameFirst;

  @NonNull
  public final TextView textNameSecond;

  @NonNull
  public final TextView textPriceFirst;

  @NonNull
  public final TextView textPriceSecond;

  @NonNull
  public final TextView textVerdictFirst;

  @NonNull
  public final TextView textVerdictSecond;

  /**
   * Private, so instances come only from bind, after all references have been found and checked.
   */
  private FragmentTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerFirst, @NonNull RelativeLayout containerSecond,
      @NonNull RelativeLayout details, @NonNull ViewNoDataBinding emptyView,
      @NonNull ImageView imageLogo, @NonNull ImageView imageSilkFirst,
      @NonNull ImageView imageSilkSecond, @NonNull ImageView imageTimeForm,
      @NonNull RatingBar ratingBarFirst, @NonNull RatingBar ratingBarSecond,
      @NonNull ScrollView scroller, @NonNull TextView textNameFirst,
      @NonNull TextView textNameSecond, @NonNull TextView textPriceFirst,
      @NonNull TextView textPriceSecond, @NonNull TextView textVerdictFirst,
      @NonNull TextView textVerdictSecond) {
    this.rootView = rootView;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.details = details;
    this.emptyView = emptyView;
    this.imageLogo = imageLogo;
    this.imageSilkFirst = imageSilkFirst;
    this.imageSilkSecond = imageSilkSecond;
    this.imageTimeForm = imageTimeForm;
    this.ratingBarFirst = ratingBarFirst;
    this.ratingBarSecond = ratingBarSecond;
    this.scroller = scroller;
    this.textNameFirst = textNameFirst;
    this.textNameSecond = textNameSecond;
    this.textPriceFirst = textPriceFirst;
    this.textPriceSecond = textPriceSecond;
    this.textVerdictFirst = textVerdictFirst;
    this.textVerdictSecond = textVerdictSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs for
    // its cast. Attachment to parent is done separately.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right name; if the two containers
      // exist but details is missing, the third check breaks with id equal to R.id.details.
      id = R.id.container_first;
      RelativeLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.container_second;
      RelativeLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.details;
      RelativeLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because it is handed to ViewNoDataBinding.bind next rather than
      // stored directly.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the thirteen remaining ids
      // are checked. Any exception it throws leaves this method directly instead of going through
      // the missingId label.
      ViewNoDataBinding binding_emptyView = ViewNoDataBinding.bind(emptyView);

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_silk_first;
      ImageView imageSilkFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageSilkFirst == null) {
        break missingId;
      }

      id = R.id.image_silk_second;
      ImageView imageSilkSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSilkSecond == null) {
        break missingId;
      }

      id = R.id.image_time_form;
      ImageView imageTimeForm = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeForm == null) {
        break missingId;
      }

      id = R.id.rating_bar_first;
      RatingBar ratingBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFirst == null) {
        break missingId;
      }

      id = R.id.rating_bar_second;
      RatingBar ratingBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSecond == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.text_name_first;
      TextView textNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (textNameFirst == null) {
        break missingId;
      }

      id = R.id.text_name_second;
      TextView textNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (textNameSecond == null) {
        break missingId;
      }

      id = R.id.text_price_first;
      TextView textPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFirst == null) {
        break missingId;
      }

      id = R.id.text_price_second;
      TextView textPriceSecond = ViewBindings.findChildViewById(rootView, id);
      if (textPriceSecond == null) {
        break missingId;
      }

      id = R.id.text_verdict_first;
      TextView textVerdictFirst = ViewBindings.findChildViewById(rootView, id);
      if (textVerdictFirst == null) {
        break missingId;
      }

      id = R.id.text_verdict_second;
      TextView textVerdictSecond = ViewBindings.findChildViewById(rootView, id);
      if (textVerdictSecond == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // seventeen lookups have succeeded.
      return new FragmentTipsBinding((RelativeLayout) rootView, containerFirst, containerSecond,
          details, binding_emptyView, imageLogo, imageSilkFirst, imageSilkSecond, imageTimeForm,
          ratingBarFirst, ratingBarSecond, scroller, textNameFirst, textNameSecond, textPriceFirst,
          textPriceSecond, textVerdictFirst, textVerdictSecond);
    }
    // Only a break reaches this point; getResourceName turns the recorded id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

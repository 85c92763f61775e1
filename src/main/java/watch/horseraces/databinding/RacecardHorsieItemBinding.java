/*
 * Binds the racecard_horsie_item layout, a ConstraintLayout root with text fields, labels, a
 * WebView, a button, an image, an extras container and an included row. Inflate creates the tree
 * detached, adds it to the parent only on request and passes it to bind. Bind finds each child by
 * ID in a fixed order, and on the included row it hands off to RacecardHorsieMainBinding.bind to
 * bind that subtree. The first view missing at this level ends the lookups with a
 * NullPointerException naming its resource.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class RacecardHorsieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView closeExtrasTextView;

  @NonNull
  public final TextView dam;

  @NonNull
  public final TextView damLabel;

  @NonNull
  public final ConstraintLayout extras;

  @NonNull
  public final TextView form;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final WebView pintext;

  /**
   * A nested binding rather than a plain view. Its own fields reach the views inside the included
   * row, such as jockey, number and price.
   */
  @NonNull
  public final RacecardHorsieMainBinding raceCardHorseLayout;

  @NonNull
  public final TextView sire;

  @NonNull
  public final TextView sireLabel;

  @NonNull
  public final AppCompatButton textView25;

  @NonNull
  public final TextView trainer;

  @NonNull
  public final TextView trainerLabel;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final ImageView wsIcon;

  /**
   * Only bind calls this private constructor, so each instance comes from a root where all twenty
   * lookups at this level succeeded.
   */
  private RacecardHorsieItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView ageLabel, @NonNull TextView closeExtrasTextView, @NonNull TextView dam,
      @NonNull TextView damLabel, @NonNull ConstraintLayout extras, @NonNull TextView form,
      @NonNull TextView formLabel, @NonNull TextView or, @NonNull TextView orLabel,
      @NonNull WebView pintext, @NonNull RacecardHorsieMainBinding raceCardHorseLayout,
      @NonNull TextView sire, @NonNull TextView sireLabel, @NonNull AppCompatButton textView25,
      @NonNull TextView trainer, @NonNull TextView trainerLabel, @NonNull TextView weight,
      @NonNull TextView weightLabel, @NonNull ImageView wsIcon) {
    this.rootView = rootView;
    this.age = age;
    this.ageLabel = ageLabel;
    this.closeExtrasTextView = closeExtrasTextView;
    this.dam = dam;
    this.damLabel = damLabel;
    this.extras = extras;
    this.form = form;
    this.formLabel = formLabel;
    this.or = or;
    this.orLabel = orLabel;
    this.pintext = pintext;
    this.raceCardHorseLayout = raceCardHorseLayout;
    this.sire = sire;
    this.sireLabel = sireLabel;
    this.textView25 = textView25;
    this.trainer = trainer;
    this.trainerLabel = trainerLabel;
    this.weight = weight;
    this.weightLabel = weightLabel;
    this.wsIcon = wsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RacecardHorsieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacecardHorsieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always receives this layout's
    // ConstraintLayout rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.racecard_horsie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RacecardHorsieItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it names the missing view. For
    // example, a layout without sire leaves id at R.id.sire.
    int id;
    // The labelled block lets each failed lookup jump straight to the one shared throw after it.
    missingId:
    {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.closeExtrasTextView;
      TextView closeExtrasTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeExtrasTextView == null) {
        break missingId;
      }

      id = R.id.dam;
      TextView dam = ViewBindings.findChildViewById(rootView, id);
      if (dam == null) {
        break missingId;
      }

      id = R.id.damLabel;
      TextView damLabel = ViewBindings.findChildViewById(rootView, id);
      if (damLabel == null) {
        break missingId;
      }

      id = R.id.extras;
      ConstraintLayout extras = ViewBindings.findChildViewById(rootView, id);
      if (extras == null) {
        break missingId;
      }

      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.formLabel;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.pintext;
      WebView pintext = ViewBindings.findChildViewById(rootView, id);
      if (pintext == null) {
        break missingId;
      }

      // The included row is found first as a plain View so its existence can be checked like any
      // other child before its contents are bound.
      id = R.id.raceCardHorseLayout;
      View raceCardHorseLayout = ViewBindings.findChildViewById(rootView, id);
      if (raceCardHorseLayout == null) {
        break missingId;
      }
      // The inner bind runs its own lookups. If one of those views is missing, it throws with the
      // inner view's ID itself, without breaking to this method's handler.
      RacecardHorsieMainBinding binding_raceCardHorseLayout = RacecardHorsieMainBinding.bind(raceCardHorseLayout);

      id = R.id.sire;
      TextView sire = ViewBindings.findChildViewById(rootView, id);
      if (sire == null) {
        break missingId;
      }

      id = R.id.sireLabel;
      TextView sireLabel = ViewBindings.findChildViewById(rootView, id);
      if (sireLabel == null) {
        break missingId;
      }

      id = R.id.textView25;
      AppCompatButton textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.trainer;
      TextView trainer = ViewBindings.findChildViewById(rootView, id);
      if (trainer == null) {
        break missingId;
      }

      id = R.id.trainerLabel;
      TextView trainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainerLabel == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightLabel;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.ws_icon;
      ImageView wsIcon = ViewBindings.findChildViewById(rootView, id);
      if (wsIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to ConstraintLayout,
      // matching the field type.
      return new RacecardHorsieItemBinding((ConstraintLayout) rootView, age, ageLabel,
          closeExtrasTextView, dam, damLabel, extras, form, formLabel, or, orLabel, pintext,
          binding_raceCardHorseLayout, sire, sireLabel, textView25, trainer, trainerLabel, weight,
          weightLabel, wsIcon);
    }
    // getResourceName turns the numeric ID into its resource name, so the message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

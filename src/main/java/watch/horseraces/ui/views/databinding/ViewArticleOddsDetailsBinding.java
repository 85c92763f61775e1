/*
 * Binds an odds details layout with fourteen required children under a ConstraintLayout root: six
 * text views, two image views, two card views, two guidelines, a LinearLayout and a button. bind
 * finds them one by one and constructs the binding only when all are present, so every public
 * field is non-null afterwards; the inflate overloads inflate the layout and hand its root to
 * bind. Callers then reach each child through its field instead of repeating lookups.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

public final class ViewArticleOddsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atrTracker;

  @NonNull
  public final LinearLayout bookmakersContainer;

  @NonNull
  public final TextView clothAndStallNumbersTextView;

  @NonNull
  public final ImageView gambleAwareImageView;

  @NonNull
  public final TextView horseNameTextView;

  @NonNull
  public final CardView jockeyCardView;

  @NonNull
  public final TextView jockeyNameTextView;

  /**
   * Guidelines are exposed like any other child and are required too, so a layout without them
   * fails bind even though they draw nothing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView raceNameTextView;

  @NonNull
  public final TextView raceResultTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CardView trainerCardView;

  @NonNull
  public final TextView trainerNameTextView;

  @NonNull
  public final Button viewRacecardsButton;

  /**
   * Private, so the only path to an instance is bind, which has already found every argument.
   */
  private ViewArticleOddsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atrTracker, @NonNull LinearLayout bookmakersContainer,
      @NonNull TextView clothAndStallNumbersTextView, @NonNull ImageView gambleAwareImageView,
      @NonNull TextView horseNameTextView, @NonNull CardView jockeyCardView,
      @NonNull TextView jockeyNameTextView, @NonNull Guideline leftGuideline,
      @NonNull TextView raceNameTextView, @NonNull TextView raceResultTextView,
      @NonNull Guideline rightGuideline, @NonNull CardView trainerCardView,
      @NonNull TextView trainerNameTextView, @NonNull Button viewRacecardsButton) {
    this.rootView = rootView;
    this.atrTracker = atrTracker;
    this.bookmakersContainer = bookmakersContainer;
    this.clothAndStallNumbersTextView = clothAndStallNumbersTextView;
    this.gambleAwareImageView = gambleAwareImageView;
    this.horseNameTextView = horseNameTextView;
    this.jockeyCardView = jockeyCardView;
    this.jockeyNameTextView = jockeyNameTextView;
    this.leftGuideline = leftGuideline;
    this.raceNameTextView = raceNameTextView;
    this.raceResultTextView = raceResultTextView;
    this.rightGuideline = rightGuideline;
    this.trainerCardView = trainerCardView;
    this.trainerNameTextView = trainerNameTextView;
    this.viewRacecardsButton = viewRacecardsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleOddsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleOddsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; the add happens just below under
    // attachToParent, so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.view_article_odds_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleOddsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then searches; a null result breaks out with id naming the view
    // just missed. The checks below run in alphabetical order of field name, and that order
    // decides which view an error reports when several are missing: with both the jockey card and
    // the trainer card absent, the message names jockeyCardView, since it is checked first.
    missingId: {
      id = R.id.atrTracker;
      // findChildViewById takes its return type from the variable, so a view with this id but a
      // different class fails with ClassCastException rather than yielding null.
      ImageView atrTracker = ViewBindings.findChildViewById(rootView, id);
      if (atrTracker == null) {
        break missingId;
      }

      id = R.id.bookmakersContainer;
      LinearLayout bookmakersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmakersContainer == null) {
        break missingId;
      }

      id = R.id.clothAndStallNumbersTextView;
      TextView clothAndStallNumbersTextView = ViewBindings.findChildViewById(rootView, id);
      if (clothAndStallNumbersTextView == null) {
        break missingId;
      }

      id = R.id.gambleAwareImageView;
      ImageView gambleAwareImageView = ViewBindings.findChildViewById(rootView, id);
      if (gambleAwareImageView == null) {
        break missingId;
      }

      id = R.id.horseNameTextView;
      TextView horseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horseNameTextView == null) {
        break missingId;
      }

      id = R.id.jockeyCardView;
      // CardView here is the androidx cardview class, so the layout must use that class, or a
      // subclass, for this id.
      CardView jockeyCardView = ViewBindings.findChildViewById(rootView, id);
      if (jockeyCardView == null) {
        break missingId;
      }

      id = R.id.jockeyNameTextView;
      TextView jockeyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jockeyNameTextView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.raceNameTextView;
      TextView raceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceNameTextView == null) {
        break missingId;
      }

      id = R.id.raceResultTextView;
      TextView raceResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceResultTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.trainerCardView;
      CardView trainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (trainerCardView == null) {
        break missingId;
      }

      id = R.id.trainerNameTextView;
      TextView trainerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainerNameTextView == null) {
        break missingId;
      }

      // Last check; once it passes, control leaves the block through the return and never reaches
      // the throw.
      id = R.id.viewRacecardsButton;
      Button viewRacecardsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRacecardsButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast requires a
      // ConstraintLayout.
      return new ViewArticleOddsDetailsBinding((ConstraintLayout) rootView, atrTracker,
          bookmakersContainer, clothAndStallNumbersTextView, gambleAwareImageView, horseNameTextView,
          jockeyCardView, jockeyNameTextView, leftGuideline, raceNameTextView, raceResultTextView,
          rightGuideline, trainerCardView, trainerNameTextView, viewRacecardsButton);
    }
    // Converts the failed id to its package:type/entry resource name so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

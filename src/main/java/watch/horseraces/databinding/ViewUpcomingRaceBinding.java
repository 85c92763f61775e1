/*
 * View binding for the upcoming-race row layout. It inflates or accepts a root ConstraintLayout,
 * resolves twelve child views by id once, and exposes them as final fields so callers never call
 * findViewById themselves. Both inflate overloads end in bind, which either returns a binding with
 * every child filled in or throws, so a binding instance never holds a missing child.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ViewUpcomingRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clothNumberTextView;

  @NonNull
  public final TextView horseNameTextView;

  @NonNull
  public final ConstraintLayout jockeyAndTrainerContainer;

  @NonNull
  public final CardView jockeyCardView;

  @NonNull
  public final TextView jockeyNameTextView;

  /**
   * Guidelines are bound like any other child even though they only position siblings; a layout
   * without them still fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView oddsPriceTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView silkImageView;

  @NonNull
  public final TextView stallNumberTextView;

  @NonNull
  public final CardView trainerCardView;

  @NonNull
  public final TextView trainerNameTextView;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private ViewUpcomingRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clothNumberTextView, @NonNull TextView horseNameTextView,
      @NonNull ConstraintLayout jockeyAndTrainerContainer, @NonNull CardView jockeyCardView,
      @NonNull TextView jockeyNameTextView, @NonNull Guideline leftGuideline,
      @NonNull TextView oddsPriceTextView, @NonNull Guideline rightGuideline,
      @NonNull ImageView silkImageView, @NonNull TextView stallNumberTextView,
      @NonNull CardView trainerCardView, @NonNull TextView trainerNameTextView) {
    this.rootView = rootView;
    this.clothNumberTextView = clothNumberTextView;
    this.horseNameTextView = horseNameTextView;
    this.jockeyAndTrainerContainer = jockeyAndTrainerContainer;
    this.jockeyCardView = jockeyCardView;
    this.jockeyNameTextView = jockeyNameTextView;
    this.leftGuideline = leftGuideline;
    this.oddsPriceTextView = oddsPriceTextView;
    this.rightGuideline = rightGuideline;
    this.silkImageView = silkImageView;
    this.stallNumberTextView = stallNumberTextView;
    this.trainerCardView = trainerCardView;
    this.trainerNameTextView = trainerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewUpcomingRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into a given parent; passing attachToParent true adds the new root to that parent
   * before binding.
   */
  @NonNull
  public static ViewUpcomingRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets LayoutInflater build layout
    // params from the parent, while the add is left to the next step.
    View root = inflater.inflate(R.layout.view_upcoming_race, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in declaration order. rootView must be a ConstraintLayout,
   * otherwise the cast on return throws ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static ViewUpcomingRaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labelled block: any null lookup breaks out with id still holding the failing resource id,
    // which skips the return and lands on the exception below.
    missingId: {
      id = R.id.clothNumberTextView;
      TextView clothNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (clothNumberTextView == null) {
        break missingId;
      }

      id = R.id.horseNameTextView;
      TextView horseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horseNameTextView == null) {
        break missingId;
      }

      id = R.id.jockeyAndTrainerContainer;
      ConstraintLayout jockeyAndTrainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (jockeyAndTrainerContainer == null) {
        break missingId;
      }

      id = R.id.jockeyCardView;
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

      id = R.id.oddsPriceTextView;
      TextView oddsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oddsPriceTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.silkImageView;
      ImageView silkImageView = ViewBindings.findChildViewById(rootView, id);
      if (silkImageView == null) {
        break missingId;
      }

      id = R.id.stallNumberTextView;
      TextView stallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (stallNumberTextView == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new ViewUpcomingRaceBinding((ConstraintLayout) rootView, clothNumberTextView,
          horseNameTextView, jockeyAndTrainerContainer, jockeyCardView, jockeyNameTextView,
          leftGuideline, oddsPriceTextView, rightGuideline, silkImageView, stallNumberTextView,
          trainerCardView, trainerNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // trainerNameTextView yields a message ending in id/trainerNameTextView rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

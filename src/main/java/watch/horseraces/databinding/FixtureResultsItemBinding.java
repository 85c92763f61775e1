/*
 * Holds the views of fixture_results_item: a ConstraintLayout root, a nested ConstraintLayout
 * resultsBlock, title, subtitle and time TextViews, a watch ImageView, and a name, odds and
 * position TextView for each of four horse rows. inflate creates the root and bind resolves all
 * seventeen children in a fixed order, constructing the holder only when every one exists. Callers
 * fill each row through the numbered fields, so the four rows map to fixed views and there is no
 * list to index.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FixtureResultsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Horse fields come in threes per row (name, odds, position), with row 1 first and row 4 last; a
   * fifth row would need new views and fields.
   */
  @NonNull
  public final TextView horse1NameTextView;

  @NonNull
  public final TextView horse1OddsTextView;

  @NonNull
  public final TextView horse1PositionTextView;

  @NonNull
  public final TextView horse2NameTextView;

  @NonNull
  public final TextView horse2OddsTextView;

  @NonNull
  public final TextView horse2PositionTextView;

  @NonNull
  public final TextView horse3NameTextView;

  @NonNull
  public final TextView horse3OddsTextView;

  @NonNull
  public final TextView horse3PositionTextView;

  @NonNull
  public final TextView horse4NameTextView;

  @NonNull
  public final TextView horse4OddsTextView;

  @NonNull
  public final TextView horse4PositionTextView;

  /**
   * A container nested inside the root, found by id like the leaf views and typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout resultsBlock;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The one ImageView among the children; every other leaf field is a TextView.
   */
  @NonNull
  public final ImageView watchImageView;

  /**
   * Parameters are positional and most share the TextView type, so swapping two arguments here or
   * in bind would still compile but wire the wrong views to the fields.
   */
  private FixtureResultsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horse1NameTextView, @NonNull TextView horse1OddsTextView,
      @NonNull TextView horse1PositionTextView, @NonNull TextView horse2NameTextView,
      @NonNull TextView horse2OddsTextView, @NonNull TextView horse2PositionTextView,
      @NonNull TextView horse3NameTextView, @NonNull TextView horse3OddsTextView,
      @NonNull TextView horse3PositionTextView, @NonNull TextView horse4NameTextView,
      @NonNull TextView horse4OddsTextView, @NonNull TextView horse4PositionTextView,
      @NonNull ConstraintLayout resultsBlock, @NonNull TextView subtitleTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView,
      @NonNull ImageView watchImageView) {
    this.rootView = rootView;
    this.horse1NameTextView = horse1NameTextView;
    this.horse1OddsTextView = horse1OddsTextView;
    this.horse1PositionTextView = horse1PositionTextView;
    this.horse2NameTextView = horse2NameTextView;
    this.horse2OddsTextView = horse2OddsTextView;
    this.horse2PositionTextView = horse2PositionTextView;
    this.horse3NameTextView = horse3NameTextView;
    this.horse3OddsTextView = horse3OddsTextView;
    this.horse3PositionTextView = horse3PositionTextView;
    this.horse4NameTextView = horse4NameTextView;
    this.horse4OddsTextView = horse4OddsTextView;
    this.horse4PositionTextView = horse4PositionTextView;
    this.resultsBlock = resultsBlock;
    this.subtitleTextView = subtitleTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root's XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be built for that container, while attachToRoot false
    // keeps the return value the item root itself.
    View root = inflater.inflate(R.layout.fixture_results_item, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureResultsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error lines with id set to the resource that was not found.
    missingId: {
      // This order decides which missing view is reported: if horse2OddsTextView and timeTextView
      // are both absent, id equals R.id.horse2OddsTextView at the break, and that name is the one
      // in the message.
      id = R.id.horse1NameTextView;
      TextView horse1NameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse1NameTextView == null) {
        break missingId;
      }

      id = R.id.horse1OddsTextView;
      TextView horse1OddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse1OddsTextView == null) {
        break missingId;
      }

      id = R.id.horse1PositionTextView;
      TextView horse1PositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse1PositionTextView == null) {
        break missingId;
      }

      id = R.id.horse2NameTextView;
      TextView horse2NameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse2NameTextView == null) {
        break missingId;
      }

      id = R.id.horse2OddsTextView;
      TextView horse2OddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse2OddsTextView == null) {
        break missingId;
      }

      id = R.id.horse2PositionTextView;
      TextView horse2PositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse2PositionTextView == null) {
        break missingId;
      }

      id = R.id.horse3NameTextView;
      TextView horse3NameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse3NameTextView == null) {
        break missingId;
      }

      id = R.id.horse3OddsTextView;
      TextView horse3OddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse3OddsTextView == null) {
        break missingId;
      }

      id = R.id.horse3PositionTextView;
      TextView horse3PositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse3PositionTextView == null) {
        break missingId;
      }

      id = R.id.horse4NameTextView;
      TextView horse4NameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse4NameTextView == null) {
        break missingId;
      }

      id = R.id.horse4OddsTextView;
      TextView horse4OddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse4OddsTextView == null) {
        break missingId;
      }

      id = R.id.horse4PositionTextView;
      TextView horse4PositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (horse4PositionTextView == null) {
        break missingId;
      }

      id = R.id.resultsBlock;
      // Typed as ConstraintLayout, so a view with this id of another class fails the implicit
      // generic cast with ClassCastException instead of reaching the null check.
      ConstraintLayout resultsBlock = ViewBindings.findChildViewById(rootView, id);
      if (resultsBlock == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.watchImageView;
      ImageView watchImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      // The outer cast requires the layout root itself to be a ConstraintLayout, separate from
      // resultsBlock.
      return new FixtureResultsItemBinding((ConstraintLayout) rootView, horse1NameTextView,
          horse1OddsTextView, horse1PositionTextView, horse2NameTextView, horse2OddsTextView,
          horse2PositionTextView, horse3NameTextView, horse3OddsTextView, horse3PositionTextView,
          horse4NameTextView, horse4OddsTextView, horse4PositionTextView, resultsBlock,
          subtitleTextView, timeTextView, titleTextView, watchImageView);
    }
    // getResourceName turns the int id into a readable package:type/entry name; it throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

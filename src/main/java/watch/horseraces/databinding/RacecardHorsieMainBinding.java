/*
 * Binds the racecard_horsie_main layout, a ConstraintLayout root with TextViews for jockey,
 * number, price, stall and title, a RatingBar, and two ImageViews. It can be inflated on its own
 * through either inflate. Bind can also be called on a subtree already inflated inside another
 * layout, as RacecardHorsieItemBinding does for its included row. Bind looks up the eight children
 * by ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class RacecardHorsieMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jockey;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final ImageView silk;

  @NonNull
  public final TextView stall;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trackerImageView;

  private RacecardHorsieMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jockey,
      @NonNull TextView number, @NonNull TextView price, @NonNull RatingBar ratingBar1,
      @NonNull ImageView silk, @NonNull TextView stall, @NonNull TextView title,
      @NonNull ImageView trackerImageView) {
    this.rootView = rootView;
    this.jockey = jockey;
    this.number = number;
    this.price = price;
    this.ratingBar1 = ratingBar1;
    this.silk = silk;
    this.stall = stall;
    this.title = title;
    this.trackerImageView = trackerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RacecardHorsieMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacecardHorsieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately means the returned root is this layout's
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.racecard_horsie_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these eight IDs, whether it was inflated here or came from an
   * enclosing layout.
   */
  @NonNull
  public static RacecardHorsieMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If ratingBar1 is missing, id is R.id.ratingBar1 when the
    // throw runs.
    int id;
    // Each of the eight null checks can break out of this block to the shared error path below it.
    missingId:
    {
      id = R.id.jockey;
      TextView jockey = ViewBindings.findChildViewById(rootView, id);
      if (jockey == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.silk;
      ImageView silk = ViewBindings.findChildViewById(rootView, id);
      if (silk == null) {
        break missingId;
      }

      id = R.id.stall;
      TextView stall = ViewBindings.findChildViewById(rootView, id);
      if (stall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackerImageView;
      ImageView trackerImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackerImageView == null) {
        break missingId;
      }

      // Runs only after all eight views were found. It assumes the root is a ConstraintLayout.
      return new RacecardHorsieMainBinding((ConstraintLayout) rootView, jockey, number, price,
          ratingBar1, silk, stall, title, trackerImageView);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

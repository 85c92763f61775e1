/*
 * Binds the distance-travelled card: a ConstraintLayout root with a RecyclerView for rows and four
 * column title texts for name, trainer, race time and distance travelled. Both inflate overloads
 * end in bind, which requires all five children in a fixed order. If one is missing, bind throws a
 * NullPointerException naming the first one not found. getRoot returns the cast root, so callers
 * get a ConstraintLayout without a further cast.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsDistanceTravelledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only exposed; this binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView distanceTravelledTitleTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView raceTimeTitleTextView;

  @NonNull
  public final TextView trainerTitleTextView;

  private ItemSmartStatsDistanceTravelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView distanceTravelledTitleTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView raceTimeTitleTextView,
      @NonNull TextView trainerTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.distanceTravelledTitleTextView = distanceTravelledTitleTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.raceTimeTitleTextView = raceTimeTitleTextView;
    this.trainerTitleTextView = trainerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind must
    // receive; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_smart_stats_distance_travelled, parent, false);
    // addView runs after inflation but before bind, so the children are in place either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsDistanceTravelledBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides the error: if dataRecycler and trainerTitleTextView are both absent,
      // the message names dataRecycler, because the first break skips the rest.
      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.distanceTravelledTitleTextView;
      TextView distanceTravelledTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTravelledTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.raceTimeTitleTextView;
      TextView raceTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (raceTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.trainerTitleTextView;
      TextView trainerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainerTitleTextView == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields; only the root cast
      // can still fail.
      return new ItemSmartStatsDistanceTravelledBinding((ConstraintLayout) rootView, dataRecycler,
          distanceTravelledTitleTextView, nameTitleTextView, raceTimeTitleTextView,
          trainerTitleTextView);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a layout holding a description, title texts for name, race time, trainer and
 * jockey, a days-since-win text and a RecyclerView. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves the seven children by id in a fixed order, throws
 * on the first one that is absent, and passes them all to the private constructor. Callers keep
 * the instance to reach the views as fields and use getRoot to get the ConstraintLayout root.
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

public final class ItemSmartStatsWonInLastSevenDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView daysSinceWinTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView jockeyTitleTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView raceTimeTitleTextView;

  @NonNull
  public final TextView trainerTitleTextView;

  private ItemSmartStatsWonInLastSevenDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView daysSinceWinTextView,
      @NonNull TextView descriptionTextView, @NonNull TextView jockeyTitleTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView raceTimeTitleTextView,
      @NonNull TextView trainerTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.daysSinceWinTextView = daysSinceWinTextView;
    this.descriptionTextView = descriptionTextView;
    this.jockeyTitleTextView = jockeyTitleTextView;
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
  public static ItemSmartStatsWonInLastSevenDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root; a given
    // parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_smart_stats_won_in_last_seven_days, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsWonInLastSevenDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block exits early via break with id still holding the resource id of the view just
    // searched for; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.daysSinceWinTextView;
      TextView daysSinceWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysSinceWinTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.jockeyTitleTextView;
      TextView jockeyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jockeyTitleTextView == null) {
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

      // The cast assumes the layout root is a ConstraintLayout, the type getRoot declares.
      return new ItemSmartStatsWonInLastSevenDaysBinding((ConstraintLayout) rootView, dataRecycler,
          daysSinceWinTextView, descriptionTextView, jockeyTitleTextView, nameTitleTextView,
          raceTimeTitleTextView, trainerTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing recycler
    // gives a message ending in id/dataRecycler rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

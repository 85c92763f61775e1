/*
 * Holds typed references to the views of the item_smart_stats_beaten_favorites_last_time_out
 * layout: a ConstraintLayout root, a RecyclerView and five text views. Both inflate overloads end
 * in bind. bind finds each child by id and only then calls the private constructor, so an instance
 * exists only when every view was found. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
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

public final class ItemSmartStatsBeatenFavoritesLastTimeOutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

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

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemSmartStatsBeatenFavoritesLastTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView jockeyTitleTextView, @NonNull TextView nameTitleTextView,
      @NonNull TextView raceTimeTitleTextView, @NonNull TextView trainerTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build matching
    // layout params. Attaching is done separately below, and attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_stats_beaten_favorites_last_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsBeatenFavoritesLastTimeOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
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

      return new ItemSmartStatsBeatenFavoritesLastTimeOutBinding((ConstraintLayout) rootView,
          dataRecycler, descriptionTextView, jockeyTitleTextView, nameTitleTextView,
          raceTimeTitleTextView, trainerTitleTextView);
    }
    // Turns the numeric id into its package:type/entry name. For example, if dataRecycler is found
    // but descriptionTextView is absent, the message ends with the descriptionTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

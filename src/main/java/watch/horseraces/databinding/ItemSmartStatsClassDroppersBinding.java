/*
 * Binds the header views of the item_smart_stats_class_droppers layout: a ConstraintLayout root, a
 * RecyclerView and six text views. These include a class-difference title that
 * ItemSmartStatsBeatenFavoritesLastTimeOutBinding does not have. Both the inflate and the bind
 * routes go through bind, which checks the seven children in declaration order. It either returns
 * a fully populated binding or throws, so no field is ever null afterwards.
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

public final class ItemSmartStatsClassDroppersBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classDifferenceTitleTextView;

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
   * Only stores references; every null check happens in bind before this runs.
   */
  private ItemSmartStatsClassDroppersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classDifferenceTitleTextView, @NonNull RecyclerView dataRecycler,
      @NonNull TextView descriptionTextView, @NonNull TextView jockeyTitleTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView raceTimeTitleTextView,
      @NonNull TextView trainerTitleTextView) {
    this.rootView = rootView;
    this.classDifferenceTitleTextView = classDifferenceTitleTextView;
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
   * Same as inflate(inflater, null, false): no parent, so the returned root is detached and has no
   * container layout params.
   */
  @NonNull
  public static ItemSmartStatsClassDroppersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsClassDroppersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which keeps the new root separate. It is
    // added to parent explicitly afterwards, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_smart_stats_class_droppers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsClassDroppersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run from classDifferenceTitleTextView to trainerTitleTextView, and id is reassigned
    // before each lookup so it names the failed one after a break.
    missingId: {
      id = R.id.classDifferenceTitleTextView;
      TextView classDifferenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (classDifferenceTitleTextView == null) {
        break missingId;
      }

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

      // All seven children were found. The root is cast to ConstraintLayout, so a different root
      // type throws a ClassCastException here.
      return new ItemSmartStatsClassDroppersBinding((ConstraintLayout) rootView,
          classDifferenceTitleTextView, dataRecycler, descriptionTextView, jockeyTitleTextView,
          nameTitleTextView, raceTimeTitleTextView, trainerTitleTextView);
    }
    // For example, if classDifferenceTitleTextView is absent, no later lookup runs and the
    // exception names only that id, even if other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

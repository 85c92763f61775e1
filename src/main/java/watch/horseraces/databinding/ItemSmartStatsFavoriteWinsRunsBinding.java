/*
 * Binds the favourite wins and runs card: a ConstraintLayout root with a RecyclerView for rows, a
 * description text and title texts for percentage, runs and wins. inflate builds a root, adds it
 * to the given parent if asked and hands it to bind. bind fetches the five children in order and
 * throws on the first one missing. getRoot returns the same root that was passed to bind.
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

public final class ItemSmartStatsFavoriteWinsRunsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as is; this binding neither sets an adapter on it nor fills it.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView percentageTitleTextView;

  @NonNull
  public final TextView runsTitleTextView;

  @NonNull
  public final TextView winsTitleTextView;

  private ItemSmartStatsFavoriteWinsRunsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView percentageTitleTextView, @NonNull TextView runsTitleTextView,
      @NonNull TextView winsTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.descriptionTextView = descriptionTextView;
    this.percentageTitleTextView = percentageTitleTextView;
    this.runsTitleTextView = runsTitleTextView;
    this.winsTitleTextView = winsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, which gives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the result is always the layout
    // root.
    View root = inflater.inflate(R.layout.item_smart_stats_favorite_wins_runs, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsFavoriteWinsRunsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order; each break leaves id at the child that was not found.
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

      id = R.id.percentageTitleTextView;
      TextView percentageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTitleTextView == null) {
        break missingId;
      }

      id = R.id.runsTitleTextView;
      TextView runsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (runsTitleTextView == null) {
        break missingId;
      }

      // Last check; if only the wins title is missing, the message names winsTitleTextView.
      id = R.id.winsTitleTextView;
      TextView winsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (winsTitleTextView == null) {
        break missingId;
      }

      // Casting the root only after all lookups means a missing child is reported ahead of a wrong
      // root type.
      return new ItemSmartStatsFavoriteWinsRunsBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, percentageTitleTextView, runsTitleTextView, winsTitleTextView);
    }
    // getResourceName turns the missing view's id into its package-qualified resource name, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

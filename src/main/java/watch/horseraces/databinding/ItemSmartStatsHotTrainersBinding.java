/*
 * Binds the item_smart_stats_hot_trainers layout, which mirrors the hot jockeys one but has a
 * runners column title in place of rides. It is a ConstraintLayout root with a RecyclerView, a
 * description TextView and five title TextViews. Both inflate overloads create the root
 * unattached, optionally add it to parent, and pass it to bind; bind can also be used on a view
 * inflated elsewhere. bind checks the seven ids one after another and throws on the first missing
 * one, so a layout that drops or renames an id fails at bind time.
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

public final class ItemSmartStatsHotTrainersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rows' list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView runnersTitleTextView;

  @NonNull
  public final TextView stakeReturnTitleTextView;

  @NonNull
  public final TextView strikeRateTitleTextView;

  @NonNull
  public final TextView winsTitleTextView;

  private ItemSmartStatsHotTrainersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView runnersTitleTextView,
      @NonNull TextView stakeReturnTitleTextView, @NonNull TextView strikeRateTitleTextView,
      @NonNull TextView winsTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.descriptionTextView = descriptionTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.runnersTitleTextView = runnersTitleTextView;
    this.stakeReturnTitleTextView = stakeReturnTitleTextView;
    this.strikeRateTitleTextView = strikeRateTitleTextView;
    this.winsTitleTextView = winsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsHotTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params taken from one; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsHotTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root. parent, if non-null, only
    // resolves layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_smart_stats_hot_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsHotTrainersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it holds the id that failed. With
    // both dataRecycler and runnersTitleTextView absent, the message names dataRecycler.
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

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.runnersTitleTextView;
      TextView runnersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (runnersTitleTextView == null) {
        break missingId;
      }

      id = R.id.stakeReturnTitleTextView;
      TextView stakeReturnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stakeReturnTitleTextView == null) {
        break missingId;
      }

      id = R.id.strikeRateTitleTextView;
      TextView strikeRateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateTitleTextView == null) {
        break missingId;
      }

      id = R.id.winsTitleTextView;
      TextView winsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (winsTitleTextView == null) {
        break missingId;
      }

      return new ItemSmartStatsHotTrainersBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, nameTitleTextView, runnersTitleTextView, stakeReturnTitleTextView,
          strikeRateTitleTextView, winsTitleTextView);
    }
    // Reached only by a break; the NullPointerException message ends with the full resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class ItemSmartStatsTopTrackTrainersDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView runnersTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView stakeReturnTextView;

  @NonNull
  public final TextView strikeRateTextView;

  @NonNull
  public final TextView winsTextView;

  /**
   * Private, so bind is the only path to an instance, and it never passes a null view.
   */
  private ItemSmartStatsTopTrackTrainersDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView runnersTextView,
      @NonNull View separatorView, @NonNull TextView stakeReturnTextView,
      @NonNull TextView strikeRateTextView, @NonNull TextView winsTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.runnersTextView = runnersTextView;
    this.separatorView = separatorView;
    this.stakeReturnTextView = stakeReturnTextView;
    this.strikeRateTextView = strikeRateTextView;
    this.winsTextView = winsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller adds the item
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call so the item itself is returned; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_smart_stats_top_track_trainers_data_item, parent,
        false);
    // Requesting attachment requires a non-null parent, since the item is added to it with addView
    // at the end of its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsTopTrackTrainersDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so a break carries the missing id to the message below;
    // if runnersTextView and strikeRateTextView are both absent, only runnersTextView is named.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.runnersTextView;
      TextView runnersTextView = ViewBindings.findChildViewById(rootView, id);
      if (runnersTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.stakeReturnTextView;
      TextView stakeReturnTextView = ViewBindings.findChildViewById(rootView, id);
      if (stakeReturnTextView == null) {
        break missingId;
      }

      id = R.id.strikeRateTextView;
      TextView strikeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateTextView == null) {
        break missingId;
      }

      id = R.id.winsTextView;
      TextView winsTextView = ViewBindings.findChildViewById(rootView, id);
      if (winsTextView == null) {
        break missingId;
      }

      // All six children are checked before this cast, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemSmartStatsTopTrackTrainersDataItemBinding((ConstraintLayout) rootView,
          nameTextView, runnersTextView, separatorView, stakeReturnTextView, strikeRateTextView,
          winsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

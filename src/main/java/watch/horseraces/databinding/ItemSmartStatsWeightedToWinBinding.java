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

public final class ItemSmartStatsWeightedToWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView raceTimeTitleTextView;

  @NonNull
  public final TextView trainerTitleTextView;

  @NonNull
  public final TextView weightedToWinTitleTextView;

  /**
   * Private, so every instance comes from bind, which hands over only views it actually found.
   */
  private ItemSmartStatsWeightedToWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView raceTimeTitleTextView,
      @NonNull TextView trainerTitleTextView, @NonNull TextView weightedToWinTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.descriptionTextView = descriptionTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.raceTimeTitleTextView = raceTimeTitleTextView;
    this.trainerTitleTextView = trainerTitleTextView;
    this.weightedToWinTitleTextView = weightedToWinTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the item has no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so the item itself is returned; when a parent is given it only
    // provides layout params for the item's root.
    View root = inflater.inflate(R.layout.item_smart_stats_weighted_to_win, parent, false);
    // Attachment needs a non-null parent, because the item is then added to it with addView as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsWeightedToWinBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path knows which view was missing; if
    // dataRecycler and nameTitleTextView are both absent, only dataRecycler is reported since
    // checking stops at the first null.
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

      id = R.id.weightedToWinTitleTextView;
      TextView weightedToWinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightedToWinTitleTextView == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ItemSmartStatsWeightedToWinBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, nameTitleTextView, raceTimeTitleTextView, trainerTitleTextView,
          weightedToWinTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, which is what appears
    // after the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

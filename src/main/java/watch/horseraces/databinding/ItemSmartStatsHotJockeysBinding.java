/*
 * Binds the item_smart_stats_hot_jockeys layout: a ConstraintLayout root holding a RecyclerView, a
 * description TextView and five column-title TextViews. Callers get the binding through either
 * inflate overload or, for a view already inflated, through bind directly. Every route ends in
 * bind, which resolves the seven children in declaration order and throws a NullPointerException
 * naming the first one missing. The binding looks the views up once and keeps them; it sets no
 * text and does not configure the RecyclerView.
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

public final class ItemSmartStatsHotJockeysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view for the rows; this class finds it but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView ridesTitleTextView;

  @NonNull
  public final TextView stakeReturnTitleTextView;

  @NonNull
  public final TextView strikeRateTitleTextView;

  @NonNull
  public final TextView winsTitleTextView;

  private ItemSmartStatsHotJockeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView ridesTitleTextView,
      @NonNull TextView stakeReturnTitleTextView, @NonNull TextView strikeRateTitleTextView,
      @NonNull TextView winsTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.descriptionTextView = descriptionTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.ridesTitleTextView = ridesTitleTextView;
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
  public static ItemSmartStatsHotJockeysBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and gets no layout params from a parent, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsHotJockeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the XML layout params be resolved
    // against parent without attaching. The inflater then returns the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_smart_stats_hot_jockeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsHotJockeysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so when several ids are absent only the first appears in
    // the error, with dataRecycler ahead of descriptionTextView and so on.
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

      id = R.id.ridesTitleTextView;
      TextView ridesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ridesTitleTextView == null) {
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

      // The root is cast only after every child has been found.
      return new ItemSmartStatsHotJockeysBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, nameTitleTextView, ridesTitleTextView, stakeReturnTitleTextView,
          strikeRateTitleTextView, winsTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

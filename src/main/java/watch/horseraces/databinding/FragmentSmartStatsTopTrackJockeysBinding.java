/*
 * Wraps the inflated fragment_smart_stats_top_track_jockeys layout in an object holding typed
 * references to its ConstraintLayout root, one RecyclerView and five header TextViews. Callers
 * either go through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every view once by id and throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding never holds a
 * null field. The fields are final and are never refreshed, so they keep pointing at the views of
 * the inflation they came from.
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

public final class FragmentSmartStatsTopTrackJockeysBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The recycler and header fields are set once by the private constructor from the views bind has
   * already found.
   */
  @NonNull
  public final RecyclerView dataRecycler;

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

  private FragmentSmartStatsTopTrackJockeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView nameTitleTextView,
      @NonNull TextView ridesTitleTextView, @NonNull TextView stakeReturnTitleTextView,
      @NonNull TextView strikeRateTitleTextView, @NonNull TextView winsTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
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
  public static FragmentSmartStatsTopTrackJockeysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes are not turned into layout params, and
    // the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartStatsTopTrackJockeysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root rather than
    // parent; parent, when given, only supplies layout params, and attachment happens by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_smart_stats_top_track_jockeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartStatsTopTrackJockeysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id; if
      // nameTitleTextView is absent, id is left at R.id.nameTitleTextView for the message below.
      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type that passes
      // every lookup throws ClassCastException here.
      return new FragmentSmartStatsTopTrackJockeysBinding((ConstraintLayout) rootView, dataRecycler,
          nameTitleTextView, ridesTitleTextView, stakeReturnTitleTextView, strikeRateTitleTextView,
          winsTitleTextView);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

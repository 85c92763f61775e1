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

public final class ItemSmartStatsTopTrackJockeysDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ridesTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView stakeReturnTextView;

  @NonNull
  public final TextView strikeRateTextView;

  @NonNull
  public final TextView winsTextView;

  /**
   * Private, so instances come only from bind, which passes every field non-null.
   */
  private ItemSmartStatsTopTrackJockeysDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView ridesTextView,
      @NonNull View separatorView, @NonNull TextView stakeReturnTextView,
      @NonNull TextView strikeRateTextView, @NonNull TextView winsTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.ridesTextView = ridesTextView;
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
  public static ItemSmartStatsTopTrackJockeysDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with a null parent, so no parent layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsTopTrackJockeysDataItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so inflate returns the item itself; a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_smart_stats_top_track_jockeys_data_item, parent,
        false);
    // A true flag requires a non-null parent, because the item is then added to it with addView as
    // its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsTopTrackJockeysDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up the view, so a break carries the missing id to
    // the message below; for example, if ridesTextView and winsTextView are both absent, only
    // ridesTextView is named.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ridesTextView;
      TextView ridesTextView = ViewBindings.findChildViewById(rootView, id);
      if (ridesTextView == null) {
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

      // The cast is the last check: if all six children exist but the root is not a
      // ConstraintLayout, a ClassCastException is thrown rather than the missing-view error.
      return new ItemSmartStatsTopTrackJockeysDataItemBinding((ConstraintLayout) rootView,
          nameTextView, ridesTextView, separatorView, stakeReturnTextView, strikeRateTextView,
          winsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

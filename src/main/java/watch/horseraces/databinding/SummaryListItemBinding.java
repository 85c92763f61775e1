/*
 * Gives typed access to the six TextViews of the summary_list_item layout, kept as final fields
 * beside its LinearLayout root. The inflate overloads build the view tree and hand it to bind.
 * bind finds each child by id and fails fast when any is absent, so a constructed binding has
 * every field set. Callers then fill the text views directly through the public fields.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class SummaryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStarts;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvWinPrize;

  @NonNull
  public final TextView tvWins;

  private SummaryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvSeconds, @NonNull TextView tvStarts, @NonNull TextView tvThird,
      @NonNull TextView tvWinPrize, @NonNull TextView tvWins) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvSeconds = tvSeconds;
    this.tvStarts = tvStarts;
    this.tvThird = tvThird;
    this.tvWinPrize = tvWinPrize;
    this.tvWins = tvWins;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters; with attachToParent
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips construction and lands on the error path with id
    // still naming the lookup that failed, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_starts;
      TextView tvStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvStarts == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_win_prize;
      TextView tvWinPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrize == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SummaryListItemBinding((LinearLayout) rootView, tvCategory, tvSeconds, tvStarts,
          tvThird, tvWinPrize, tvWins);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

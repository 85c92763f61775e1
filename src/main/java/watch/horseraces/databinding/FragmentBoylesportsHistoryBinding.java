/*
 * Holds typed references to the bet history layout: a RecyclerView for the list and a TextView for
 * the empty-state text. inflate creates the layout and passes its root to bind. bind resolves both
 * children by id before it constructs the instance, and throws a NullPointerException that names
 * the first id it does not find.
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

public final class FragmentBoylesportsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBetList;

  @NonNull
  public final TextView textEmptyBets;

  private FragmentBoylesportsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBetList, @NonNull TextView textEmptyBets) {
    this.rootView = rootView;
    this.recyclerBetList = recyclerBetList;
    this.textEmptyBets = textEmptyBets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoylesportsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoylesportsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the inflated root, not
    // the parent, as the value bind receives, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_boylesports_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoylesportsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The recycler is checked first. If both children are missing, the message names
    // recycler_bet_list only.
    missingId: {
      id = R.id.recycler_bet_list;
      RecyclerView recyclerBetList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBetList == null) {
        break missingId;
      }

      id = R.id.text_empty_bets;
      TextView textEmptyBets = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyBets == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBoylesportsHistoryBinding((ConstraintLayout) rootView, recyclerBetList,
          textEmptyBets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

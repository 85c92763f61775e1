/*
 * Binds the cold-trainers card layout: a ConstraintLayout root with a RecyclerView for data rows,
 * a description text and two column title texts. inflate either leaves the root detached or adds
 * it to the given parent, then passes it to bind. bind collects the four children and wraps them
 * in the binding. Callers reach the views through the public final fields, and getRoot returns the
 * same root that bind received.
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

public final class ItemSmartStatsColdTrainersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only exposed here; nothing in this binding sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView runnersSinceLastWinTitleTextView;

  private ItemSmartStatsColdTrainersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecycler, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTitleTextView, @NonNull TextView runnersSinceLastWinTitleTextView) {
    this.rootView = rootView;
    this.dataRecycler = dataRecycler;
    this.descriptionTextView = descriptionTextView;
    this.nameTitleTextView = nameTitleTextView;
    this.runnersSinceLastWinTitleTextView = runnersSinceLastWinTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartStatsColdTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that is not attached and is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsColdTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects; attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.item_smart_stats_cold_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsColdTrainersBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // A RecyclerView is required; a view with this id of any other type throws
      // ClassCastException at this assignment instead of breaking out.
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

      // Last lookup; when it is reached, the three earlier children are already known to be
      // present.
      id = R.id.runnersSinceLastWinTitleTextView;
      TextView runnersSinceLastWinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (runnersSinceLastWinTitleTextView == null) {
        break missingId;
      }

      // The root is cast only now, so a missing child is reported before a wrong root type would
      // be.
      return new ItemSmartStatsColdTrainersBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, nameTitleTextView, runnersSinceLastWinTitleTextView);
    }
    // getResourceName gives the package-qualified entry name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

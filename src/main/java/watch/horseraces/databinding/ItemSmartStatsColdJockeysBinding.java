/*
 * Binds the item_smart_stats_cold_jockeys layout: a ConstraintLayout root, a RecyclerView, a
 * description text view and two title text views. Construction always passes through bind, which
 * resolves the four children in field order. It throws a NullPointerException naming the first
 * absent one. Otherwise it wraps them in a binding with final fields, whose getRoot returns the
 * ConstraintLayout.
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

public final class ItemSmartStatsColdJockeysBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts it to ConstraintLayout, so another root
   * type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView runnersSinceLastWinTitleTextView;

  /**
   * Only stores references; bind has already verified each is non-null.
   */
  private ItemSmartStatsColdJockeysBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as inflate(inflater, null, false), giving a detached root with no container layout
   * params.
   */
  @NonNull
  public static ItemSmartStatsColdJockeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartStatsColdJockeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only supplies layout params. attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_smart_stats_cold_jockeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartStatsColdJockeysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // not found.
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

      id = R.id.runnersSinceLastWinTitleTextView;
      TextView runnersSinceLastWinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (runnersSinceLastWinTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemSmartStatsColdJockeysBinding((ConstraintLayout) rootView, dataRecycler,
          descriptionTextView, nameTitleTextView, runnersSinceLastWinTitleTextView);
    }
    // For example, if runnersSinceLastWinTitleTextView alone is missing, the three earlier lookups
    // succeed and the message carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

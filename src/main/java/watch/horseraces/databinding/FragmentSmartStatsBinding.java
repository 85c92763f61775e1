/*
 * Binds the fragment_smart_stats layout, a ConstraintLayout root holding a header TextView, a
 * plain View and a RecyclerView, each a final field. inflate builds the tree and hands its root to
 * bind, and bind may also be called directly. bind looks up the three children in order and throws
 * naming the first one missing, so a returned binding has every field non-null.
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

public final class FragmentSmartStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView smartStatsRecycler;

  private FragmentSmartStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull View separatorView,
      @NonNull RecyclerView smartStatsRecycler) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.separatorView = separatorView;
    this.smartStatsRecycler = smartStatsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and false makes inflate return the layout root.
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartStatsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Typed as plain View, so any view class with the separatorView id matches. This lookup can
      // fail only when the id is absent.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.smartStatsRecycler;
      RecyclerView smartStatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smartStatsRecycler == null) {
        break missingId;
      }

      // Reached when all three lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentSmartStatsBinding((ConstraintLayout) rootView, headerTextView,
          separatorView, smartStatsRecycler);
    }
    // Example: with headerTextView and separatorView found but smartStatsRecycler missing, id is
    // R.id.smartStatsRecycler. Its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

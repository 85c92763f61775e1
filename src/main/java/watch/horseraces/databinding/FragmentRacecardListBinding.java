/*
 * Binds the fragment_racecard_list layout, a FrameLayout root with a Button, an
 * ExpandableListView, a RelativeLayout, a ProgressBar, a SwipeRefreshLayout and a TextView, each
 * as a final field. inflate creates the view tree from the layout and forwards its root to bind.
 * bind can also wrap a tree inflated elsewhere. bind finds the six children one by one, and the
 * first absent one stops the search and raises NullPointerException naming it.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FragmentRacecardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final ExpandableListView expandableListView1;

  @NonNull
  public final RelativeLayout notLoaded;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final TextView textView1;

  private FragmentRacecardListBinding(@NonNull FrameLayout rootView, @NonNull Button button1,
      @NonNull ExpandableListView expandableListView1, @NonNull RelativeLayout notLoaded,
      @NonNull ProgressBar progressBar1, @NonNull SwipeRefreshLayout ptrLayout,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.expandableListView1 = expandableListView1;
    this.notLoaded = notLoaded;
    this.progressBar1 = progressBar1;
    this.ptrLayout = ptrLayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRacecardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRacecardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params, and
    // the layout root is what gets returned. The root is then added to parent only if
    // attachToParent is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.fragment_racecard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRacecardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so on a break id still names the view
      // that was not found.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.expandableListView1;
      ExpandableListView expandableListView1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView1 == null) {
        break missingId;
      }

      // The field notLoaded comes from the id not_loaded, and ptrLayout comes from ptr_layout.
      // Underscores in ids become camel case in field names.
      id = R.id.not_loaded;
      RelativeLayout notLoaded = ViewBindings.findChildViewById(rootView, id);
      if (notLoaded == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Every child has been found at this point. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentRacecardListBinding((FrameLayout) rootView, button1, expandableListView1,
          notLoaded, progressBar1, ptrLayout, textView1);
    }
    // Example: if button1 and expandableListView1 exist but not_loaded does not, the message names
    // not_loaded. The progressBar1, ptr_layout and textView1 lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the close button, the day tabs and the programme list of an inflated
 * epg_fragment tree. Both inflate overloads inflate the layout without attaching and pass the root
 * to bind, which searches for each child id in turn. Either every field is set or nothing is
 * returned: the first lookup that comes back null jumps past the constructor to an exception
 * naming that id. For example, if scheduleTabLayout is absent, closeIv and programmesRV are found
 * and the message names scheduleTabLayout.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import watch.horseraces.R;

/**
 * Binds R.layout.epg_fragment: the schedule: close button, day tabs and the programme list. Every
 * view is required.
 */
public final class EpgFragmentBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView programmesRV;

  @NonNull
  public final TabLayout scheduleTabLayout;

  private EpgFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView programmesRV, @NonNull TabLayout scheduleTabLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.programmesRV = programmesRV;
    this.scheduleTabLayout = scheduleTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's result as the layout root; attaching is then done by
    // addView only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.epg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the shared error path below, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.programmesRV;
      RecyclerView programmesRV = ViewBindings.findChildViewById(rootView, id);
      if (programmesRV == null) {
        break missingId;
      }

      id = R.id.scheduleTabLayout;
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new EpgFragmentBinding((LinearLayout) rootView, closeIv, programmesRV,
          scheduleTabLayout);
    }
    // The numeric id is resolved to its resource name so the NullPointerException says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

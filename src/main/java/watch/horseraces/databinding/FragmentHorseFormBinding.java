/*
 * Binds the views of the fragment_horse_form resource to typed final fields under a LinearLayout
 * root. One of those fields is an included header, wrapped in its own FormHeaderBinding rather
 * than kept as a raw view. Both inflate overloads build the hierarchy and pass it to bind. bind
 * looks up each id in alphabetical order of field name and throws, naming the first absent id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;
import watch.horseraces.widget.ObservableListView;

public final class FragmentHorseFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flAps;

  /**
   * Holds a binding rather than a View, so the header's root and children are reached through
   * iFormHeader's own members.
   */
  @NonNull
  public final FormHeaderBinding iFormHeader;

  @NonNull
  public final ImageView ivSilk;

  @NonNull
  public final ObservableListView olvRaces;

  @NonNull
  public final TextView tvHorseName;

  @NonNull
  public final TextView tvHorseOwner;

  @NonNull
  public final TextView tvHorseTrainer;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private FragmentHorseFormBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull FrameLayout flAps,
      @NonNull FormHeaderBinding iFormHeader, @NonNull ImageView ivSilk,
      @NonNull ObservableListView olvRaces, @NonNull TextView tvHorseName,
      @NonNull TextView tvHorseOwner, @NonNull TextView tvHorseTrainer) {
    this.rootView = rootView;
    this.container = container;
    this.flAps = flAps;
    this.iFormHeader = iFormHeader;
    this.ivSilk = ivSilk;
    this.olvRaces = olvRaces;
    this.tvHorseName = tvHorseName;
    this.tvHorseOwner = tvHorseOwner;
    this.tvHorseTrainer = tvHorseTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself. When asked, parent gets the view
    // by addView below, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_horse_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the view stays attached to parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentHorseFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both iv_silk and tv_horse_name are missing, the error names iv_silk, since fields are
    // checked alphabetically.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_aps;
      FrameLayout flAps = ViewBindings.findChildViewById(rootView, id);
      if (flAps == null) {
        break missingId;
      }

      id = R.id.i_form_header;
      // Looked up as a plain View and handed to FormHeaderBinding.bind. Whatever that call raises
      // surfaces before iv_silk and the later ids are checked.
      View iFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (iFormHeader == null) {
        break missingId;
      }
      FormHeaderBinding binditFormHeader = FormHeaderBinding.bind(iFormHeader);

      id = R.id.iv_silk;
      ImageView ivSilk = ViewBindings.findChildViewById(rootView, id);
      if (ivSilk == null) {
        break missingId;
      }

      id = R.id.olv_races;
      // The view under olv_races must be watch.horseraces.widget.ObservableListView. A plain
      // ListView there causes ClassCastException at this assignment.
      ObservableListView olvRaces = ViewBindings.findChildViewById(rootView, id);
      if (olvRaces == null) {
        break missingId;
      }

      id = R.id.tv_horse_name;
      TextView tvHorseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseName == null) {
        break missingId;
      }

      id = R.id.tv_horse_owner;
      TextView tvHorseOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseOwner == null) {
        break missingId;
      }

      id = R.id.tv_horse_trainer;
      TextView tvHorseTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseTrainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every lookup passes. A root of another
      // class throws ClassCastException instead of the missing-view error.
      return new FragmentHorseFormBinding((LinearLayout) rootView, container, flAps, binditFormHeader,
          ivSilk, olvRaces, tvHorseName, tvHorseOwner, tvHorseTrainer);
    }
    // For example, a missing tv_horse_owner gives the message Missing required view with ID:
    // <package>:id/tv_horse_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

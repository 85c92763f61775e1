/*
 * Binds the views of the fragment_dialog_offer_layout resource to typed final fields under a
 * CoordinatorLayout root. Both inflate overloads build the hierarchy and pass it to bind. bind can
 * also be called on a view inflated elsewhere. It looks up each required id in turn and either
 * builds the binding or throws, naming the first id it could not find.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import watch.horseraces.R;

public final class FragmentDialogOfferLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablOfferData;

  @NonNull
  public final ConstraintLayout clOfferData;

  @NonNull
  public final TextView noOfferText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progresslayout;

  @NonNull
  public final RecyclerView rvOfferRecycler;

  @NonNull
  public final Toolbar tbOfferData;

  @NonNull
  public final TextView tvDisclaimerText;

  private FragmentDialogOfferLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablOfferData, @NonNull ConstraintLayout clOfferData,
      @NonNull TextView noOfferText, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progresslayout, @NonNull RecyclerView rvOfferRecycler,
      @NonNull Toolbar tbOfferData, @NonNull TextView tvDisclaimerText) {
    this.rootView = rootView;
    this.ablOfferData = ablOfferData;
    this.clOfferData = clOfferData;
    this.noOfferText = noOfferText;
    this.progress = progress;
    this.progresslayout = progresslayout;
    this.rvOfferRecycler = rvOfferRecycler;
    this.tbOfferData = tbOfferData;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The view is added by
    // hand below, which keeps root as the inflated hierarchy rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.fragment_dialog_offer_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException. The view
      // is attached before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfferLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name, so if both no_offer_text and progress are
    // missing, the error names no_offer_text.
    missingId: {
      id = R.id.abl_offer_data;
      AppBarLayout ablOfferData = ViewBindings.findChildViewById(rootView, id);
      if (ablOfferData == null) {
        break missingId;
      }

      id = R.id.cl_offer_data;
      ConstraintLayout clOfferData = ViewBindings.findChildViewById(rootView, id);
      if (clOfferData == null) {
        break missingId;
      }

      id = R.id.no_offer_text;
      TextView noOfferText = ViewBindings.findChildViewById(rootView, id);
      if (noOfferText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = ViewBindings.findChildViewById(rootView, id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.rv_offer_recycler;
      RecyclerView rvOfferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferRecycler == null) {
        break missingId;
      }

      id = R.id.tb_offer_Data;
      Toolbar tbOfferData = ViewBindings.findChildViewById(rootView, id);
      if (tbOfferData == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_text;
      TextView tvDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerText == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDialogOfferLayoutBinding((CoordinatorLayout) rootView, ablOfferData,
          clOfferData, noOfferText, progress, progresslayout, rvOfferRecycler, tbOfferData,
          tvDisclaimerText);
    }
    // id still holds the failed lookup. getResourceName turns it into package:type/entry form, for
    // example <package>:id/tb_offer_Data, keeping the capital D that the id uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

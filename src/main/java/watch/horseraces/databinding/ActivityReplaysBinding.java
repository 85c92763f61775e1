/*
 * Typed access to the replays screen's views: date bar with arrows and back arrow, calendar,
 * country tabs, sort label, list and loading overlay. inflate() creates the layout and always
 * delegates to bind(). bind() resolves the nine views in order and throws on the first one
 * missing. The finished binding holds final, non-null references to all of them and a
 * ConstraintLayout root.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import watch.horseraces.R;

/**
 * Binds R.layout.activity_replays: the replays screen: date bar with its arrows, calendar, country
 * tabs, the list and the loading overlay. Every view is required.
 */
public final class ActivityReplaysBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the view an activity passes to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TabLayout countriesTabLayout;

  @NonNull
  public final TextView dateTextView;

  /**
   * Declared as a plain View, so the layout may use any view type for the overlay.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView replaysRecyclerView;

  @NonNull
  public final TextView sortTypeTextView;

  private ActivityReplaysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView backArrowImageView,
      @NonNull CalendarView calendarView, @NonNull TabLayout countriesTabLayout,
      @NonNull TextView dateTextView, @NonNull View overlay,
      @NonNull RecyclerView replaysRecyclerView, @NonNull TextView sortTypeTextView) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.backArrowImageView = backArrowImageView;
    this.calendarView = calendarView;
    this.countriesTabLayout = countriesTabLayout;
    this.dateTextView = dateTextView;
    this.overlay = overlay;
    this.replaysRecyclerView = replaysRecyclerView;
    this.sortTypeTextView = sortTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root itself, so bind()
    // receives the layout's own root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaysBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labelled block. On a miss, control jumps past the constructor call
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.arrowLeft;
      // The search covers the root's descendants only; if the root is not a ViewGroup every lookup
      // returns null and the first ID is reported.
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.countriesTabLayout;
      TabLayout countriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesTabLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Any view class matches here, so the overlay lookup can only fail on a missing ID, never on
      // the view's type.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.replaysRecyclerView;
      // The variable's type fixes the expected class; a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      RecyclerView replaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortTypeTextView;
      TextView sortTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTextView == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReplaysBinding((ConstraintLayout) rootView, arrowLeft, arrowRight,
          backArrowImageView, calendarView, countriesTabLayout, dateTextView, overlay,
          replaysRecyclerView, sortTypeTextView);
    }
    // Turns the failing numeric ID into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

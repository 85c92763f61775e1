/*
 * Gives typed access to the views of the notification_daily_runners layout. inflate builds the
 * view tree and hands it to bind, which looks up four required children by id and passes them,
 * with the RelativeLayout root, to the private constructor. The single-argument inflate passes a
 * null parent and false, so the result is not attached anywhere. The three-argument inflate
 * inflates without attaching and then adds the root to the parent itself when asked. bind needs a
 * tree whose root is a RelativeLayout holding all four ids, or it throws.
 */
package watch.horseraces.ui.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.utils.R;

/**
 * The type Notification daily runners binding.
 */
public final class NotificationDailyRunnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationContentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView trackerImageView;

  @NonNull
  public final TextView viewHereTextView;

  private NotificationDailyRunnersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationContentTextView, @NonNull TextView titleTextView,
      @NonNull ImageView trackerImageView, @NonNull TextView viewHereTextView) {
    this.rootView = rootView;
    this.notificationContentTextView = notificationContentTextView;
    this.titleTextView = titleTextView;
    this.trackerImageView = trackerImageView;
    this.viewHereTextView = viewHereTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate notification daily runners binding.
   *
   * @param inflater the inflater
   * @return the notification daily runners binding
   */
  @NonNull
  public static NotificationDailyRunnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate notification daily runners binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the notification daily runners binding
   */
  @NonNull
  public static NotificationDailyRunnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it. Attaching happens below through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_daily_runners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind notification daily runners binding.
   *
   * @param rootView the root view
   * @return the notification daily runners binding
   */
  @NonNull
  public static NotificationDailyRunnersBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // came back null. Lookups run in field order, so when several views are absent, the first one
    // in that order is reported.
    int id;
    missingId: {
      id = R.id.notificationContentTextView;
      TextView notificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trackerImageView;
      ImageView trackerImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackerImageView == null) {
        break missingId;
      }

      id = R.id.viewHereTextView;
      TextView viewHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHereTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new NotificationDailyRunnersBinding((RelativeLayout) rootView,
          notificationContentTextView, titleTextView, trackerImageView, viewHereTextView);
    }
    // Reached only through a break: the numeric id is turned into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

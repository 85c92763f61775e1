/*
 * Holds form_item: a LinearLayout root with an ImageView, ivVideoIcon, and five TextViews for
 * course abbreviation, distance, meeting date, run position and starting price. bind looks these
 * up in that order, the ImageView first, and builds the holder only if all six exist; otherwise it
 * throws, naming the first missing one. inflate produces the root and delegates, after which
 * callers fill the public fields.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView, so its lookup is typed as ImageView.
   */
  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvCourseAbbreviation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRaceMeetingDate;

  @NonNull
  public final TextView tvRunPosition;

  @NonNull
  public final TextView tvStartingPrice;

  /**
   * Parameter order matches the lookup order in bind; the five TextView arguments are
   * interchangeable to the compiler, so their order is what keeps each field on its own view.
   */
  private FormItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoIcon,
      @NonNull TextView tvCourseAbbreviation, @NonNull TextView tvDistance,
      @NonNull TextView tvRaceMeetingDate, @NonNull TextView tvRunPosition,
      @NonNull TextView tvStartingPrice) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.tvCourseAbbreviation = tvCourseAbbreviation;
    this.tvDistance = tvDistance;
    this.tvRaceMeetingDate = tvRaceMeetingDate;
    this.tvRunPosition = tvRunPosition;
    this.tvStartingPrice = tvStartingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container, so its XML layout parameters
    // are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this returns the row root; the explicit addView below
    // does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this labeled block, skipping the constructor and leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_video_icon;
      // The result is cast to ImageView on assignment, so a view with this id of another type
      // throws ClassCastException rather than reaching the null check.
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_abbreviation;
      TextView tvCourseAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_race_meeting_date;
      TextView tvRaceMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_run_position;
      TextView tvRunPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPosition == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FormItemBinding((LinearLayout) rootView, ivVideoIcon, tvCourseAbbreviation,
          tvDistance, tvRaceMeetingDate, tvRunPosition, tvStartingPrice);
    }
    // If ivVideoIcon is present but both tv_distance and tv_starting_price are missing, the break
    // happens at tv_distance, so that resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

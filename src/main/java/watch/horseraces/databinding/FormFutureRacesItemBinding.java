/*
 * Holds the views of form_future_races_item: a ConstraintLayout root and five required TextViews
 * for course, date, distance, going and time. inflate creates the root and hands it to bind, which
 * resolves the children in that order and builds the holder only if all five are present;
 * otherwise it throws, naming the first missing id. Callers write into the public fields and use
 * getRoot to place the view.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FormFutureRacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView futureRaceCourse;

  @NonNull
  public final TextView futureRaceDate;

  @NonNull
  public final TextView futureRaceDistance;

  @NonNull
  public final TextView futureRaceGoing;

  @NonNull
  public final TextView futureRaceTime;

  /**
   * Arguments follow the lookup order in bind; all five children are TextViews, so a swapped
   * argument would compile but show data in the wrong place.
   */
  private FormFutureRacesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView futureRaceCourse, @NonNull TextView futureRaceDate,
      @NonNull TextView futureRaceDistance, @NonNull TextView futureRaceGoing,
      @NonNull TextView futureRaceTime) {
    this.rootView = rootView;
    this.futureRaceCourse = futureRaceCourse;
    this.futureRaceDate = futureRaceDate;
    this.futureRaceDistance = futureRaceDistance;
    this.futureRaceGoing = futureRaceGoing;
    this.futureRaceTime = futureRaceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFutureRacesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFutureRacesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attachToRoot is false; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.form_future_races_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFutureRacesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup leaves this block early, skipping the return and reaching the throw with
    // id naming that view.
    missingId: {
      // Field names are camelCase and resource ids use underscores, paired here by hand:
      // futureRaceGoing, for example, is read from R.id.future_race_going. If future_race_date and
      // future_race_time were both absent, the break happens at date, so date is the name
      // reported.
      id = R.id.future_race_course;
      TextView futureRaceCourse = ViewBindings.findChildViewById(rootView, id);
      if (futureRaceCourse == null) {
        break missingId;
      }

      id = R.id.future_race_date;
      TextView futureRaceDate = ViewBindings.findChildViewById(rootView, id);
      if (futureRaceDate == null) {
        break missingId;
      }

      id = R.id.future_race_distance;
      TextView futureRaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (futureRaceDistance == null) {
        break missingId;
      }

      id = R.id.future_race_going;
      TextView futureRaceGoing = ViewBindings.findChildViewById(rootView, id);
      if (futureRaceGoing == null) {
        break missingId;
      }

      id = R.id.future_race_time;
      TextView futureRaceTime = ViewBindings.findChildViewById(rootView, id);
      if (futureRaceTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails the cast.
      return new FormFutureRacesItemBinding((ConstraintLayout) rootView, futureRaceCourse,
          futureRaceDate, futureRaceDistance, futureRaceGoing, futureRaceTime);
    }
    // Converts the failing int id into its resource name so the exception text names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

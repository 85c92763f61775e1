/*
 * Binds the upcoming-race layout to typed fields: a ConstraintLayout root, a LinearLayout for
 * horses, a ProgressBar and two TextViews. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each required child by id and calls the private constructor only once all of
 * them are found, so every instance has all four fields non-null. A missing child stops
 * construction with a NullPointerException that names its id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

@SuppressWarnings("all")
public final class FragmentUpcomingRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout horsesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeFullRacecardLabel;

  @NonNull
  public final TextView timeAndCourseNameTextView;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to create an
   * instance; the constructor only stores references.
   */
  private FragmentUpcomingRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout horsesContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView seeFullRacecardLabel, @NonNull TextView timeAndCourseNameTextView) {
    this.rootView = rootView;
    this.horsesContainer = horsesContainer;
    this.progressBar = progressBar;
    this.seeFullRacecardLabel = seeFullRacecardLabel;
    this.timeAndCourseNameTextView = timeAndCourseNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // attachToRoot is false so that adding happens only in the branch below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_upcoming_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingRaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // every view was found. Lookups run in field order and stop at the first miss: if progressBar
    // and seeFullRacecardLabel were both absent, id still holds R.id.progressBar when the block
    // exits.
    missingId: {
      id = R.id.horsesContainer;
      LinearLayout horsesContainer = ViewBindings.findChildViewById(rootView, id);
      if (horsesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seeFullRacecardLabel;
      TextView seeFullRacecardLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeFullRacecardLabel == null) {
        break missingId;
      }

      id = R.id.timeAndCourseNameTextView;
      TextView timeAndCourseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeAndCourseNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentUpcomingRaceBinding((ConstraintLayout) rootView, horsesContainer,
          progressBar, seeFullRacecardLabel, timeAndCourseNameTextView);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

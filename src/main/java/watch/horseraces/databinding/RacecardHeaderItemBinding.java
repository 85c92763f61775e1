/*
 * Binds the racecard_header_item layout, a ConstraintLayout root with four TextViews for race
 * details, race name, time and venue name. Inflate creates the tree detached, adds it to the
 * parent only when asked, then calls bind. Bind finds each TextView by ID in declaration order and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class RacecardHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView raceDetails;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView venueName;

  private RacecardHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView raceDetails, @NonNull TextView raceName, @NonNull TextView time,
      @NonNull TextView venueName) {
    this.rootView = rootView;
    this.raceDetails = raceDetails;
    this.raceName = raceName;
    this.time = time;
    this.venueName = venueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RacecardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacecardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned root as this layout's
    // ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.racecard_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RacecardHeaderItemBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID looked up. If raceName were missing, id would hold R.id.raceName
    // when the throw runs.
    int id;
    // Any of the four failed lookups breaks out of this block to the shared throw.
    missingId:
    {
      id = R.id.raceDetails;
      TextView raceDetails = ViewBindings.findChildViewById(rootView, id);
      if (raceDetails == null) {
        break missingId;
      }

      id = R.id.raceName;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.venueName;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // Runs only once all four TextViews were found. It assumes the root is a ConstraintLayout.
      return new RacecardHeaderItemBinding((ConstraintLayout) rootView, raceDetails, raceName, time,
          venueName);
    }
    // The numeric ID is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

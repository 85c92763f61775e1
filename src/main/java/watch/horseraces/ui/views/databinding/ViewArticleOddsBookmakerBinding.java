/*
 * Binds a bookmaker odds row made of a logo image and two odds text views under a ConstraintLayout
 * root. bind checks each required child in turn and builds the binding only if all three are
 * found; otherwise it throws, naming the first missing view. The inflate overloads create that
 * layout and route its root through the same check.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

public final class ViewArticleOddsBookmakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmakerLogoImageView;

  @NonNull
  public final TextView eachWayOddsTextView;

  @NonNull
  public final TextView oddsTextView;

  private ViewArticleOddsBookmakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmakerLogoImageView, @NonNull TextView eachWayOddsTextView,
      @NonNull TextView oddsTextView) {
    this.rootView = rootView;
    this.bookmakerLogoImageView = bookmakerLogoImageView;
    this.eachWayOddsTextView = eachWayOddsTextView;
    this.oddsTextView = oddsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleOddsBookmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleOddsBookmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding the view stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.view_article_odds_bookmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleOddsBookmakerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each reassigns id before searching, so a break leaves id
    // set to the first absent view; if the logo exists but eachWayOddsTextView does not, id equals
    // R.id.eachWayOddsTextView and oddsTextView is never looked up.
    missingId: {
      id = R.id.bookmakerLogoImageView;
      ImageView bookmakerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerLogoImageView == null) {
        break missingId;
      }

      id = R.id.eachWayOddsTextView;
      TextView eachWayOddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (eachWayOddsTextView == null) {
        break missingId;
      }

      id = R.id.oddsTextView;
      TextView oddsTextView = ViewBindings.findChildViewById(rootView, id);
      if (oddsTextView == null) {
        break missingId;
      }

      return new ViewArticleOddsBookmakerBinding((ConstraintLayout) rootView, bookmakerLogoImageView,
          eachWayOddsTextView, oddsTextView);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a terms block of four images and two text messages that is inflated straight into a parent
 * passed by the caller, so that parent becomes the binding's root. inflate requires a parent,
 * inflates into it with attachment, then runs bind on the parent itself; bind can also be called
 * on any view whose descendants carry the six ids. The root is typed only as View, not as a
 * specific layout class.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

public final class ViewTermsBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the content was inflated into, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageAge;

  @NonNull
  public final AppCompatImageView imageCommission;

  @NonNull
  public final AppCompatImageView imageGamStop;

  @NonNull
  public final AppCompatImageView imageGambleAware;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  private ViewTermsBinding(@NonNull View rootView, @NonNull AppCompatImageView imageAge,
      @NonNull AppCompatImageView imageCommission, @NonNull AppCompatImageView imageGamStop,
      @NonNull AppCompatImageView imageGambleAware, @NonNull TextView textMessage1,
      @NonNull TextView textMessage2) {
    this.rootView = rootView;
    this.imageAge = imageAge;
    this.imageCommission = imageCommission;
    this.imageGamStop = imageGamStop;
    this.imageGambleAware = imageGambleAware;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the content has nowhere to be attached, so a null parent fails at once with
    // the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they become descendants
    // of parent and the bind below searches parent.
    inflater.inflate(R.layout.view_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_age;
      AppCompatImageView imageAge = ViewBindings.findChildViewById(rootView, id);
      if (imageAge == null) {
        break missingId;
      }

      id = R.id.image_commission;
      AppCompatImageView imageCommission = ViewBindings.findChildViewById(rootView, id);
      if (imageCommission == null) {
        break missingId;
      }

      id = R.id.image_gam_stop;
      AppCompatImageView imageGamStop = ViewBindings.findChildViewById(rootView, id);
      if (imageGamStop == null) {
        break missingId;
      }

      id = R.id.image_gamble_aware;
      AppCompatImageView imageGambleAware = ViewBindings.findChildViewById(rootView, id);
      if (imageGambleAware == null) {
        break missingId;
      }

      id = R.id.text_message_1;
      TextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message_2;
      TextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      // No cast is applied to rootView, unlike the ConstraintLayout-rooted bindings, so any parent
      // type is accepted.
      return new ViewTermsBinding(rootView, imageAge, imageCommission, imageGamStop, imageGambleAware,
          textMessage1, textMessage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the bookmaker login screen typed references to its eight views. The edit texts carry the
 * typed values, while their TextInputLayout containers show errors. inflate() inflates the layout
 * and hands the root to bind(). bind() resolves each view by ID and either returns a binding with
 * every field set or throws, naming the first absent ID. Every field is final and non-null once
 * construction succeeds.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import watch.horseraces.R;

/**
 * Binds R.layout.activity_login_v2: the bookmaker login form: toolbar, logo, the two text inputs
 * with their layouts (which show the errors), the sign-in button and the terms web view. Every view
 * is required.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSignIn;

  /**
   * The layout that wraps textInputPassword; errors are set on this container, not on the edit
   * text.
   */
  @NonNull
  public final TextInputLayout containerTextInputPassword;

  /**
   * The layout that wraps textInputUsername; errors are set on this container, not on the edit
   * text.
   */
  @NonNull
  public final TextInputLayout containerTextInputUsername;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final TextInputEditText textInputUsername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * WebView that shows the terms HTML under the form.
   */
  @NonNull
  public final WebView webViewInfo;

  private ActivityLoginV2Binding(@NonNull LinearLayout rootView, @NonNull Button buttonSignIn,
      @NonNull TextInputLayout containerTextInputPassword,
      @NonNull TextInputLayout containerTextInputUsername, @NonNull ImageView imageLogo,
      @NonNull TextInputEditText textInputPassword, @NonNull TextInputEditText textInputUsername,
      @NonNull Toolbar toolbar, @NonNull WebView webViewInfo) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.containerTextInputPassword = containerTextInputPassword;
    this.containerTextInputUsername = containerTextInputUsername;
    this.imageLogo = imageLogo;
    this.textInputPassword = textInputPassword;
    this.textInputUsername = textInputUsername;
    this.toolbar = toolbar;
    this.webViewInfo = webViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created but attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the returned binding's root is always
    // the inflated layout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled-block pattern: the happy path returns from inside the block, and any missing view
    // breaks out to the single error path below.
    missingId: {
      id = R.id.button_sign_in;
      // findChildViewById looks through the root's descendants, not the root itself, and returns
      // null for a root that is not a ViewGroup.
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.container_text_input_password;
      TextInputLayout containerTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerTextInputPassword == null) {
        break missingId;
      }

      id = R.id.container_text_input_username;
      TextInputLayout containerTextInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (containerTextInputUsername == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      // Each lookup is typed by the variable it is assigned to. If a view exists with this ID but
      // has a different class, the result is a ClassCastException, not a break.
      TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_username;
      TextInputEditText textInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_info;
      WebView webViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewInfo == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast needs a LinearLayout at the
      // top of the layout.
      return new ActivityLoginV2Binding((LinearLayout) rootView, buttonSignIn,
          containerTextInputPassword, containerTextInputUsername, imageLogo, textInputPassword,
          textInputUsername, toolbar, webViewInfo);
    }
    // id still holds the ID of the first lookup that failed, for example text_input_password when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message gives the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

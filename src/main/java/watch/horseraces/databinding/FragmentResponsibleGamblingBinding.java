/*
 * Binds the fragment_responsible_gambling layout, whose root is itself a WebView. The binding
 * exposes it both as the root and as the webView field. inflate builds the view and passes it to
 * bind, which only null-checks and casts.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import watch.horseraces.R;

public final class FragmentResponsibleGamblingBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentResponsibleGamblingBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false returns the WebView itself. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_responsible_gambling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponsibleGamblingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no child lookup is made, and webView and rootView refer to the
    // same object. A root that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new FragmentResponsibleGamblingBinding((WebView) rootView, webView);
  }
}

/*
 * Gives typed references to the views of the contact-and-policies layout. inflate() builds the
 * layout and passes its root to bind(). bind() looks up each view once and throws as soon as one
 * is absent, so a binding object only exists when all four views were found.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

/**
 * Binds R.layout.activity_contact_and_policies: the toolbar and the three buttons that open the
 * privacy, contact and responsible-gambling pages. Every view is required.
 */
public final class ActivityContactAndPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button responsibleGamblingButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactAndPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactUsButton, @NonNull Button privacyPolicyButton,
      @NonNull Button responsibleGamblingButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.responsibleGamblingButton = responsibleGamblingButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards, so root is the
    // layout's own root and not the parent that inflate(..., true) would return; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_and_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAndPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID just tried, so the
    // error names the first missing view in lookup order, for example contactUsButton before
    // toolbar.
    missingId: {
      id = R.id.contactUsButton;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup.
      Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.responsibleGamblingButton;
      Button responsibleGamblingButton = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamblingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityContactAndPoliciesBinding((LinearLayout) rootView, contactUsButton,
          privacyPolicyButton, responsibleGamblingButton, toolbar);
    }
    // getResourceName gives the full package:type/name form of the ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

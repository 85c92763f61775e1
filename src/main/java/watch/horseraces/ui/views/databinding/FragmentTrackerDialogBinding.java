/*
 * Gives typed access to the views of the fragment_tracker_dialog layout: two buttons, a comment
 * EditText, a frequency Spinner and six TextViews under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which looks up each of the ten children by id. Only if all ten are
 * found does bind pass them to the private constructor. A binding therefore never holds a null
 * view; a missing one makes bind throw instead.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

/**
 * The type Fragment tracker dialog binding.
 */
public final class FragmentTrackerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvChooseFrequency;

  @NonNull
  public final TextView tvHorseName;

  @NonNull
  public final TextView tvHorseNameLabel;

  @NonNull
  public final TextView tvTrackerNote;

  @NonNull
  public final TextView tvYourCommentHere;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null and fixed
   * for the binding's lifetime.
   */
  private FragmentTrackerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull EditText commentEditText,
      @NonNull Spinner frequencySpinner, @NonNull Button okButton, @NonNull TextView textView1,
      @NonNull TextView tvChooseFrequency, @NonNull TextView tvHorseName,
      @NonNull TextView tvHorseNameLabel, @NonNull TextView tvTrackerNote,
      @NonNull TextView tvYourCommentHere) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.frequencySpinner = frequencySpinner;
    this.okButton = okButton;
    this.textView1 = textView1;
    this.tvChooseFrequency = tvChooseFrequency;
    this.tvHorseName = tvHorseName;
    this.tvHorseNameLabel = tvHorseNameLabel;
    this.tvTrackerNote = tvTrackerNote;
    this.tvYourCommentHere = tvYourCommentHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment tracker dialog binding.
   *
   * @param inflater the inflater
   * @return the fragment tracker dialog binding
   */
  @NonNull
  public static FragmentTrackerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment tracker dialog binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment tracker dialog binding
   */
  @NonNull
  public static FragmentTrackerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment tracker dialog binding.
   *
   * @param rootView the root view
   * @return the fragment tracker dialog binding
   */
  @NonNull
  public static FragmentTrackerDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still names that missing view. The ten lookups run in field order: if,
    // say, okButton and textView1 are both missing, okButton is reported.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.frequencySpinner;
      Spinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvChooseFrequency;
      TextView tvChooseFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFrequency == null) {
        break missingId;
      }

      id = R.id.tvHorseName;
      TextView tvHorseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseName == null) {
        break missingId;
      }

      id = R.id.tvHorseNameLabel;
      TextView tvHorseNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHorseNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTrackerNote;
      TextView tvTrackerNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerNote == null) {
        break missingId;
      }

      id = R.id.tvYourCommentHere;
      TextView tvYourCommentHere = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCommentHere == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      return new FragmentTrackerDialogBinding((RelativeLayout) rootView, cancelButton,
          commentEditText, frequencySpinner, okButton, textView1, tvChooseFrequency, tvHorseName,
          tvHorseNameLabel, tvTrackerNote, tvYourCommentHere);
    }
    // Reached only through a break: the id is converted to its resource name for the message. A
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

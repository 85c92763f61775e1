/*
 * Holds typed references to the views of the deposit layout, so callers can reach the amount
 * field, the CVC field, the deposit button and the other views without id lookups. Each inflate
 * overload creates the layout and passes its root to bind. bind looks up every required child by
 * id in a fixed order and builds the instance only after all ten are found. The fields are final
 * and set once in the private constructor. A missing child stops binding with a
 * NullPointerException that names the first absent id, so the layout and this class must agree on
 * every id and view type.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class FragmentBoylesportsDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDeposit;

  @NonNull
  public final FrameLayout containerPaymentData;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editCvc;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ProgressBar progressPaymentMethod;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCvc;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textPaymentMethod;

  private FragmentBoylesportsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDeposit, @NonNull FrameLayout containerPaymentData,
      @NonNull EditText editAmount, @NonNull EditText editCvc, @NonNull ImageView imageLogo,
      @NonNull ProgressBar progressPaymentMethod, @NonNull TextView textAmount,
      @NonNull TextView textCvc, @NonNull TextView textPayment, @NonNull TextView textPaymentMethod) {
    this.rootView = rootView;
    this.buttonDeposit = buttonDeposit;
    this.containerPaymentData = containerPaymentData;
    this.editAmount = editAmount;
    this.editCvc = editCvc;
    this.imageLogo = imageLogo;
    this.progressPaymentMethod = progressPaymentMethod;
    this.textAmount = textAmount;
    this.textCvc = textCvc;
    this.textPayment = textPayment;
    this.textPaymentMethod = textPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoylesportsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // the caller must supply layout parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoylesportsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false. The parent is passed only so layout parameters are
    // generated for it. Adding the root by hand afterwards means bind receives the inflated root
    // itself, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_boylesports_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoylesportsDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break carries the id that failed. For example, if
    // the button and container exist but edit_amount is absent, id ends as R.id.edit_amount and
    // the exception names that resource, even if later views are also missing.
    missingId: {
      id = R.id.button_deposit;
      Button buttonDeposit = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeposit == null) {
        break missingId;
      }

      id = R.id.container_payment_data;
      FrameLayout containerPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentData == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_cvc;
      EditText editCvc = ViewBindings.findChildViewById(rootView, id);
      if (editCvc == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.progress_payment_method;
      ProgressBar progressPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_cvc;
      TextView textCvc = ViewBindings.findChildViewById(rootView, id);
      if (textCvc == null) {
        break missingId;
      }

      id = R.id.text_payment;
      TextView textPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all constructor arguments are non-null
      // as the annotations promise.
      return new FragmentBoylesportsDepositBinding((ConstraintLayout) rootView, buttonDeposit,
          containerPaymentData, editAmount, editCvc, imageLogo, progressPaymentMethod, textAmount,
          textCvc, textPayment, textPaymentMethod);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

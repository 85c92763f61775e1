/*
 * Declares the binding for the bet builder layout: final typed references to its twenty-one views
 * plus a bindable BetBuilderViewModel. How model values are applied is left to the concrete
 * subclass that implements setViewModel. Instances come only from the static inflate and bind
 * methods. These route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_builder_bet, and the data binding library picks the concrete class registered
 * for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them and leave the deprecated
 * component variants alone.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import watch.horseraces.R;
import watch.horseraces.ui.views.TermsView;
import watch.horseraces.viewmodel.BetBuilderViewModel;

public abstract class FragmentBuilderBetBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView balanceTitleTextView;

  @NonNull
  public final Button betButton;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView dotsTextView;

  @NonNull
  public final TextView estimatedReturnsTextView;

  @NonNull
  public final TextView estimatedReturnsTitleTextView;

  @NonNull
  public final TextView ewPlacesTextView;

  @NonNull
  public final Spinner freeBetBoyleSportsSpinner;

  @NonNull
  public final Spinner freeBetSpinner;

  @NonNull
  public final ConstraintLayout horseDetailsConstraintLayout;

  @NonNull
  public final TextView horseNameTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final SwitchCompat priceSwitch;

  @NonNull
  public final TextView raceDetailsTextView;

  @NonNull
  public final ImageView silkImageView;

  @NonNull
  public final EditText stakeEditText;

  @NonNull
  public final TermsView termsBookmaker;

  @NonNull
  public final TextView totalStakeTextView;

  @NonNull
  public final TextView totalStakeTitleTextView;

  @NonNull
  public final Switch winEachWaySwitch;

  @Bindable
  protected BetBuilderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and it
   * sizes its listener slots from that count. The view arguments are stored as given, in the same
   * order as the fields.
   */
  protected FragmentBuilderBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTextView, TextView balanceTitleTextView, Button betButton,
      TextView currencyTextView, TextView dotsTextView, TextView estimatedReturnsTextView,
      TextView estimatedReturnsTitleTextView, TextView ewPlacesTextView,
      Spinner freeBetBoyleSportsSpinner, Spinner freeBetSpinner,
      ConstraintLayout horseDetailsConstraintLayout, TextView horseNameTextView,
      ImageView logoImageView, SwitchCompat priceSwitch, TextView raceDetailsTextView,
      ImageView silkImageView, EditText stakeEditText, TermsView termsBookmaker,
      TextView totalStakeTextView, TextView totalStakeTitleTextView, Switch winEachWaySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTextView = balanceTextView;
    this.balanceTitleTextView = balanceTitleTextView;
    this.betButton = betButton;
    this.currencyTextView = currencyTextView;
    this.dotsTextView = dotsTextView;
    this.estimatedReturnsTextView = estimatedReturnsTextView;
    this.estimatedReturnsTitleTextView = estimatedReturnsTitleTextView;
    this.ewPlacesTextView = ewPlacesTextView;
    this.freeBetBoyleSportsSpinner = freeBetBoyleSportsSpinner;
    this.freeBetSpinner = freeBetSpinner;
    this.horseDetailsConstraintLayout = horseDetailsConstraintLayout;
    this.horseNameTextView = horseNameTextView;
    this.logoImageView = logoImageView;
    this.priceSwitch = priceSwitch;
    this.raceDetailsTextView = raceDetailsTextView;
    this.silkImageView = silkImageView;
    this.stakeEditText = stakeEditText;
    this.termsBookmaker = termsBookmaker;
    this.totalStakeTextView = totalStakeTextView;
    this.totalStakeTitleTextView = totalStakeTitleTextView;
    this.winEachWaySwitch = winEachWaySwitch;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied. The
   * annotation allows null to be passed.
   */
  public abstract void setViewModel(@Nullable BetBuilderViewModel viewModel);

  @Nullable
  public BetBuilderViewModel getViewModel() {
    // Returns whatever mViewModel holds, which is null before any model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentBuilderBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, making this the non-deprecated entry point. With
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilderBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding cast to this type. The object
    // is the concrete subclass for that layout, not this abstract class.
    return ViewDataBinding.<FragmentBuilderBetBinding>inflateInternal(inflater, R.layout.fragment_builder_bet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuilderBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component path with no parent and no attach, so the returned binding's root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilderBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuilderBetBinding>inflateInternal(inflater, R.layout.fragment_builder_bet, null, false, component);
  }

  public static FragmentBuilderBetBinding bind(@NonNull View view) {
    // Binds an already inflated view. The view is expected to be the root of this layout as
    // inflated for data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuilderBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static ViewDataBinding.bind resolves the binding for the layout id, and the
    // cast narrows its result to this type.
    return (FragmentBuilderBetBinding)bind(component, view, R.layout.fragment_builder_bet);
  }
}

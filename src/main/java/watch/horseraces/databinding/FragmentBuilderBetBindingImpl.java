/*
 * Binds the views of a bet-builder screen to a BetBuilderViewModel. Twelve LiveData fields of the
 * view model drive the text, visibility, checked state and enabled state of views, and two
 * switches write their checked state back into the view model. A long bitmask, mDirtyFlags,
 * records which inputs changed. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange set bits and request a rebind. executeBindings later takes and clears the
 * mask under the object lock and touches only the views whose bits are set. The checked-change
 * listeners are attached only on a pass that carries the 0x2000 bit, which only invalidateAll
 * sets.
 */
package watch.horseraces.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import watch.horseraces.BR;
import watch.horseraces.R;

/**
 * Concrete binding for the bet-builder layout: the superclass holds the view fields and mViewModel
 * that this class fills in the constructor and reads during binding.
 */
public class FragmentBuilderBetBindingImpl extends FragmentBuilderBetBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and every view lives directly in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id alone; slots 12 to 21
     * come from this table, while slots 0 to 11 hold the views this binding writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, logoImageView is stored in slot 12, which the private constructor casts to
        // ImageView and passes to the superclass.
        sViewsWithIds.put(R.id.logoImageView, 12);
        sViewsWithIds.put(R.id.balanceTitleTextView, 13);
        sViewsWithIds.put(R.id.dotsTextView, 14);
        sViewsWithIds.put(R.id.horseDetailsConstraintLayout, 15);
        sViewsWithIds.put(R.id.silkImageView, 16);
        sViewsWithIds.put(R.id.stakeEditText, 17);
        sViewsWithIds.put(R.id.totalStakeTitleTextView, 18);
        sViewsWithIds.put(R.id.totalStakeTextView, 19);
        sViewsWithIds.put(R.id.betButton, 20);
        sViewsWithIds.put(R.id.terms_bookmaker, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener priceSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the price switch's checked state changes; it copies isChecked() into the
        // view model's priceSwitchState and does nothing when there is no view model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceSwitchState.getValue()
            //         is viewModel.priceSwitchState.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = priceSwitch.isChecked();
            // localize variables for thread safety
            watch.horseraces.viewmodel.BetBuilderViewModel viewModel = mViewModel;
            // Reading mViewModel once into a local means a concurrent setViewModel cannot swap it
            // between the null check and the call.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> priceSwitchBooleanLiveData = viewModel.getPriceSwitchState();
                if (priceSwitchBooleanLiveData != null) {
                    // setValue must run on the main thread, which holds here because the listener
                    // fires from the switch's own checked-change callback.
                    priceSwitchBooleanLiveData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the price switch listener, but for the win/each-way switch, writing into
     * winEachWaySwitchState.
     */
    private androidx.databinding.InverseBindingListener winEachWaySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.winEachWaySwitchState.getValue()
            //         is viewModel.winEachWaySwitchState.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = winEachWaySwitch.isChecked();
            // localize variables for thread safety
            watch.horseraces.viewmodel.BetBuilderViewModel viewModel = mViewModel;
            // With no view model or a null LiveData, the user's toggle is not stored anywhere and
            // the next rebind can reset the switch.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWinEachWaySwitchState = viewModel.getWinEachWaySwitchState();
                if (viewModelWinEachWaySwitchState != null) {
                    viewModelWinEachWaySwitchState.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view once and fills a 22-slot array: the 12 bound views plus the
     * 10 id-only views from sViewsWithIds.
     */
    public FragmentBuilderBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBuilderBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the superclass is the number of observable local fields, matching local
        // ids 0 to 11 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (watch.horseraces.ui.views.TermsView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[8]
            );
        // These tags only served to locate the bound views during mapBindings, so they are reset
        // to null once the references are held.
        this.balanceTextView.setTag(null);
        this.currencyTextView.setTag(null);
        this.estimatedReturnsTextView.setTag(null);
        this.estimatedReturnsTitleTextView.setTag(null);
        this.ewPlacesTextView.setTag(null);
        this.freeBetBoyleSportsSpinner.setTag(null);
        this.freeBetSpinner.setTag(null);
        this.horseNameTextView.setTag(null);
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.priceSwitch.setTag(null);
        this.raceDetailsTextView.setTag(null);
        this.winEachWaySwitch.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to set every view and attach the switch listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x2000 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings includes 0x2000, so all branches run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // pass collapse into one update.
        requestRebind();
    }

    /**
     * Any set bit, whether from invalidateAll, a new view model or a changed LiveData, means views
     * still need updating; this binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 belongs to this layout; other ids return false so the caller knows the
     * variable was not taken. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((watch.horseraces.viewmodel.BetBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x1000, which every data mask in executeBindings
     * contains, so all view-model-driven views are re-read. The listener branch keeps 0x2000 only
     * because the listeners read mViewModel at event time. A null view model is allowed: strings
     * become null, booleans false, and the balance visibility becomes 0.
     */
    public void setViewModel(@Nullable watch.horseraces.viewmodel.BetBuilderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock, possibly at the same moment.
            mDirtyFlags |= 0x1000L;
        }
        // Tells property-change observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so slot 0
     * is balanceVisible, slot 11 is winEachWaySwitchState, and so on. A true result makes the base
     * class request a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEwPlacesVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFreeBetsSpinnerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFreeBetsBoyleSportsSpinnerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSPRace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRaceDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHorseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBalanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEstimatedReturnsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelEstimatedReturnsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWinEachWaySwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so this sets bit 0x1. The next pass then runs only the
     * branches whose masks contain 0x1, such as 0x3001, and updates the balance visibility alone.
     */
    private boolean onChangeViewModelBalanceVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBalanceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read ewPlacesVisible and reset only the each-way places
     * view's visibility.
     */
    private boolean onChangeViewModelEwPlacesVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEwPlacesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of freeBetSpinner.
     */
    private boolean onChangeViewModelFreeBetsSpinnerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFreeBetsSpinnerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of the other free-bet spinner.
     */
    private boolean onChangeViewModelFreeBetsBoyleSportsSpinnerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFreeBetsBoyleSportsSpinnerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-evaluates whether the price switch is enabled, without touching its checked
     * state.
     */
    private boolean onChangeViewModelIsSPRace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSPRace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the checked state of the price switch. That includes the case where the
     * switch's own listener wrote the value.
     */
    private boolean onChangeViewModelPriceSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceSwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the race details text.
     */
    private boolean onChangeViewModelRaceDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRaceDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the horse name text.
     */
    private boolean onChangeViewModelHorseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHorseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the balance text, separately from its visibility at bit 0x1.
     */
    private boolean onChangeViewModelBalanceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets the visibility of both the estimated-returns value and its title.
     */
    private boolean onChangeViewModelEstimatedReturnsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEstimatedReturnsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the estimated-returns text only.
     */
    private boolean onChangeViewModelEstimatedReturnsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedReturnsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-applies the checked state of the win/each-way switch, the other two-way field.
     */
    private boolean onChangeViewModelWinEachWaySwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWinEachWaySwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for each set bit, then it applies them to views
     * under the same masks. Taking and clearing the mask under the lock means a change that lands
     * during the pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or a
        // LiveData is null.
        java.lang.String viewModelCurrency = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBalanceVisible = null;
        int viewModelBalanceVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEwPlacesVisible = null;
        boolean viewModelEwPlacesVisibleGetValue = false;
        int viewModelEwPlacesVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEachWayPlaces = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFreeBetsSpinnerVisible = null;
        boolean viewModelFreeBetsSpinnerVisibleGetValue = false;
        int viewModelFreeBetsSpinnerVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFreeBetsBoyleSportsSpinnerVisible = null;
        boolean viewModelFreeBetsBoyleSportsSpinnerVisibleGetValue = false;
        int viewModelFreeBetsBoyleSportsSpinnerVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSPRace = null;
        boolean viewModelIsSPRaceGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPriceSwitchState = null;
        boolean viewModelPriceSwitchStateGetValue = false;
        watch.horseraces.viewmodel.BetBuilderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRaceDetails = null;
        java.lang.String viewModelRaceDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHorseName = null;
        java.lang.String viewModelHorseNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalanceText = null;
        java.lang.String viewModelBalanceTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEstimatedReturnsVisible = null;
        boolean viewModelEstimatedReturnsVisibleGetValue = false;
        int viewModelEstimatedReturnsVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelEstimatedReturnsTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedReturnsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWinEachWaySwitchState = null;
        boolean viewModelWinEachWaySwitchStateGetValue = false;

        // 0x3fff covers all fourteen flag bits, so the read phase is skipped only when none of
        // them is set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Currency and each-way places come from plain getters, not LiveData. They are re-read
            // only on 0x1000 or 0x2000, that is, after a new view model or a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrency();
                        // read viewModel.eachWayPlaces
                        viewModelEachWayPlaces = viewModel.getEachWayPlaces();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balanceVisible
                        viewModelBalanceVisible = viewModel.getBalanceVisible();
                    }
                    // Observes this LiveData in slot 0 and drops observation of whatever was there
                    // before; a null unregisters the slot. LiveData updates only reach this
                    // binding once a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelBalanceVisible);

                    // read viewModel.balanceVisible.getValue()
                    viewModelBalanceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBalanceVisible != null ? viewModelBalanceVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ewPlacesVisible
                        viewModelEwPlacesVisible = viewModel.getEwPlacesVisible();
                    }
                    updateLiveDataRegistration(1, viewModelEwPlacesVisible);

                    // read viewModel.ewPlacesVisible.getValue()
                    viewModelEwPlacesVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEwPlacesVisible != null ? viewModelEwPlacesVisible.getValue() : null);
                    if ((dirtyFlags & 0x3002L) != 0) {
                        if (viewModelEwPlacesVisibleGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.ewPlacesVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelEwPlacesVisibleViewVISIBLEViewGONE = ((viewModelEwPlacesVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.freeBetsSpinnerVisible
                        viewModelFreeBetsSpinnerVisible = viewModel.getFreeBetsSpinnerVisible();
                    }
                    updateLiveDataRegistration(2, viewModelFreeBetsSpinnerVisible);

                    // read viewModel.freeBetsSpinnerVisible.getValue()
                    viewModelFreeBetsSpinnerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeBetsSpinnerVisible != null ? viewModelFreeBetsSpinnerVisible.getValue() : null);
                    if ((dirtyFlags & 0x3004L) != 0) {
                        if (viewModelFreeBetsSpinnerVisibleGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewModel.freeBetsSpinnerVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelFreeBetsSpinnerVisibleViewVISIBLEViewGONE = ((viewModelFreeBetsSpinnerVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.freeBetsBoyleSportsSpinnerVisible
                        viewModelFreeBetsBoyleSportsSpinnerVisible = viewModel.getFreeBetsBoyleSportsSpinnerVisible();
                    }
                    updateLiveDataRegistration(3, viewModelFreeBetsBoyleSportsSpinnerVisible);

                    // read viewModel.freeBetsBoyleSportsSpinnerVisible.getValue()
                    viewModelFreeBetsBoyleSportsSpinnerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeBetsBoyleSportsSpinnerVisible != null ? viewModelFreeBetsBoyleSportsSpinnerVisible.getValue() : null);
                    if ((dirtyFlags & 0x3008L) != 0) {
                        if (viewModelFreeBetsBoyleSportsSpinnerVisibleGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.freeBetsBoyleSportsSpinnerVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelFreeBetsBoyleSportsSpinnerVisibleViewVISIBLEViewGONE = ((viewModelFreeBetsBoyleSportsSpinnerVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSPRace
                        viewModelIsSPRace = viewModel.isSPRace();
                    }
                    updateLiveDataRegistration(4, viewModelIsSPRace);

                    // read !viewModel.isSPRace.getValue()
                    viewModelIsSPRaceGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSPRace != null ? viewModelIsSPRace.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceSwitchState
                        viewModelPriceSwitchState = viewModel.getPriceSwitchState();
                    }
                    updateLiveDataRegistration(5, viewModelPriceSwitchState);

                    // read viewModel.priceSwitchState.getValue()
                    viewModelPriceSwitchStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceSwitchState != null ? viewModelPriceSwitchState.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.raceDetails
                        viewModelRaceDetails = viewModel.getRaceDetails();
                    }
                    updateLiveDataRegistration(6, viewModelRaceDetails);

                    // If the LiveData or its value is null, the text stays null, which clears the
                    // view's text when applied.
                    if (viewModelRaceDetails != null) {
                        // read viewModel.raceDetails.getValue()
                        viewModelRaceDetailsGetValue = viewModelRaceDetails.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.horseName
                        viewModelHorseName = viewModel.getHorseName();
                    }
                    updateLiveDataRegistration(7, viewModelHorseName);

                    if (viewModelHorseName != null) {
                        // read viewModel.horseName.getValue()
                        viewModelHorseNameGetValue = viewModelHorseName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balanceText
                        viewModelBalanceText = viewModel.getBalanceText();
                    }
                    updateLiveDataRegistration(8, viewModelBalanceText);

                    if (viewModelBalanceText != null) {
                        // read viewModel.balanceText.getValue()
                        viewModelBalanceTextGetValue = viewModelBalanceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.estimatedReturnsVisible
                        viewModelEstimatedReturnsVisible = viewModel.getEstimatedReturnsVisible();
                    }
                    updateLiveDataRegistration(9, viewModelEstimatedReturnsVisible);

                    // read viewModel.estimatedReturnsVisible.getValue()
                    viewModelEstimatedReturnsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEstimatedReturnsVisible != null ? viewModelEstimatedReturnsVisible.getValue() : null);
                    if ((dirtyFlags & 0x3200L) != 0) {
                        if (viewModelEstimatedReturnsVisibleGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.estimatedReturnsVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelEstimatedReturnsVisibleViewVISIBLEViewINVISIBLE = ((viewModelEstimatedReturnsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.estimatedReturnsText
                        viewModelEstimatedReturnsText = viewModel.getEstimatedReturnsText();
                    }
                    updateLiveDataRegistration(10, viewModelEstimatedReturnsText);

                    if (viewModelEstimatedReturnsText != null) {
                        // read viewModel.estimatedReturnsText.getValue()
                        viewModelEstimatedReturnsTextValue = viewModelEstimatedReturnsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.winEachWaySwitchState
                        viewModelWinEachWaySwitchState = viewModel.getWinEachWaySwitchState();
                    }
                    updateLiveDataRegistration(11, viewModelWinEachWaySwitchState);

                    // read viewModel.winEachWaySwitchState.getValue()
                    viewModelWinEachWaySwitchStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWinEachWaySwitchState != null ? viewModelWinEachWaySwitchState.getValue() : null);
            }
        }
        // Apply phase. For example, a mask of 0x100 alone sets only the balance text and skips
        // every other view.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, viewModelBalanceTextGetValue);
        }
        // setVisibility takes the Integer from the view model as-is, so it must hold View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.balanceTextView.setVisibility(viewModelBalanceVisibleGetValue);
        }
        // Both plain-getter texts share mask 0x3000 and change only with a new view model or a
        // full invalidate.
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyTextView, viewModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ewPlacesTextView, viewModelEachWayPlaces);
        }
        // One visibility value drives both the estimated-returns value and its title, so they are
        // always shown or hidden together.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.estimatedReturnsTextView.setVisibility(viewModelEstimatedReturnsVisibleViewVISIBLEViewINVISIBLE);
            this.estimatedReturnsTitleTextView.setVisibility(viewModelEstimatedReturnsVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedReturnsTextView, viewModelEstimatedReturnsTextValue);
        }
        // The places text and its visibility are separate bits (0x3000 and 0x3002), so either can
        // update without the other.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.ewPlacesTextView.setVisibility(viewModelEwPlacesVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.freeBetBoyleSportsSpinner.setVisibility(viewModelFreeBetsBoyleSportsSpinnerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.freeBetSpinner.setVisibility(viewModelFreeBetsSpinnerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horseNameTextView, viewModelHorseNameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches. That keeps the listener's write-back from looping back into the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.priceSwitch, viewModelPriceSwitchStateGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The enabled state follows isSPRace on its own bit, independently of the checked
            // state set just above.
            this.priceSwitch.setEnabled(viewModelIsSPRaceGetValueNot);
        }
        // Listeners are attached only on a full invalidate. The null OnCheckedChangeListener
        // leaves no plain callback, and the inverse listener pushes each toggle into the view
        // model.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.priceSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, priceSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.winEachWaySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, winEachWaySwitchandroidCheckedAttrChanged);
        }
        // Bit 0x40 or a view-model-wide change refreshes the race details.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raceDetailsTextView, viewModelRaceDetailsGetValue);
        }
        // Mirrors the price switch: this pushes winEachWaySwitchState into the switch, and the
        // listener attached above carries user toggles back.
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.winEachWaySwitch, viewModelWinEachWaySwitchStateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceVisible
        flag 1 (0x2L): viewModel.ewPlacesVisible
        flag 2 (0x4L): viewModel.freeBetsSpinnerVisible
        flag 3 (0x8L): viewModel.freeBetsBoyleSportsSpinnerVisible
        flag 4 (0x10L): viewModel.isSPRace
        flag 5 (0x20L): viewModel.priceSwitchState
        flag 6 (0x40L): viewModel.raceDetails
        flag 7 (0x80L): viewModel.horseName
        flag 8 (0x100L): viewModel.balanceText
        flag 9 (0x200L): viewModel.estimatedReturnsVisible
        flag 10 (0x400L): viewModel.estimatedReturnsText
        flag 11 (0x800L): viewModel.winEachWaySwitchState
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}

/*
 * Binds the hotel payment screen's views to the HotelPaymentViewModel held in mVm. It fills three
 * included cards (hotel info, reservation details and price), swaps the pay button's label for a
 * progress spinner while a payment runs, and hides the pay bar while the keyboard is open. It also
 * sends toolbar navigation clicks and pay-button clicks back to the view model. setVm,
 * invalidateAll and the LiveData change handlers record changes as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose mask matches.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHotelPaymentBindingImpl extends FragmentHotelPaymentBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * The bindings array has fifteen slots. The three included cards sit inside the view in slot 1
     * and land in slots 9, 10 and 11, each as its own binding object rather than a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"card_hotel_info", "card_reservation_details", "card_hotel_price_displays"},
            new int[] {9, 10, 11},
            new int[] {com.garrodex.carlaandroid.R.layout.card_hotel_info,
                com.garrodex.carlaandroid.R.layout.card_reservation_details,
                com.garrodex.carlaandroid.R.layout.card_hotel_price_displays});
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot in the bindings array. creditCardLayout gets slot 8 and the rest get slots 12
        // to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.creditCardLayout, 8);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.paymentScroll, 12);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePayBundle, 13);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePaySeparator, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout paymentContainer;
    @NonNull
    private final androidx.cardview.widget.CardView payButtonCard;
    @NonNull
    private final android.widget.ProgressBar paymentProgress;
    @NonNull
    private final android.widget.TextView payButtonText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHotelPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 15-slot array from the two static
        // tables. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHotelPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed fields, matching local ids 0 to 4 in onFieldChange. Slot
        // 8 is wrapped with CreditCardLayoutBinding.bind only when the view exists; otherwise the
        // creditCardLayout field is null.
        super(bindingComponent, root, 5
            , (com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding) bindings[10]
            , (bindings[8] != null) ? com.garrodex.carlaandroid.databinding.CreditCardLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.garrodex.carlaandroid.databinding.CardHotelInfoBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.garrodex.carlaandroid.databinding.CardHotelPriceDisplaysBinding) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            );
        // Registering each included binding as contained ties its rebinds to this one. Each tagged
        // view has its binding tag cleared with setTag(null) once it has been captured into a
        // field.
        setContainedBinding(this.carResDetails);
        this.hotelGooglePayButton.setTag(null);
        setContainedBinding(this.hotelInfoCardLayout);
        this.hotelPayButtonLayout.setTag(null);
        this.hotelPaymentMainContent.setTag(null);
        this.hotelPaymentToolbar.setTag(null);
        setContainedBinding(this.hotelPriceCard);
        this.paymentContainer = (android.widget.LinearLayout) bindings[1];
        this.paymentContainer.setTag(null);
        this.payButtonCard = (androidx.cardview.widget.CardView) bindings[4];
        this.payButtonCard.setTag(null);
        this.paymentProgress = (android.widget.ProgressBar) bindings[5];
        this.paymentProgress.setTag(null);
        this.payButtonText = (android.widget.TextView) bindings[6];
        this.payButtonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so this replaces the all-ones initial flags
        // with bit 0x40. That makes the first executeBindings run every block, including the one
        // that installs the toolbar listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so the next pass rebuilds
     * everything. The included cards are invalidated too because their dirty state is tracked in
     * their own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        hotelInfoCardLayout.invalidateAll();
        carResDetails.invalidateAll();
        hotelPriceCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included card still has
     * unflushed bindings. It returns on the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotelInfoCardLayout.hasPendingBindings()) {
            return true;
        }
        if (carResDetails.hasPendingBindings()) {
            return true;
        }
        if (hotelPriceCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 90 is accepted, the same id that setVm notifies. Any other id returns false
     * so the caller can tell it was ignored, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20 under the lock. 0x20 is inside the 0x60, 0x61 and
     * 0x70 masks, so the next pass rereads every model property and re-registers both LiveData
     * observers. It does not reinstall the toolbar listener, which needs bit 0x40.
     */
    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Passed on to each included card so that any LiveData they observe follows the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotelInfoCardLayout.setLifecycleOwner(lifecycleOwner);
        carResDetails.setLifecycleOwner(lifecycleOwner);
        hotelPriceCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. The local id is the slot given to
     * updateLiveDataRegistration or to a contained binding: ids 0 and 4 are the two LiveData
     * flags, and 1 to 3 are the included cards.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCarResDetails((com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding) object, fieldId);
            case 2 :
                return onChangeHotelInfoCardLayout((com.garrodex.carlaandroid.databinding.CardHotelInfoBinding) object, fieldId);
            case 3 :
                return onChangeHotelPriceCard((com.garrodex.carlaandroid.databinding.CardHotelPriceDisplaysBinding) object, fieldId);
            case 4 :
                return onChangeVmKeyboardIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPaymentInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPaymentInProgress, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id returns false and sets
        // nothing. Bit 0x1 makes the next pass redo only the payment-progress block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 mark an included card as changed, which keeps hasPendingBindings true
     * until the next executeBindings clears all bits together.
     */
    private boolean onChangeCarResDetails(com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding CarResDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelInfoCardLayout(com.garrodex.carlaandroid.databinding.CardHotelInfoBinding HotelInfoCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelPriceCard(com.garrodex.carlaandroid.databinding.CardHotelPriceDisplaysBinding HotelPriceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only inside mask 0x70, so just the pay-bar visibility is recomputed.
     */
    private boolean onChangeVmKeyboardIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKeyboardIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. The local copy is then tested against masks; 0x40 (full
     * refresh) and 0x20 (new vm) match every block that reads the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPaymentInProgress = null;
        java.lang.Boolean vmPaymentInProgressGetValue = null;
        java.lang.String vmCarSearchParamsCheckInDateTime = null;
        com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice vmExtendedHotelPrice = null;
        boolean vmPaymentInProgressSafeUnboxVmPaymentInProgress = false;
        com.garrodex.carlaandroid.models.hotel.HotelProduct vmHotelXO1DetailsProduct = null;
        com.garrodex.carlaandroid.models.car.CarRentalProduct vmCarBundle = null;
        boolean vmCarBundleJavaLangObjectNull = false;
        java.lang.String vmCarSearchParamsCheckOutDateTime = null;
        com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams vmCarSearchParams = null;
        com.garrodex.carlaandroid.models.hotel.HotelXO1Details vmHotelXO1Details = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeyboardIsOpen = null;
        java.lang.Boolean vmKeyboardIsOpenGetValue = null;
        boolean vmKeyboardIsOpenSafeUnboxVmKeyboardIsOpen = false;
        com.garrodex.carlaandroid.models.hotel.HotelSearchParams vmHotelSearchParams = null;
        com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel vm = mVm;
        int vmPaymentInProgressViewVISIBLEViewINVISIBLE = 0;
        int vmPaymentInProgressViewINVISIBLEViewVISIBLE = 0;
        int vmKeyboardIsOpenViewGONEViewVISIBLE = 0;
        boolean vmPaymentInProgressNot = false;

        // Mask 0x61 covers paymentInProgress, vm and a full refresh. Re-registering slot 0 moves
        // the observer to the current LiveData, or to null when vm is null.
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.paymentInProgress
                    vmPaymentInProgress = vm.getPaymentInProgress();
                }
                updateLiveDataRegistration(0, vmPaymentInProgress);


                // A null LiveData or a null value unboxes to false, which gives the idle state:
                // label visible, spinner invisible, pay controls enabled.
                if (vmPaymentInProgress != null) {
                    // read vm.paymentInProgress.getValue()
                    vmPaymentInProgressGetValue = vmPaymentInProgress.getValue();
                }
                // read safeUnbox(vm.paymentInProgress.getValue())
                vmPaymentInProgressSafeUnboxVmPaymentInProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentInProgressGetValue);
            // The branch bits are added only to the local copy and follow the flag mapping at the
            // end of the class.
            if((dirtyFlags & 0x61L) != 0) {
                if(vmPaymentInProgressSafeUnboxVmPaymentInProgress) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (vm.paymentInProgress) ? (View.INVISIBLE) : (View.VISIBLE)
                vmPaymentInProgressViewVISIBLEViewINVISIBLE = ((vmPaymentInProgressSafeUnboxVmPaymentInProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (vm.paymentInProgress) ? (View.VISIBLE) : (View.INVISIBLE)
                vmPaymentInProgressViewINVISIBLEViewVISIBLE = ((vmPaymentInProgressSafeUnboxVmPaymentInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !vm.paymentInProgress
                vmPaymentInProgressNot = !vmPaymentInProgressSafeUnboxVmPaymentInProgress;
        }
        // Mask 0x60 has no LiveData bit, so these plain getters are read only when vm is replaced
        // or on a full refresh. Changes to these properties are not shown until one of those
        // happens.
        if ((dirtyFlags & 0x60L) != 0) {

                if (vm != null) {
                    // read vm.carSearchParams
                    vmCarSearchParams = vm.getCarSearchParams();
                    // read vm.hotelXO1Details
                    vmHotelXO1Details = vm.getHotelXO1Details();
                    // read vm.carBundle
                    vmCarBundle = vm.getCarBundle();
                    // read vm.hotelSearchParams
                    vmHotelSearchParams = vm.getHotelSearchParams();
                    // read vm.extendedHotelPrice
                    vmExtendedHotelPrice = vm.getExtendedHotelPrice();
                }

                // When carSearchParams is null, both dates stay null and the reservation card is
                // given nulls.
                if (vmCarSearchParams != null) {
                    // read vm.carSearchParams.checkInDateTime
                    vmCarSearchParamsCheckInDateTime = vmCarSearchParams.getCheckInDateTime();
                    // read vm.carSearchParams.checkOutDateTime
                    vmCarSearchParamsCheckOutDateTime = vmCarSearchParams.getCheckOutDateTime();
                }


                if (vmHotelXO1Details != null) {
                    // read vm.hotelXO1Details.product
                    vmHotelXO1DetailsProduct = vmHotelXO1Details.getProduct();
                }


                // read (vm.carBundle) != (null)
                vmCarBundleJavaLangObjectNull = (vmCarBundle) != (null);
            // For example, a null carBundle makes vmCarBundleJavaLangObjectNull false, which later
            // picks GONE for the reservation card.
            if((dirtyFlags & 0x60L) != 0) {
                if(vmCarBundleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x70 adds keyboardIsOpen's own bit 0x10 to vm and full refresh. Slot 4 is
        // registered the same way as slot 0.
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.keyboardIsOpen
                    vmKeyboardIsOpen = vm.getKeyboardIsOpen();
                }
                updateLiveDataRegistration(4, vmKeyboardIsOpen);


                if (vmKeyboardIsOpen != null) {
                    // read vm.keyboardIsOpen.getValue()
                    vmKeyboardIsOpenGetValue = vmKeyboardIsOpen.getValue();
                }
                // read safeUnbox(vm.keyboardIsOpen.getValue())
                vmKeyboardIsOpenSafeUnboxVmKeyboardIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(vmKeyboardIsOpenGetValue);
            // An open keyboard picks GONE so the pay bar takes no space. A null value unboxes to
            // false, which keeps the bar VISIBLE.
            if((dirtyFlags & 0x70L) != 0) {
                if(vmKeyboardIsOpenSafeUnboxVmKeyboardIsOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (vm.keyboardIsOpen) ? (View.GONE) : (View.VISIBLE)
                vmKeyboardIsOpenViewGONEViewVISIBLE = ((vmKeyboardIsOpenSafeUnboxVmKeyboardIsOpen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the values read under mask 0x60. The reservation card's own bindings are still
        // filled while it is hidden.
        if ((dirtyFlags & 0x60L) != 0) {

            this.carResDetails.getRoot().setVisibility(((vmCarBundleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.carResDetails.setDropOffDateTime(vmCarSearchParamsCheckOutDateTime);
            this.carResDetails.setPickupDateTime(vmCarSearchParamsCheckInDateTime);
            this.carResDetails.setCarBundle(vmCarBundle);
            this.hotelInfoCardLayout.setHotelSearchParams(vmHotelSearchParams);
            this.hotelInfoCardLayout.setHotelProduct(vmHotelXO1DetailsProduct);
            this.hotelPriceCard.setHotelEP(vmExtendedHotelPrice);
        }
        // With paymentInProgress true, vmPaymentInProgressNot is false, so the Google Pay button
        // and the pay card stop taking clicks and focus. setOnClick attaches mCallback1 and sets
        // the card's clickable flag from that same boolean. The spinner becomes VISIBLE and the
        // label INVISIBLE, so the label keeps its space.
        if ((dirtyFlags & 0x61L) != 0) {

            this.hotelGooglePayButton.setClickable(vmPaymentInProgressNot);
            this.hotelGooglePayButton.setFocusable(vmPaymentInProgressNot);
            this.payButtonCard.setFocusable(vmPaymentInProgressNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.payButtonCard, mCallback1, vmPaymentInProgressNot);
            this.paymentProgress.setVisibility(vmPaymentInProgressViewINVISIBLEViewVISIBLE);
            this.payButtonText.setVisibility(vmPaymentInProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.hotelPayButtonLayout.setVisibility(vmKeyboardIsOpenViewGONEViewVISIBLE);
        }
        // Only bit 0x40 installs the navigation listener. The listener does not depend on vm,
        // because the click handler reads mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.hotelPaymentToolbar.setNavigationOnClickListener(mCallback2);
        }
        // The included cards are flushed last so the values set above appear in the same pass.
        executeBindingsOn(hotelInfoCardLayout);
        executeBindingsOn(carResDetails);
        executeBindingsOn(hotelPriceCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot swap it mid-call. A click
        // with no view model does nothing. Source id 2 is the toolbar navigation and 1 is the pay
        // button.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPaymentButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paymentInProgress
        flag 1 (0x2L): carResDetails
        flag 2 (0x4L): hotelInfoCardLayout
        flag 3 (0x8L): hotelPriceCard
        flag 4 (0x10L): vm.keyboardIsOpen
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.keyboardIsOpen ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.keyboardIsOpen ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.paymentInProgress ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): vm.paymentInProgress ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): vm.carBundle != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.carBundle != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.paymentInProgress ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): vm.paymentInProgress ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

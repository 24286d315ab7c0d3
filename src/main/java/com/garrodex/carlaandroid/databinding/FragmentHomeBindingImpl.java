/*
 * Keeps the home screen's views in step with a HomeViewModel. setVm stores the model, marks it
 * dirty and asks for a rebind. The model's app mode, user credit and keyboard LiveData are
 * observed as local fields 0 to 2, and each change sets its own bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and redraws only the
 * view groups whose bits are set: tab colours, icons and text colours from the app mode, the
 * credit amount text, and the search button's visibility. Clicks on the car tab, the hotel tab and
 * the hotel text come back through _internalCallbackOnClick, which turns them into onTabClicked
 * calls on whichever model is set at that moment.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the three OnClickListener instances made in the constructor
 * can call back into _internalCallbackOnClick with their numeric source ids.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the 25-entry bindings
     * array; slots 0 to 6 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeScreenTopView, 7);
        sViewsWithIds.put(R.id.hamburger_menu, 8);
        sViewsWithIds.put(R.id.menuIcon, 9);
        sViewsWithIds.put(R.id.carlaLogo, 10);
        sViewsWithIds.put(R.id.notificationLayout, 11);
        sViewsWithIds.put(R.id.notificationImage, 12);
        sViewsWithIds.put(R.id.notificationCount, 13);
        sViewsWithIds.put(R.id.homeTopView, 14);
        sViewsWithIds.put(R.id.homeCarouselView, 15);
        sViewsWithIds.put(R.id.tabs_and_credits_screen, 16);
        sViewsWithIds.put(R.id.userCreditContentCard, 17);
        sViewsWithIds.put(R.id.carlaCreditsLayout, 18);
        sViewsWithIds.put(R.id.carlaCoin, 19);
        sViewsWithIds.put(R.id.HomeCarInfoText, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.searchbuttonLayout, 23);
        sViewsWithIds.put(R.id.searchButtonText, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view whose start drawable and text colour depend on whether the mode is CAR.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Text view whose drawable and colour depend on the HOTEL mode; it also has its own click
     * listener, source id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array, using sViewsWithIds for views
     * found by id, before the private constructor unpacks it.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observed LiveData (app mode, user
        // credit, keyboard state); each array index here must match the slot that view was given
        // in the map above or by its tag.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.synnapps.carouselview.CarouselView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Once captured, the views that carry binding expressions have their lookup tags cleared.
        this.carTab.setTag(null);
        this.carlaCreditAmount.setTag(null);
        this.hotelTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on;
        // mCallback24 above has id 1.
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x40 is part of every mask in
                // executeBindings, so one pass redraws every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.home.HomeViewModel) variable);
        }
        else if (44 == variableId) {
            setMainVM((com.garrodex.carlaandroid.ui.home.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setFRC((com.garrodex.carlaandroid.utils.FRC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.home.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every view group's mask, so a new model refreshes the app mode, credit
            // and keyboard views and re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setMainVM(@Nullable com.garrodex.carlaandroid.ui.home.MainViewModel mainVM) {
        this.mMainVM = mainVM;
    }
    @Override
    public void setFRC(@Nullable com.garrodex.carlaandroid.utils.FRC FRC) {
        this.mFRC = FRC;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppMode((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.AppMode>) object, fieldId);
            case 1 :
                return onChangeVmUserCreditContent((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent>) object, fieldId);
            case 2 :
                return onChangeVmKeyboardIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false, so nothing is redrawn.
     */
    private boolean onChangeVmAppMode(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.AppMode> VmAppMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the credit LiveData, using bit 0x2.
     */
    private boolean onChangeVmUserCreditContent(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent> VmUserCreditContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the keyboard LiveData, using bit 0x4.
     */
    private boolean onChangeVmKeyboardIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKeyboardIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.user_credit.UserCreditContent vmUserCreditContentGetValue = null;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.AppMode> vmAppMode = null;
        java.lang.String vmUserCreditContentGetValueUserCreditToString = null;
        // mVm is read once, so the whole pass works from one model even if setVm runs meanwhile.
        com.garrodex.carlaandroid.ui.home.HomeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeyboardIsOpen = null;
        boolean boldAndDrawableCar = false;
        com.garrodex.carlaandroid.models.AppMode vmAppModeValue = null;
        boolean boldAndDrawableHotel = false;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent> vmUserCreditContent = null;
        java.lang.Boolean vmKeyboardIsOpenGetValue = null;
        android.graphics.drawable.Drawable boldAndDrawableCarAndroidDrawableCarActiveVmAppModeValueEnumCarBoldResAndroidDrawableCarPassive = null;
        android.graphics.drawable.Drawable boldAndDrawableHotelAndroidDrawableBedActiveVmAppModeValueEnumHotelBoldResAndroidDrawableBedPassive = null;
        int carTabAndroidColorActiveAppModeBgVmAppModeValueEnumCarAndroidColorWhiteTabColor = 0;
        int hotelTabAndroidColorActiveAppModeBgVmAppModeValueEnumHotelAndroidColorWhiteTabColor = 0;
        boolean vmKeyboardIsOpenSafeUnbox = false;
        int vmKeyboardIsOpenViewGONEViewVISIBLE = 0;

        // 0x4f joins the three LiveData bits, the model bit and invalidate-all; each mask below
        // adds one LiveData bit to 0x48. Example: a keyboard change sets only 0x4, so only the
        // 0x4c group runs and only the search button is touched.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.appMode
                            vmAppMode = vm.getAppMode();
                        }
                        // Registers the app mode LiveData as local field 0, matching case 0 of
                        // onFieldChange; with no model, vmAppMode stays null.
                        updateLiveDataRegistration(0, vmAppMode);


                    // A null LiveData or null value leaves vmAppModeValue null, which makes both
                    // comparisons below false: both tabs turn white, both icons are passive and
                    // both texts are hintGrey.
                    if (vmAppMode != null) {
                        // read vm.appMode.getValue()
                        vmAppModeValue = vmAppMode.getValue();
                    }


                    // read vm.appMode.getValue() == AppMode.HOTEL
                    boldAndDrawableHotel = (vmAppModeValue) == (com.garrodex.carlaandroid.models.AppMode.HOTEL);
                    // read vm.appMode.getValue() == AppMode.CAR
                    boldAndDrawableCar = (vmAppModeValue) == (com.garrodex.carlaandroid.models.AppMode.CAR);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(boldAndDrawableHotel) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(boldAndDrawableCar) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // hotel tab icon: active bed when the hotel mode is selected
                    boldAndDrawableHotelAndroidDrawableBedActiveVmAppModeValueEnumHotelBoldResAndroidDrawableBedPassive = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), boldAndDrawableHotel ? com.garrodex.carlaandroid.R.drawable.bed_active : com.garrodex.carlaandroid.R.drawable.bed_passive);
                    // car tab icon: active car when the car mode is selected
                    boldAndDrawableCarAndroidDrawableCarActiveVmAppModeValueEnumCarBoldResAndroidDrawableCarPassive = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), boldAndDrawableCar ? com.garrodex.carlaandroid.R.drawable.car_active : com.garrodex.carlaandroid.R.drawable.car_passive);

                    // tab backgrounds follow the selected mode
                    hotelTabAndroidColorActiveAppModeBgVmAppModeValueEnumHotelAndroidColorWhiteTabColor = (boldAndDrawableHotel) ? (getColorFromResource(hotelTab, com.garrodex.carlaandroid.R.color.activeAppModeBg)) : (getColorFromResource(hotelTab, com.garrodex.carlaandroid.R.color.white));
                    // Colours are resolved against each tab's own context through
                    // getColorFromResource.
                    carTabAndroidColorActiveAppModeBgVmAppModeValueEnumCarAndroidColorWhiteTabColor = (boldAndDrawableCar) ? (getColorFromResource(carTab, com.garrodex.carlaandroid.R.color.activeAppModeBg)) : (getColorFromResource(carTab, com.garrodex.carlaandroid.R.color.white));
                }
                // Runs when the credit LiveData (0x2), the model or invalidate-all changed.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (vm != null) {
                            // read vm.userCreditContent
                            vmUserCreditContent = vm.getUserCreditContent();
                        }
                        // Local field 1 matches case 1 of onFieldChange.
                        updateLiveDataRegistration(1, vmUserCreditContent);


                    // A missing LiveData or value passes null to formattedLocalizedPrice instead
                    // of calling getUserCredit.
                    if (vmUserCreditContent != null) {
                        // read vm.userCreditContent.getValue()
                        vmUserCreditContentGetValue = vmUserCreditContent.getValue();
                    }


                    // read com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(vm.userCreditContent.getValue().getUserCredit())
                    vmUserCreditContentGetValueUserCreditToString = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(vmUserCreditContentGetValue != null ? vmUserCreditContentGetValue.getUserCredit() : null);
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (vm != null) {
                            // read vm.keyboardIsOpen
                            vmKeyboardIsOpen = vm.getKeyboardIsOpen();
                        }
                        // Local field 2 matches case 2 of onFieldChange.
                        updateLiveDataRegistration(2, vmKeyboardIsOpen);


                    // safeUnbox turns a null Boolean into false, so the search button stays
                    // VISIBLE until the keyboard is reported open, when it becomes GONE.
                    if (vmKeyboardIsOpen != null) {
                        // read vm.keyboardIsOpen.getValue()
                        vmKeyboardIsOpenGetValue = vmKeyboardIsOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keyboardIsOpen.getValue())
                    vmKeyboardIsOpenSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmKeyboardIsOpenGetValue);
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmKeyboardIsOpenSafeUnbox) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keyboardIsOpen.getValue()) ? View.GONE:View.VISIBLE
                    vmKeyboardIsOpenViewGONEViewVISIBLE = ((vmKeyboardIsOpenSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only when 0x40 is set, as on the first pass after the
        // constructor; ordinary model or LiveData changes do not set them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.carTab.setOnClickListener(mCallback24);
            this.hotelTab.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
        }
        // Writes the values computed under the same mask; when that block did not run, these views
        // keep their last state.
        if ((dirtyFlags & 0x49L) != 0) {

            this.carTab.setCardBackgroundColor(carTabAndroidColorActiveAppModeBgVmAppModeValueEnumCarAndroidColorWhiteTabColor);
            this.hotelTab.setCardBackgroundColor(hotelTabAndroidColorActiveAppModeBgVmAppModeValueEnumHotelAndroidColorWhiteTabColor);
           androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, boldAndDrawableCarAndroidDrawableCarActiveVmAppModeValueEnumCarBoldResAndroidDrawableCarPassive);
            this.mboundView3.setTextColor(((boldAndDrawableCar) ? (getColorFromResource(mboundView3, com.garrodex.carlaandroid.R.color.white)) : (getColorFromResource(mboundView3, com.garrodex.carlaandroid.R.color.hintGrey))));
           androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, boldAndDrawableHotelAndroidDrawableBedActiveVmAppModeValueEnumHotelBoldResAndroidDrawableBedPassive);
            this.mboundView5.setTextColor(((boldAndDrawableHotel) ? (getColorFromResource(mboundView5, com.garrodex.carlaandroid.R.color.white)) : (getColorFromResource(mboundView5, com.garrodex.carlaandroid.R.color.hintGrey))));
        }
        // Sets the formatted credit amount, which may be whatever formattedLocalizedPrice returns
        // for null.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carlaCreditAmount, vmUserCreditContentGetValueUserCreditToString);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.searchButton.setVisibility(vmKeyboardIsOpenViewGONEViewVISIBLE);
        }
    }
    /**
     * Routes clicks by source id: 1 selects CAR, and 2 and 3 both select HOTEL. The model is read
     * once into a local, and each case does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.home.HomeViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onTabClicked(com.garrodex.carlaandroid.models.AppMode.CAR);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onTabClicked(com.garrodex.carlaandroid.models.AppMode.HOTEL);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onTabClicked(com.garrodex.carlaandroid.models.AppMode.HOTEL);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of a hotel-with-car screen to a HotelWithCarViewModel and a MainViewModel:
 * pickup and drop-off time text, an age field, loading indicators, and either a car list or an
 * empty-state layout. The constructor fills a 40-slot view array through mapBindings and then
 * calls invalidateAll to mark everything dirty. Setters and the LiveData change handlers OR bits
 * into mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits, recomputes only the values they touch, re-registers LiveData observers by
 * slot, and writes the results into the views. A toolbar navigation click goes through a shared
 * OnClickListener to _internalCallbackOnClick, which forwards it to the view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.BR;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the one callback object created in the constructor
 * call back into this binding with its source id.
 */
public class FragmentHotelWithCarBindingImpl extends FragmentHotelWithCarBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 39 of the bindings array. Slot 0 and slots 1 to 12 hold the
        // root and the views whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.InfoText, 13);
        sViewsWithIds.put(R.id.HotelDetailsCardView, 14);
        sViewsWithIds.put(R.id.pc_dp_info_text, 15);
        sViewsWithIds.put(R.id.ltext, 16);
        sViewsWithIds.put(R.id.locationText, 17);
        sViewsWithIds.put(R.id.dText, 18);
        sViewsWithIds.put(R.id.DatesText, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.ageLayout, 21);
        sViewsWithIds.put(R.id.ageText, 22);
        sViewsWithIds.put(R.id.mainSfeButton, 23);
        sViewsWithIds.put(R.id.pickupTimeButton, 24);
        sViewsWithIds.put(R.id.hourImage, 25);
        sViewsWithIds.put(R.id.pickupDateText, 26);
        sViewsWithIds.put(R.id.guideline5, 27);
        sViewsWithIds.put(R.id.dropOffTimeButton, 28);
        sViewsWithIds.put(R.id.hourImage2, 29);
        sViewsWithIds.put(R.id.pickupDateText2, 30);
        sViewsWithIds.put(R.id.noCarImage, 31);
        sViewsWithIds.put(R.id.looks_like_there_are_no, 32);
        sViewsWithIds.put(R.id.monday_to_friday, 33);
        sViewsWithIds.put(R.id.fri_to_sunday, 34);
        sViewsWithIds.put(R.id.Details, 35);
        sViewsWithIds.put(R.id.HotelWithCarsButtonLayout, 36);
        sViewsWithIds.put(R.id.image1, 37);
        sViewsWithIds.put(R.id.CardViewWithCar, 38);
        sViewsWithIds.put(R.id.CardViewHotel, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root and hotelLabel are kept here because the superclass constructor is not passed slots
     * 0 and 6.
     */
    @NonNull
    private final android.widget.TextView hotelLabel;
    // listeners
    private final android.view.View.OnClickListener mNavigationClickCallback;

    /**
     * Delegates to the private constructor with an array of 40 slots, one for each index 0 to 39
     * that the private constructor reads.
     */
    public FragmentHotelWithCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHotelWithCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven local field ids, 0 to 6, that executeBindings passes to
        // updateLiveDataRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[37]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the views taken from slots 0 to 12 once they have been found, so
        // later code does not see them.
        this.RecyclerViewCar.setTag(null);
        this.ageEditText.setTag(null);
        this.ageEditTextCV.setTag(null);
        this.dropOffLocalTime.setTag(null);
        this.enterAgeText.setTag(null);
        this.hotelWithCarToolbar.setTag(null);
        this.loadingProgressBarWithCar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotelLabel = (android.widget.TextView) bindings[6];
        this.hotelLabel.setTag(null);
        this.nextButtonHotel.setTag(null);
        this.nextButtonWithCar.setTag(null);
        this.noCarsLayout.setTag(null);
        this.pickUpLocalTime.setTag(null);
        // Attaches this binding to the root view after every view field is assigned.
        setRootTag(root);
        // listeners
        mNavigationClickCallback = new OnClickListener(this, 1);
        // Called last, after all view fields exist, so the first scheduled binding pass never
        // meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x400 appears in every mask
                // executeBindings tests, so this one bit forces every branch to run, including the
                // one-time toolbar listener setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags, from a setter, a LiveData change or invalidateAll, counts
        // as pending until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 45, 90 and 44 route to the three setters. An unknown id returns false and leaves every
     * field unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setModificationVM((com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel) variable);
        }
        else if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel) variable);
        }
        else if (44 == variableId) {
            setMainVM((com.garrodex.carlaandroid.ui.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mModificationVM, so no view changes through this call.
     */
    public void setModificationVM(@Nullable com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel ModificationVM) {
        this.mModificationVM = ModificationVM;
    }
    /**
     * Bit 0x100 is part of masks 0x502, 0x548 and 0x540. Replacing the model therefore recomputes
     * the save-loading, car-list and loading views, but not the time or age views.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of masks 0x601, 0x604, 0x610 and 0x630. Replacing the model therefore
     * recomputes the drop-off time, pickup time and age views.
     */
    public void setMainVM(@Nullable com.garrodex.carlaandroid.ui.home.MainViewModel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case marks bit 1
        // shifted left by that slot. For example, slot 3 (preFetchCars) sets 0x8. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMDropOffTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsSaveLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainVMPickupTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPreFetchCars((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.car.CSResponse>) object, fieldId);
            case 4 :
                return onChangeMainVMAge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMainVMAgeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMDropOffTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMDropOffTimeFormatted, int fieldId) {
        // Only a change reported as BR._all marks the bit and returns true. Any other field id
        // returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSaveLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMPickupTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMPickupTimeFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreFetchCars(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.car.CSResponse> VmPreFetchCars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMAge(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVMAgeFormatted(androidx.lifecycle.LiveData<java.lang.String> MainVMAgeFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost. Bits from 0x800
        // upward are set only on this local copy and record which side of each condition was
        // taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainVMAge = null;
        int vmIsSaveLoadingViewINVISIBLEViewVISIBLE = 0;
        int vmIsSaveLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> mainVMAgeFormatted = null;
        java.lang.String mainVMAgeFormattedGetValue = null;
        java.lang.String ageText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSaveLoading = null;
        java.lang.Boolean vmIsSaveLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> mainVMDropOffTimeFormatted = null;
        java.lang.String mainVMDropOffTimeFormattedGetValue = null;
        boolean mainVMDropOffTimeFormattedGetValueNull = false;
        java.lang.String mainVMDropOffTimeFormattedText = null;
        androidx.lifecycle.LiveData<java.lang.String> mainVMPickupTimeFormatted = null;
        java.lang.String mainVMPickupTimeFormattedGetValue = null;
        boolean mainVMPickupTimeFormattedGetValueNull = false;
        java.lang.String mainVMPickupTimeFormattedText = null;
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.car.CSResponse> vmPreFetchCars = null;
        com.garrodex.carlaandroid.models.car.CSResponse vmPreFetchCarsGetValue = null;
        boolean vmPreFetchCarsGetValueNull = false;
        boolean vmPreFetchCarsGetValueNotNull = false;
        boolean noCarsAndNotLoading = false;
        boolean carsAndNotLoading = false;
        int noCarsLayoutVisibility = 0;
        int recyclerViewCarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean vmIsLoadingGetValueUnboxNot = false;
        int vmIsLoadingViewGONEViewVISIBLE = 0;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        // Local copies mean a setter running mid-pass cannot switch the model between two reads in
        // the same pass.
        com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel vm = mVm;
        com.garrodex.carlaandroid.ui.home.MainViewModel mainVM = mMainVM;
        int mainVMAgeGetValue = 0;
        boolean mainVMAgeGetValueZero = false;
        boolean mainVMAgeGetValueAtLeast25 = false;
        boolean mainVMAgeGetValueInt26 = false;
        int ageInputVisibility = 0;
        boolean showAgeHint = false;
        int ageEditTextColor = 0;

        // 0x54a combines every bit that feeds a HotelWithCarViewModel value: 0x2, 0x8, 0x40, 0x100
        // and the full-rebind bit 0x400.
        if ((dirtyFlags & 0x54aL) != 0) {


            // Runs on a change to isSaveLoading (0x2), to the model (0x100), or a full rebind
            // (0x400).
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.isSaveLoading
                        vmIsSaveLoading = vm.isSaveLoading();
                    }
                    // Slot 1 matches case 1 in onFieldChange. This is how a later isSaveLoading
                    // change comes back as dirty bit 0x2.
                    updateLiveDataRegistration(1, vmIsSaveLoading);


                    // If the model or its LiveData is null, the value stays null, safeUnbox turns
                    // it into false, and the save controls show their not-saving state.
                    if (vmIsSaveLoading != null) {
                        // read vm.isSaveLoading.getValue()
                        vmIsSaveLoadingGetValue = vmIsSaveLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSaveLoading.getValue())
                    boolean vmIsSaveLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveLoadingGetValue);
                if((dirtyFlags & 0x502L) != 0) {
                    if(vmIsSaveLoadingGetValueUnbox) {
                            // These branch bits live only in the local copy. Nothing later in this
                            // pass tests them.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSaveLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                vmIsSaveLoadingViewINVISIBLEViewVISIBLE = ((vmIsSaveLoadingGetValueUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSaveLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                vmIsSaveLoadingViewVISIBLEViewINVISIBLE = ((vmIsSaveLoadingGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x548 also includes isLoading's bit 0x40, so a loading change re-reads
            // preFetchCars. The car-list visibility needs both values.
            if ((dirtyFlags & 0x548L) != 0) {

                    if (vm != null) {
                        // read vm.preFetchCars
                        vmPreFetchCars = vm.getPreFetchCars();
                    }
                    updateLiveDataRegistration(3, vmPreFetchCars);


                    if (vmPreFetchCars != null) {
                        // read vm.preFetchCars.getValue()
                        vmPreFetchCarsGetValue = vmPreFetchCars.getValue();
                    }


                    // read vm.preFetchCars.getValue() == null
                    vmPreFetchCarsGetValueNull = (vmPreFetchCarsGetValue) == (null);
                    // read vm.preFetchCars.getValue() != null
                    vmPreFetchCarsGetValueNotNull = (vmPreFetchCarsGetValue) != (null);
                if((dirtyFlags & 0x548L) != 0) {
                    // Exactly one of 0x10000 (null) and 0x10000000 (non-null) is set here. Either
                    // one later satisfies the 0x10010000 test, so isLoading is always read again
                    // when this block ran.
                    if(vmPreFetchCarsGetValueNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x548L) != 0) {
                    if(vmPreFetchCarsGetValueNotNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Runs on a change to isLoading (0x40), to the model (0x100), or a full rebind
            // (0x400). It feeds the hotel label and the hotel next button.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(6, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    boolean vmIsLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x540L) != 0) {
                    // If isLoading is null, safeUnbox yields false, which counts as not loading.
                    if(vmIsLoadingGetValueUnbox) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.GONE : View.VISIBLE
                vmIsLoadingViewGONEViewVISIBLE = ((vmIsLoadingGetValueUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x635 combines every MainViewModel bit: 0x1, 0x4, 0x10, 0x20, plus the model bit 0x200
        // and the full-rebind bit 0x400.
        if ((dirtyFlags & 0x635L) != 0) {


            // Runs on a drop-off time change (0x1), a model change (0x200), or a full rebind
            // (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.dropOffTimeFormatted
                        mainVMDropOffTimeFormatted = mainVM.getDropOffTimeFormatted();
                    }
                    updateLiveDataRegistration(0, mainVMDropOffTimeFormatted);


                    if (mainVMDropOffTimeFormatted != null) {
                        // read mainVM.dropOffTimeFormatted.getValue()
                        mainVMDropOffTimeFormattedGetValue = mainVMDropOffTimeFormatted.getValue();
                    }


                    // read mainVM.dropOffTimeFormatted.getValue() == null
                    mainVMDropOffTimeFormattedGetValueNull = (mainVMDropOffTimeFormattedGetValue) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    // Records whether the formatted drop-off value was null. The text step at 515
                    // uses the matching boolean to choose the fallback string.
                    if(mainVMDropOffTimeFormattedGetValueNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.pickupTimeFormatted
                        mainVMPickupTimeFormatted = mainVM.getPickupTimeFormatted();
                    }
                    updateLiveDataRegistration(2, mainVMPickupTimeFormatted);


                    if (mainVMPickupTimeFormatted != null) {
                        // read mainVM.pickupTimeFormatted.getValue()
                        mainVMPickupTimeFormattedGetValue = mainVMPickupTimeFormatted.getValue();
                    }


                    // read mainVM.pickupTimeFormatted.getValue() == null
                    mainVMPickupTimeFormattedGetValueNull = (mainVMPickupTimeFormattedGetValue) == (null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(mainVMPickupTimeFormattedGetValueNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Mask 0x630 takes in both age (0x10) and ageFormatted (0x20), because the age text
            // depends on both of them.
            if ((dirtyFlags & 0x630L) != 0) {

                    if (mainVM != null) {
                        // read mainVM.age
                        mainVMAge = mainVM.getAge();
                    }
                    // A null model or LiveData makes safeUnbox give 0, so a missing age is treated
                    // exactly like age 0.
                    updateLiveDataRegistration(4, mainVMAge);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainVM.age.getValue())
                    mainVMAgeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainVMAge != null ? mainVMAge.getValue() : null);


                    // read mainVM.age.getValue() == 0
                    mainVMAgeGetValueZero = (mainVMAgeGetValue) == (0);
                if((dirtyFlags & 0x630L) != 0) {
                    // 0x200000 is set only when the age is not 0. It gates the == 26 test at 511,
                    // so that test runs only when the zero check has already failed.
                    if(mainVMAgeGetValueZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Mask 0x610 leaves out ageFormatted's bit 0x20, because the 25-year threshold
                // depends only on age. For example, age 24 makes the input VISIBLE and age 25 or
                // 30 makes it GONE.
                if ((dirtyFlags & 0x610L) != 0) {

                        // read mainVM.age.getValue() >= 25
                        mainVMAgeGetValueAtLeast25 = (mainVMAgeGetValue) >= (25);
                    if((dirtyFlags & 0x610L) != 0) {
                        // This branch bit is not tested again in this pass. Only
                        // ageInputVisibility, computed below, reaches the views.
                        if(mainVMAgeGetValueAtLeast25) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read mainVM.age.getValue() >= 25 ? View.GONE : View.VISIBLE
                    ageInputVisibility = ((mainVMAgeGetValueAtLeast25) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }

        // When the age is 0 this test is skipped and the value stays false. showAgeHint is already
        // true through the zero case, so nothing is lost.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read mainVM.age.getValue() == 26
                mainVMAgeGetValueInt26 = (mainVMAgeGetValue) == (26);
        }
        // A null formatted value falls back to the R.string.hour resource text. A non-null value
        // is shown as it is.
        if ((dirtyFlags & 0x601L) != 0) {
                // read mainVM.dropOffTimeFormatted.getValue() == null ? @string/hour : mainVM.dropOffTimeFormatted.getValue()
                mainVMDropOffTimeFormattedText = ((mainVMDropOffTimeFormattedGetValueNull) ? (dropOffLocalTime.getResources().getString(R.string.hour)) : (mainVMDropOffTimeFormattedGetValue));
        }
        // Pickup time follows the same rule as drop-off: a null value shows the R.string.hour
        // text, and any other value is shown directly.
        if ((dirtyFlags & 0x604L) != 0) {
                // read mainVM.pickupTimeFormatted.getValue() == null ? @string/hour : mainVM.pickupTimeFormatted.getValue()
                mainVMPickupTimeFormattedText = ((mainVMPickupTimeFormattedGetValueNull) ? (pickUpLocalTime.getResources().getString(R.string.hour)) : (mainVMPickupTimeFormattedGetValue));
        }
        // the loading state is only read when one of the car list branches needs it
        if ((dirtyFlags & 0x10010000L) != 0) {

                // This re-reads isLoading and re-registers slot 6. The earlier read at 380 may
                // have been skipped, when its mask did not match, while the car-list branches
                // still need the value.
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(6, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                boolean vmIsLoadingGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            // Repeats the branch bookkeeping from 395 to 403 on the local copy. Only
            // vmIsLoadingGetValueUnboxNot below is used afterwards.
            if((dirtyFlags & 0x540L) != 0) {
                if(vmIsLoadingGetValueUnbox) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
            vmIsLoadingGetValueUnboxNot = !vmIsLoadingGetValueUnbox;
        }
        // Example: preFetchCars null and not loading shows only the empty-state layout. A non-null
        // value and not loading shows only the list. While loading, both are GONE, whatever
        // preFetchCars holds.
        if ((dirtyFlags & 0x548L) != 0) {

                // read vm.preFetchCars.getValue() == null ? !vm.isLoading.getValue() : false
                noCarsAndNotLoading = ((vmPreFetchCarsGetValueNull) ? (vmIsLoadingGetValueUnboxNot) : (false));
                // read vm.preFetchCars.getValue() != null ? !vm.isLoading.getValue() : false
                carsAndNotLoading = ((vmPreFetchCarsGetValueNotNull) ? (vmIsLoadingGetValueUnboxNot) : (false));
            // As with the other branch bits, these stay in the local copy and no later test in
            // this pass reads them.
            if((dirtyFlags & 0x548L) != 0) {
                if(noCarsAndNotLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x548L) != 0) {
                if(carsAndNotLoading) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


            // The two layouts use GONE rather than INVISIBLE when hidden, so neither takes up
            // layout space.
            noCarsLayoutVisibility = ((noCarsAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            recyclerViewCarVisibility = ((carsAndNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showAgeHint is true for age 0 or exactly 26. For example, 0 and 26 give true, while 24
        // and 30 give false.
        if ((dirtyFlags & 0x630L) != 0) {

                // read mainVM.age.getValue() == 0 ? true : mainVM.age.getValue() == 26
                showAgeHint = ((mainVMAgeGetValueZero) ? (true) : (mainVMAgeGetValueInt26));
            if((dirtyFlags & 0x610L) != 0) {
                if(showAgeHint) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x630L) != 0) {
                if(showAgeHint) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // The hint case (age 0 or 26) colors the text hintGrey. Any other age gets
                // textBlack.
                ageEditTextColor = getColorFromResource(ageEditText, showAgeHint ? R.color.hintGrey : R.color.textBlack);
            }
        }
        // 0x800000 is set only when showAgeHint is false. ageFormatted is read and registered on
        // slot 5 only when its value will actually be displayed.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (mainVM != null) {
                    // read mainVM.ageFormatted
                    mainVMAgeFormatted = mainVM.getAgeFormatted();
                }
                updateLiveDataRegistration(5, mainVMAgeFormatted);


                if (mainVMAgeFormatted != null) {
                    // read mainVM.ageFormatted.getValue()
                    mainVMAgeFormattedGetValue = mainVMAgeFormatted.getValue();
                }
        }
        // For age 30 the text is mainVM.ageFormatted's value. For age 0 or 26 it is the
        // R.string.age resource, and ageFormatted stays unread.
        if ((dirtyFlags & 0x630L) != 0) {
                // read showAgeHint ? @string/age : mainVM.ageFormatted.getValue()
                ageText = ((showAgeHint) ? (ageEditText.getResources().getString(R.string.age)) : (mainVMAgeFormattedGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x548L) != 0) {
            // Both views are written together so the list and the empty-state layout always
            // reflect the same preFetchCars and isLoading values.
            this.RecyclerViewCar.setVisibility(recyclerViewCarVisibility);
            this.noCarsLayout.setVisibility(noCarsLayoutVisibility);
        }
        if ((dirtyFlags & 0x630L) != 0) {
            // Runs on the wider 0x630 mask, so an ageFormatted change alone updates the text but
            // not the color or visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageEditText, ageText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ageEditText.setTextColor(ageEditTextColor);
            // The card and its label share one visibility: both are hidden for an age of 25 or
            // more and shown below that.
            this.ageEditTextCV.setVisibility(ageInputVisibility);
            this.enterAgeText.setVisibility(ageInputVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffLocalTime, mainVMDropOffTimeFormattedText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 0x400 is set only by invalidateAll, so the listener is attached on a full rebind
            // and not on ordinary model updates.
            this.hotelWithCarToolbar.setNavigationOnClickListener(mNavigationClickCallback);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // While a save is loading, the progress bar shows and nextButtonWithCar becomes
            // INVISIBLE, so it keeps its layout space. When not saving, the reverse holds.
            this.loadingProgressBarWithCar.setVisibility(vmIsSaveLoadingViewVISIBLEViewINVISIBLE);
            this.nextButtonWithCar.setVisibility(vmIsSaveLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // While loading, hotelLabel shows and nextButtonHotel is GONE. When not loading, the
            // label is GONE and the button shows.
            this.hotelLabel.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
            this.nextButtonHotel.setVisibility(vmIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpLocalTime, mainVMPickupTimeFormattedText);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. With no model set, the click does nothing. sourceId is not examined.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Passes the clicked view on to the model's onBackPressed.
            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

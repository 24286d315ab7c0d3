/*
 * Connects the reservation modification screen to its view model. Four text views show the pickup
 * and drop-off date and time. The send button and a progress bar swap visibility while loading,
 * and the send button and the toolbar navigation pass their clicks to the model. Changes travel
 * through a set of dirty-flag bits: setters, LiveData observers and invalidateAll set bits under a
 * lock, requestRebind schedules a pass, and executeBindings copies and clears the bits, then
 * recomputes and applies only the affected views. Each pass that touches a LiveData reads it again
 * from the model and registers it in its slot, 0 to 4.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Implements the click callback interface so that both click listeners come back to
 * _internalCallbackOnClick with a numeric source id.
 */
public class ActivityModificationBindingImpl extends ActivityModificationBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 18 of the bindings array. Slots 0 to 7 are not listed here;
        // they are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeMainContent, 8);
        sViewsWithIds.put(R.id.homeScroll, 9);
        sViewsWithIds.put(R.id.pickupTitle, 10);
        sViewsWithIds.put(R.id.pickupDateButton, 11);
        sViewsWithIds.put(R.id.pickupTimeButton, 12);
        sViewsWithIds.put(R.id.dropOffTitle, 13);
        sViewsWithIds.put(R.id.dropOffDateButton, 14);
        sViewsWithIds.put(R.id.dropOffTimeButton, 15);
        sViewsWithIds.put(R.id.sendCodeLayout, 16);
        sViewsWithIds.put(R.id.detailTitle, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show the pickup date, pickup time, drop-off date and drop-off
     * time, as shown by which LiveData executeBindings writes to each.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback82 serves the send button with source id 1 and mCallback83 serves the toolbar
     * navigation with source id 2. Both are created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ActivityModificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots reach the highest index used, 18. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityModificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per watched LiveData, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Each tagged view has its tag cleared once it has been located. setRootTag then tags the
        // root with this binding, so the binding can later be found from the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reservationsToolbar.setTag(null);
        this.sendCodeButton.setTag(null);
        this.sendCodeProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, so the views are filled from the variables without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also replaces the all-ones starting value. Bit
                // 0x80 appears in every view mask of executeBindings, so on its own it forces
                // every view update and any finer bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including 0x40 from setReservationId, which
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids of this layout are accepted; any other id returns false so
        // that the caller knows the variable does not belong here.
        if (45 == variableId) {
            setModificationVM((com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel) variable);
        }
        else if (61 == variableId) {
            setReservationId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets bit 0x20, which is part of all five value masks (0xa1, 0xa2, 0xa4, 0xa8,
     * 0xb0). As a result, all four texts and the loading visibility are recomputed and the
     * LiveData registrations move to the new model's objects. Property observers are notified
     * before the rebind is requested.
     */
    public void setModificationVM(@Nullable com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel ModificationVM) {
        this.mModificationVM = ModificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask of executeBindings, so a new reservation id updates no view. The id
     * is read only when the send button is clicked, which means the latest value is used even
     * without a rebind.
     */
    public void setReservationId(@Nullable java.lang.String ReservationId) {
        this.mReservationId = ReservationId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModificationVMPickupTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModificationVMPickupDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModificationVMDropOffDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModificationVMLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModificationVMDropOffTimeFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeModificationVMPickupTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> ModificationVMPickupTimeFormatted, int fieldId) {
        // Any other fieldId leaves the flags as they are and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xa1, so this emission refreshes only the pickup
                    // time text and its colour.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModificationVMPickupDateFormatted(androidx.lifecycle.LiveData<java.lang.String> ModificationVMPickupDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xa2, so this refreshes only the pickup date view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModificationVMDropOffDateFormatted(androidx.lifecycle.LiveData<java.lang.String> ModificationVMDropOffDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModificationVMLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModificationVMLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is only in mask 0xa8, so this changes only the send button and
                    // progress bar visibilities.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModificationVMDropOffTimeFormatted(androidx.lifecycle.LiveData<java.lang.String> ModificationVMDropOffTimeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during the pass cannot swap
        // the model partway through.
        com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel modificationVM = mModificationVM;
        java.lang.String reservationId = mReservationId;
        androidx.lifecycle.LiveData<java.lang.String> modificationVMPickupTimeFormatted = null;
        java.lang.String modificationVMPickupTimeFormattedGetVal = null;
        boolean modificationVMPickupTimeFormattedGetValNull = false;
        boolean modificationVMPickupTimeFormattedGetValNotNull = false;
        java.lang.String modificationVMPickupTimeFormattedText = null;
        int modificationVMPickupTimeFormattedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> modificationVMPickupDateFormatted = null;
        java.lang.String modificationVMPickupDateFormattedGetVal = null;
        boolean modificationVMPickupDateFormattedGetValNull = false;
        boolean modificationVMPickupDateFormattedGetValNotNull = false;
        java.lang.String modificationVMPickupDateFormattedText = null;
        int modificationVMPickupDateFormattedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> modificationVMDropOffDateFormatted = null;
        java.lang.String modificationVMDropOffDateFormattedGetVal = null;
        boolean modificationVMDropOffDateFormattedGetValNull = false;
        boolean modificationVMDropOffDateFormattedGetValNotNull = false;
        java.lang.String modificationVMDropOffDateFormattedText = null;
        int modificationVMDropOffDateFormattedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> modificationVMDropOffTimeFormatted = null;
        java.lang.String modificationVMDropOffTimeFormattedGetVal = null;
        boolean modificationVMDropOffTimeFormattedGetValNull = false;
        boolean modificationVMDropOffTimeFormattedGetValNotNull = false;
        java.lang.String modificationVMDropOffTimeFormattedText = null;
        int modificationVMDropOffTimeFormattedTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modificationVMLoadingVisibility = null;
        java.lang.Boolean modificationVMLoadingVisibilityGetVal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal = false;
        int androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewVISIBLEViewINVISIBLE = 0;

        // 0xbf covers every bit except 0x40, so a change to the reservation id alone skips all
        // recomputation.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Bit layout: 0x1 pickup time, 0x2 pickup date, 0x4 drop-off date, 0x8 loading, 0x10
            // drop-off time, 0x20 model, 0x80 full rebind. 0xa1 = 0x80 + 0x20 + 0x1, so the pickup
            // time is recomputed on a full rebind, on a new model, or when its LiveData emits.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (modificationVM != null) {
                        // read modificationVM.pickupTimeFormatted
                        modificationVMPickupTimeFormatted = modificationVM.getPickupTimeFormatted();
                    }
                    // Points slot 0 at this LiveData so that its emissions reach onFieldChange.
                    // With no model the value is null, which stops an earlier model's LiveData
                    // from triggering rebinds.
                    updateLiveDataRegistration(0, modificationVMPickupTimeFormatted);


                    // A missing model, a null LiveData and a null value all leave the value null.
                    // A null value shows the hour placeholder string in hintGrey; any non-null
                    // value is shown unchanged in textBlack.
                    if (modificationVMPickupTimeFormatted != null) {
                        // read modificationVM.pickupTimeFormatted.getValue()
                        modificationVMPickupTimeFormattedGetVal = modificationVMPickupTimeFormatted.getValue();
                    }


                    // read modificationVM.pickupTimeFormatted.getValue() == null
                    modificationVMPickupTimeFormattedGetValNull = (modificationVMPickupTimeFormattedGetVal) == (null);
                    // read modificationVM.pickupTimeFormatted.getValue() != null
                    modificationVMPickupTimeFormattedGetValNotNull = (modificationVMPickupTimeFormattedGetVal) != (null);
                // These higher bits record which branch was taken, and they are set only in the
                // local copy, never written back to mDirtyFlags.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(modificationVMPickupTimeFormattedGetValNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(modificationVMPickupTimeFormattedGetValNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read modificationVM.pickupTimeFormatted.getValue() == null ? @string/hour : modificationVM.pickupTimeFormatted.getValue()
                    modificationVMPickupTimeFormattedText = ((modificationVMPickupTimeFormattedGetValNull) ? (mboundView2.getResources().getString(R.string.hour)) : (modificationVMPickupTimeFormattedGetVal));
                    // read modificationVM.pickupTimeFormatted.getValue() != null ? @color/textBlack : @color/hintGrey
                    modificationVMPickupTimeFormattedTextColor = ((modificationVMPickupTimeFormattedGetValNotNull) ? (getColorFromResource(mboundView2, R.color.textBlack)) : (getColorFromResource(mboundView2, R.color.hintGrey)));
            }
            // Same steps for the pickup date, using mask 0xa2, slot 1 and mboundView1, with the
            // date string as the placeholder.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (modificationVM != null) {
                        // read modificationVM.pickupDateFormatted
                        modificationVMPickupDateFormatted = modificationVM.getPickupDateFormatted();
                    }
                    updateLiveDataRegistration(1, modificationVMPickupDateFormatted);


                    if (modificationVMPickupDateFormatted != null) {
                        // read modificationVM.pickupDateFormatted.getValue()
                        modificationVMPickupDateFormattedGetVal = modificationVMPickupDateFormatted.getValue();
                    }


                    // read modificationVM.pickupDateFormatted.getValue() != null
                    modificationVMPickupDateFormattedGetValNotNull = (modificationVMPickupDateFormattedGetVal) != (null);
                    // read modificationVM.pickupDateFormatted.getValue() == null
                    modificationVMPickupDateFormattedGetValNull = (modificationVMPickupDateFormattedGetVal) == (null);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modificationVMPickupDateFormattedGetValNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modificationVMPickupDateFormattedGetValNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read modificationVM.pickupDateFormatted.getValue() != null ? @color/textBlack : @color/hintGrey
                    modificationVMPickupDateFormattedTextColor = ((modificationVMPickupDateFormattedGetValNotNull) ? (getColorFromResource(mboundView1, R.color.textBlack)) : (getColorFromResource(mboundView1, R.color.hintGrey)));
                    // read modificationVM.pickupDateFormatted.getValue() == null ? @string/date : modificationVM.pickupDateFormatted.getValue()
                    modificationVMPickupDateFormattedText = ((modificationVMPickupDateFormattedGetValNull) ? (mboundView1.getResources().getString(R.string.date)) : (modificationVMPickupDateFormattedGetVal));
            }
            // Drop-off date, using mask 0xa4, slot 2 and mboundView3, with the date placeholder.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (modificationVM != null) {
                        // read modificationVM.dropOffDateFormatted
                        modificationVMDropOffDateFormatted = modificationVM.getDropOffDateFormatted();
                    }
                    updateLiveDataRegistration(2, modificationVMDropOffDateFormatted);


                    if (modificationVMDropOffDateFormatted != null) {
                        // read modificationVM.dropOffDateFormatted.getValue()
                        modificationVMDropOffDateFormattedGetVal = modificationVMDropOffDateFormatted.getValue();
                    }


                    // read modificationVM.dropOffDateFormatted.getValue() != null
                    modificationVMDropOffDateFormattedGetValNotNull = (modificationVMDropOffDateFormattedGetVal) != (null);
                    // read modificationVM.dropOffDateFormatted.getValue() == null
                    modificationVMDropOffDateFormattedGetValNull = (modificationVMDropOffDateFormattedGetVal) == (null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modificationVMDropOffDateFormattedGetValNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modificationVMDropOffDateFormattedGetValNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read modificationVM.dropOffDateFormatted.getValue() != null ? @color/textBlack : @color/hintGrey
                    modificationVMDropOffDateFormattedTextColor = ((modificationVMDropOffDateFormattedGetValNotNull) ? (getColorFromResource(mboundView3, R.color.textBlack)) : (getColorFromResource(mboundView3, R.color.hintGrey)));
                    // read modificationVM.dropOffDateFormatted.getValue() == null ? @string/date : modificationVM.dropOffDateFormatted.getValue()
                    modificationVMDropOffDateFormattedText = ((modificationVMDropOffDateFormattedGetValNull) ? (mboundView3.getResources().getString(R.string.date)) : (modificationVMDropOffDateFormattedGetVal));
            }
            // Loading flag, using mask 0xa8 and slot 3; its value drives visibility rather than
            // text.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (modificationVM != null) {
                        // read modificationVM.loadingVisibility
                        modificationVMLoadingVisibility = modificationVM.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(3, modificationVMLoadingVisibility);


                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value counts as not loading.
                    if (modificationVMLoadingVisibility != null) {
                        // read modificationVM.loadingVisibility.getValue()
                        modificationVMLoadingVisibilityGetVal = modificationVMLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(modificationVM.loadingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal = androidx.databinding.ViewDataBinding.safeUnbox(modificationVMLoadingVisibilityGetVal);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: true makes the progress bar VISIBLE and the send button INVISIBLE,
                // while false or null does the reverse. INVISIBLE, unlike GONE, keeps the hidden
                // view's space in the layout.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(modificationVM.loadingVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !safeUnbox(modificationVM.loadingVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetVal) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Drop-off time, using mask 0xb0 = 0x80 + 0x20 + 0x10, slot 4 and mboundView4, with
            // the hour placeholder.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (modificationVM != null) {
                        // read modificationVM.dropOffTimeFormatted
                        modificationVMDropOffTimeFormatted = modificationVM.getDropOffTimeFormatted();
                    }
                    updateLiveDataRegistration(4, modificationVMDropOffTimeFormatted);


                    if (modificationVMDropOffTimeFormatted != null) {
                        // read modificationVM.dropOffTimeFormatted.getValue()
                        modificationVMDropOffTimeFormattedGetVal = modificationVMDropOffTimeFormatted.getValue();
                    }


                    // read modificationVM.dropOffTimeFormatted.getValue() == null
                    modificationVMDropOffTimeFormattedGetValNull = (modificationVMDropOffTimeFormattedGetVal) == (null);
                    // read modificationVM.dropOffTimeFormatted.getValue() != null
                    modificationVMDropOffTimeFormattedGetValNotNull = (modificationVMDropOffTimeFormattedGetVal) != (null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modificationVMDropOffTimeFormattedGetValNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modificationVMDropOffTimeFormattedGetValNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read modificationVM.dropOffTimeFormatted.getValue() == null ? @string/hour : modificationVM.dropOffTimeFormatted.getValue()
                    modificationVMDropOffTimeFormattedText = ((modificationVMDropOffTimeFormattedGetValNull) ? (mboundView4.getResources().getString(R.string.hour)) : (modificationVMDropOffTimeFormattedGetVal));
                    // read modificationVM.dropOffTimeFormatted.getValue() != null ? @color/textBlack : @color/hintGrey
                    modificationVMDropOffTimeFormattedTextColor = ((modificationVMDropOffTimeFormattedGetValNotNull) ? (getColorFromResource(mboundView4, R.color.textBlack)) : (getColorFromResource(mboundView4, R.color.hintGrey)));
            }
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // that guarded its computation, so no view is set from a value still at its default.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setTextColor(modificationVMPickupTimeFormattedTextColor);
            // Colour and text always change together, so a placeholder never appears in the colour
            // meant for real values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modificationVMPickupTimeFormattedText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView1.setTextColor(modificationVMPickupDateFormattedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modificationVMPickupDateFormattedText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView3.setTextColor(modificationVMDropOffDateFormattedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modificationVMDropOffDateFormattedText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView4.setTextColor(modificationVMDropOffTimeFormattedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modificationVMDropOffTimeFormattedText);
        }
        // Listeners are attached only when bit 0x80 is set, which happens on the first pass and
        // after any invalidateAll. A model change does not need to re-attach them, because the
        // callbacks read mModificationVM at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.reservationsToolbar.setNavigationOnClickListener(mCallback83);
            this.sendCodeButton.setOnClickListener(mCallback82);
        }
        // The two views always get opposite visibilities, so exactly one of the send button and
        // the progress bar is shown.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.sendCodeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewINVISIBLEViewVISIBLE);
            this.sendCodeProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModificationVMLoadingVisibilityGetValViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor: 1 for the send button and
        // 2 for the toolbar navigation. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // modificationVM
                com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel modificationVM = mModificationVM;
                // reservationId
                java.lang.String reservationId = mReservationId;
                // modificationVM != null
                boolean modificationVMJavaLangObjectNull = false;



                modificationVMJavaLangObjectNull = (modificationVM) != (null);
                // With no model attached, the click is ignored rather than throwing.
                if (modificationVMJavaLangObjectNull) {

                    // The reservation id is read at click time and passed on without a check, so
                    // it is null if setReservationId was never called.
                    modificationVM.onNextButtonClicked(callbackArg_0, reservationId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // modificationVM
                com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel modificationVM = mModificationVM;
                // modificationVM != null
                boolean modificationVMJavaLangObjectNull = false;



                modificationVMJavaLangObjectNull = (modificationVM) != (null);
                // Back navigation is handed to the model; without a model the toolbar's navigation
                // click does nothing.
                if (modificationVMJavaLangObjectNull) {

                    modificationVM.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

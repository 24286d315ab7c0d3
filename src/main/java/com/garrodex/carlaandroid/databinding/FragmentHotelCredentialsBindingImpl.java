/*
 * Binds the hotel credentials screen to a HotelCredentialsViewModel and forwards the model's hotel
 * product, car rental product and search parameters into two included child bindings, the package
 * info card and the credentials card. The children are tied to this binding: invalidation,
 * pending-binding checks and the lifecycle owner are passed down, and executeBindings ends by
 * running both children. Dirty bits follow a fixed scheme: 0x4 for a new view model, 0x8 for full
 * invalidation, and 0x1 and 0x2 for changes reported by the credentials and info cards. Two click
 * callbacks, the next button and toolbar navigation, go through _internalCallbackOnClick to the
 * view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentHotelCredentialsBindingImpl extends FragmentHotelCredentialsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout mboundView1, contains the two included layouts; they land in
        // bindings[5] and bindings[6] and are cast to their binding classes in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"hotel_car_package_info_card", "hotel_card_credentials"},
            new int[] {5, 6},
            new int[] {com.garrodex.carlaandroid.R.layout.hotel_car_package_info_card,
                com.garrodex.carlaandroid.R.layout.hotel_card_credentials});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signInCard, 4);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.signInSeparator, 8);
        sViewsWithIds.put(R.id.hotelCredentialsNextButtonLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the next-button click, source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotelCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotelCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for credentialsCard and 1 for hotelInfoCardLayout, matching
        // onFieldChange. signInCard is bound only if its view exists.
        super(bindingComponent, root, 2
            , (com.garrodex.carlaandroid.databinding.HotelCardCredentialsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.garrodex.carlaandroid.databinding.HotelCarPackageInfoCardBinding) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (bindings[4] != null) ? com.garrodex.carlaandroid.databinding.CardSigninBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[8]
            );
        // Links the child to this binding so that changes in the child are reported back here
        // through onFieldChange.
        setContainedBinding(this.credentialsCard);
        this.hotelCredentialsToolbar.setTag(null);
        setContainedBinding(this.hotelInfoCardLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, so the first pass installs the listeners
        // and pushes the view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so a full rebind also redraws everything inside the
        // included cards.
        hotelInfoCardLayout.invalidateAll();
        credentialsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, since executeBindings
        // runs the children.
        if (hotelInfoCardLayout.hasPendingBindings()) {
            return true;
        }
        if (credentialsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is handled, through setVm; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all three products and hand the new view model
            // to credentialsCard.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData used inside the included cards is observed with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.hotelInfoCardLayout.setLifecycleOwner(lifecycleOwner);
        this.credentialsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is credentialsCard and slot 1 is hotelInfoCardLayout; other ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCredentialsCard((com.garrodex.carlaandroid.databinding.HotelCardCredentialsBinding) object, fieldId);
            case 1 :
                return onChangeHotelInfoCardLayout((com.garrodex.carlaandroid.databinding.HotelCarPackageInfoCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCredentialsCard(com.garrodex.carlaandroid.databinding.HotelCardCredentialsBinding CredentialsCard, int fieldId) {
        // Only fieldId 0 counts. The resulting 0x1 or 0x2 bit is not in any mask that
        // executeBindings tests, so it marks pending work without changing what this binding
        // writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelInfoCardLayout(com.garrodex.carlaandroid.databinding.HotelCarPackageInfoCardBinding HotelInfoCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.car.CarRentalProduct vmCarRentalProduct = null;
        com.garrodex.carlaandroid.models.hotel.HotelSearchParams vmHotelSearchParams = null;
        com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel Vm = mVm;
        com.garrodex.carlaandroid.models.hotel.HotelProduct vmHotelProduct = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model all three products stay null, and null is what gets passed to
                // the cards.
                if (Vm != null) {
                    // read Vm.hotelProduct
                    vmHotelProduct = Vm.getHotelProduct();
                    // read Vm.carRentalProduct
                    vmCarRentalProduct = Vm.getCarRentalProduct();
                    // read Vm.hotelSearchParams
                    vmHotelSearchParams = Vm.getHotelSearchParams();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The credentials card gets the whole view model; the info card gets only the three
            // products.
            this.credentialsCard.setVm(Vm);
            this.hotelInfoCardLayout.setHotelSearchParams(vmHotelSearchParams);
            this.hotelInfoCardLayout.setCarRentalProduct(vmCarRentalProduct);
            this.hotelInfoCardLayout.setHotelProduct(vmHotelProduct);
        }
        // The listeners are fixed, so they are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hotelCredentialsToolbar.setNavigationOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback38);
        }
        // The children run their own pending bindings last, after receiving the new values above,
        // whichever bits were set here.
        executeBindingsOn(hotelInfoCardLayout);
        executeBindingsOn(credentialsCard);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Source id 1 (mCallback38, on mboundView2) calls onNextButtonClicked, and id 2
        // (mCallback39, toolbar navigation) calls onBackPressed; a click with no view model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    Vm.onNextButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
}

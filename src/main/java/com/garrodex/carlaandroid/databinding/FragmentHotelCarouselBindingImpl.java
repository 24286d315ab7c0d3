/*
 * Binds HotelCarouselViewModel to the carousel layout: it shows an "x of y" counter from the
 * current image index and photo count, and routes close-button clicks to vm.onBackPressed. A
 * three-bit dirty mask records what changed (index LiveData, the vm itself, first-time setup), and
 * setters and LiveData callbacks set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock, reads the vm once, re-registers the LiveData observer and writes
 * only the views whose bits are set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentHotelCarouselBindingImpl extends FragmentHotelCarouselBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id and put in these slots of the bindings array:
        // carousel at 3, indicator at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carouselView, 3);
        sViewsWithIds.put(R.id.instagramIndicator, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback44;

    @SuppressWarnings("deprecation")
    public FragmentHotelCarouselBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from tagged views (root container, close button, counter text),
        // and 3 and 4 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotelCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the currentImageIndex LiveData registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.synnapps.carouselview.CarouselView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
            );
        // Clearing the binding tags means these views are not matched as binding roots again
        // later.
        this.carouselConstraintLayout.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the click listener and counter text are set before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value; 0x4 still falls inside
                // the 0x7 mask, so the counter text is also computed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id this class accepts for vm, the same one setVm passes to
        // notifyPropertyChanged; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 forces the counter to be recomputed from the new vm even if its LiveData
            // value is unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other ids are ignored and return
                // false.
                return onChangeVmCurrentImageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentImageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentImageIndex, int fieldId) {
        // Returning true tells the base class this change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageCounterText = null;
        java.util.List<java.lang.String> vmHotelDetailsPhotos2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentImageIndex3 = null;
        com.garrodex.carlaandroid.models.hotel.HotelDetails vmHotelDetails = null;
        java.lang.Integer vmCurrentImageIndexGetValue = null;
        int vmHotelDetailsPhotosSize = 0;
        com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel vm = mVm;

        // A null vm leaves the index null and the size 0, so the counter is still formatted, with
        // null and 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hotelDetails
                    vmHotelDetails = vm.getHotelDetails();
                    // read vm.currentImageIndex
                    vmCurrentImageIndex3 = vm.getCurrentImageIndex();
                }


                // read vm.hotelDetails.photos
                vmHotelDetailsPhotos2 = (vmHotelDetails) != (null) ? vmHotelDetails.getPhotos() : null;


                // Registering on every pass moves the observer when vm supplies a different
                // LiveData; a null value drops the observation.
                updateLiveDataRegistration(0, vmCurrentImageIndex3);
                if (vmHotelDetailsPhotos2 != null) {
                    // read vm.hotelDetails.photos.size()
                    vmHotelDetailsPhotosSize = vmHotelDetailsPhotos2.size();
                }


                // Example: with an index value of 2 and five photos, the x_of_y string is
                // formatted with 2 and 5.
                if (vmCurrentImageIndex3 != null) {
                    // read vm.currentImageIndex.getValue()
                    vmCurrentImageIndexGetValue = vmCurrentImageIndex3.getValue();
                }


                // format @string/x_of_y with the current image index and the photo count
                vmImageCounterText = java.lang.String.format(this.mboundView2.getResources().getString(com.garrodex.carlaandroid.R.string.x_of_y), vmCurrentImageIndexGetValue, vmHotelDetailsPhotosSize);
        }
        // Only the setup bit attaches the listener, because mCallback44 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written under the full mask, so a change to the vm or the index refreshes the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmImageCounterText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The vm is read once into a local, and a click while it is null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentImageIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

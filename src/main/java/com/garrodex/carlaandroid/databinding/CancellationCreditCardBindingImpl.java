/*
 * Binds the credit-card cancellation layout to its view model. The progress bar's visibility
 * follows the view model's loadingVisibility LiveData, observed through local field slot 0. Two
 * click listeners are wired: toolbar navigation calls onBackPressed, and goToCancellation calls
 * requestCancellationTerms. Setting the view model, a LiveData change and invalidateAll each set a
 * bit in mDirtyFlags under a lock. executeBindings then reads and clears those bits, re-registers
 * the LiveData observer, and updates only the views whose inputs changed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationCreditCardBindingImpl extends CancellationCreditCardBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are taken by the root, toolbar, progress bar and goToCancellation, as the
        // constructor's casts show, so these ID-only views use slots 4 to 6.
        sViewsWithIds.put(R.id.cancellationReasonScroll, 4);
        sViewsWithIds.put(R.id.continueCancellationLayout, 5);
        sViewsWithIds.put(R.id.continueCancellationButton, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CancellationCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancellationCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateLiveDataRegistration fills with
        // the view model's loadingVisibility.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cancellationReasonProgressBar.setTag(null);
        this.cancellationReasonToolbar.setTag(null);
        this.goToCancellation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        mCallback13 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it both recomputes the progress bar and
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new view model, so executeBindings re-reads loadingVisibility from it
            // and moves the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks the loading value as dirty with bit 0x1; other field ids leave the
        // flags untouched and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel vm = mVm;
        int vmLoadingVisibilityViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        boolean vmLoadingVisibilityGetValueBooleanValue = false;

        // 0xb is 0x1 | 0x2 | 0x8, so the visibility is recomputed after a loading change, a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                // Runs even when vm is null, so with a null view model the old LiveData stops
                // being observed and slot 0 becomes empty.
                updateLiveDataRegistration(0, vmLoadingVisibility);


                if (vmLoadingVisibility != null) {
                    // read vm.loadingVisibility.getValue()
                    vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                }


                // unbox vm.loadingVisibility.getValue(), null counts as false
                vmLoadingVisibilityGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
                // true when not loading
                vmLoadingVisibilityGetValueBooleanValue = !vmLoadingVisibilityGetValueBooleanValue;
            // The 0x20 and 0x10 branch bits go only into the local copy and are not tested again
            // in this method.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingVisibilityGetValueBooleanValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the progress bar is visible only while loading
            vmLoadingVisibilityViewINVISIBLEViewVISIBLE = (vmLoadingVisibilityGetValueBooleanValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Example: loadingVisibility holds true, the negated flag is false, so the bar is set
        // VISIBLE; a value of null or false gives INVISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.cancellationReasonProgressBar.setVisibility(vmLoadingVisibilityViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation, so view model swaps do not need them
        // set again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback12);
            this.goToCancellation.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given when mCallback12 (1) and mCallback13 (2) were created; an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A null view model makes the back click a no-op.
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Without a view model, tapping goToCancellation does nothing.
                if (vmJavaLangObjectNull) {


                    // vm.requestCancellationTerms()
                    vm.requestCancellationTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the cancellation_missing_documents views from a CancellationMissingDocumentsViewModel:
 * the view model's loading LiveData decides whether the progress bar shows, and toolbar-navigation
 * and goToCancellation clicks call into the view model. All updates go through mDirtyFlags. setVm,
 * LiveData changes and invalidateAll set bits, requestRebind schedules executeBindings, and
 * executeBindings snapshots and clears the bits under the lock before touching only the views they
 * cover. The click listeners are built once in the constructor and look up mVm when clicked, so
 * they are attached only on the first full pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationMissingDocumentsBindingImpl extends CancellationMissingDocumentsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 6 are found by id through this table; indices 0 to 3 are found by layout
        // tags, for the 7 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancellationReasonScroll, 4);
        sViewsWithIds.put(R.id.continueCancellationLayout, 5);
        sViewsWithIds.put(R.id.continueCancellationButton, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public CancellationMissingDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry view array in that index order, and the private constructor
        // casts each entry into its base-class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancellationMissingDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed slot, which holds vm.loadingVisibility at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the four views located by tag (indices 0 to 3); views located by id
        // keep their tags.
        this.cancellationReasonProgressBar.setTag(null);
        this.cancellationReasonToolbar.setTag(null);
        this.goToCancellation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x8, so the first pass both sets the bar's
        // visibility and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: any pending bits are discarded, because 0x8 by itself
                // passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after a setter or LiveData change until executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 90 or 8 returns false, meaning the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationMissingDocumentsViewModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationMissingDocumentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getLoadingVisibility on the new view model and move
            // the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        // Only stores the value. It sets no bit, requests no rebind, and executeBindings never
        // reads it.
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, registered by updateLiveDataRegistration(0, ...); any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // LiveData changes are reported with fieldId 0. Setting 0x1 and returning true causes the
        // base class to schedule a rebind.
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
        // Taking and zeroing the bits in one locked step keeps any bit set during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationMissingDocumentsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        boolean vmLoadingVisibilityInverse = false;
        int vmLoadingVisibilityVmInt0I8 = 0;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanGet = null;
        boolean vmLoadingVisibilityGetBoolean = false;

        // 0xb equals 0x1 | 0x2 | 0x8, so a LiveData change, a new vm and invalidateAll each force
        // a recompute. For example, a LiveData change alone leaves dirtyFlags at 0x1, and 0x1 &
        // 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                // Runs even with a null LiveData, so the observer on a previous view model's
                // LiveData is removed.
                updateLiveDataRegistration(0, vmLoadingVisibility);


                // With no vm, no LiveData or a null value, the result is treated as false, so the
                // inverse is true and the bar is INVISIBLE; a stored true makes it VISIBLE.
                if (vmLoadingVisibility != null) {
                    // read vm.loadingVisibility.getValue()
                    androidxLifecycleMutableLiveDataJavaLangBooleanGet = vmLoadingVisibility.getValue();
                }


                // read vm.loadingVisibility.getValue().booleanValue()
                vmLoadingVisibilityGetBoolean = androidxLifecycleMutableLiveDataJavaLangBooleanGet != null ? androidxLifecycleMutableLiveDataJavaLangBooleanGet : false;
                // read !(vm.loadingVisibility.getValue().booleanValue())
                vmLoadingVisibilityInverse = !(vmLoadingVisibilityGetBoolean);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingVisibilityInverse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !(vm.loadingVisibility.getValue().booleanValue()) ? View.INVISIBLE : View.VISIBLE
                vmLoadingVisibilityVmInt0I8 = ((vmLoadingVisibilityInverse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // INVISIBLE keeps the bar's layout space, unlike GONE.
            this.cancellationReasonProgressBar.setVisibility(vmLoadingVisibilityVmInt0I8);
        }
        // Only the 0x8 pass attaches the listeners; because they read mVm at click time, a later
        // setVm does not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback8);
            this.goToCancellation.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Looked up on each click, so a click made before any view model is set is ignored.
        com.garrodex.carlaandroid.ui.cancellation.CancellationMissingDocumentsViewModel vm = mVm;
        boolean vmNotNull = false;
        switch(sourceId) {
            case 1: {
                // vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.requestCancellationTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.loadingVisibility
        0x2L: vm
        0x8L: initial binding (invalidateAll)
        0x10L: loading shown, progress bar visible
        0x20L: loading not shown, progress bar invisible
    flag mapping end*/
}

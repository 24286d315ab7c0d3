/*
 * Keeps the cancellation_deposit views in step with a CancellationDepositViewModel: it shows or
 * hides the progress bar from the view model's loading LiveData and sends toolbar-navigation and
 * goToCancellation clicks to the view model. State flows through mDirtyFlags. setVm, LiveData
 * changes and invalidateAll set bits, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits under the lock, then updates only the views those bits cover. The two
 * click listeners are built once and read mVm on each click, so they are attached only on the
 * first full pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationDepositBindingImpl extends CancellationDepositBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id at indices 4 to 6; the other four, at indices 0 to 3,
        // are found by layout tags, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancellationReasonScroll, 4);
        sViewsWithIds.put(R.id.continueCancellationLayout, 5);
        sViewsWithIds.put(R.id.continueCancellationButton, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public CancellationDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views indexed as in sViewsWithIds; the private
        // constructor casts each entry into its base-class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancellationDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which executeBindings uses for
        // vm.loadingVisibility at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the four views that mapBindings found by tag (indices 0 to 3); the
        // views found by id keep their tags.
        this.cancellationReasonProgressBar.setTag(null);
        this.cancellationReasonToolbar.setTag(null);
        this.goToCancellation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x8 alone, so the first executeBindings sets
        // the progress bar visibility and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are dropped, because 0x8 alone already
                // passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 90 or 8, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationDepositViewModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationDepositViewModel Vm) {
        // Setting 0x2 makes the next pass call getLoadingVisibility again and move the LiveData
        // observer to the new view model's instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // never reads mCancelArgs.
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot, the one registered by updateLiveDataRegistration(0, ...);
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // LiveData changes arrive with fieldId 0. Setting 0x1 and returning true leads the base
        // class to schedule a rebind.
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
        // Copying and zeroing under one lock means a bit set while this pass runs survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationDepositViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        boolean vmLoadingVisibilityInverse = false;
        int vmLoadingVisibilityVmInt0I8 = 0;
        java.lang.Boolean androidxLifecycleMutableLiveDataJavaLangBooleanGet = null;
        boolean vmLoadingVisibilityGetBoolean = false;

        // 0xb is 0x1 | 0x2 | 0x8, so a LiveData change, a new vm or a full invalidate each
        // recompute the visibility. For example, after setVm alone dirtyFlags is 0x2, and 0x2 &
        // 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                // Also called when vmLoadingVisibility is null, so that any observer left on an
                // earlier view model's LiveData is removed.
                updateLiveDataRegistration(0, vmLoadingVisibility);


                // A null vm, a null LiveData or a null value all end up read as false, which makes
                // the inverse true and the bar INVISIBLE; only a stored true gives VISIBLE.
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

            // INVISIBLE rather than GONE, so the hidden bar keeps its space in the layout.
            this.cancellationReasonProgressBar.setVisibility(vmLoadingVisibilityVmInt0I8);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the 0x8 pass. The listeners look up mVm at click time, so a later setVm
            // needs no reattaching.
            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback92);
            this.goToCancellation.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time. With no view model set, both clicks do nothing.
        com.garrodex.carlaandroid.ui.cancellation.CancellationDepositViewModel vm = mVm;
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

/*
 * Connects the cancellation "better deal" screen's views to a CancellationBetterDealViewModel. The
 * progress bar is shown or hidden from the view model's loadingVisibility LiveData, and the
 * toolbar's navigation click and the goToCancellation click are sent to the view model. Setters
 * and LiveData change callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x1 marks a loadingVisibility change, 0x2 a new vm, and 0x8 a full invalidation, which is
 * also the only case that installs the click listeners.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationBetterDealBindingImpl extends CancellationBetterDealBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view that has no binding expression, by resource id, to its slot in the array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancellationReasonScroll, 4);
        sViewsWithIds.put(R.id.continueCancellationLayout, 5);
        sViewsWithIds.put(R.id.continueCancellationButton, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public CancellationBetterDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots. Slot 0 is the root ConstraintLayout, slots 1 to 3 are the
        // toolbar, progress bar and goToCancellation text found through their layout tags, and
        // slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancellationBetterDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the loadingVisibility LiveData, which executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding.
        this.cancellationReasonProgressBar.setTag(null);
        this.cancellationReasonToolbar.setTag(null);
        this.goToCancellation.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the click
        // listeners and reads loadingVisibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it replaces any pending bits. That is enough
            // because 0x8 alone makes every branch of executeBindings run, since 0xb includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to check, so work is pending exactly when the dirty
            // mask is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 90 or 8 returns false, telling the caller this layout has no such
        // variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so a new vm causes loadingVisibility to be read
            // again and the observer to move to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingVisibility LiveData registered in executeBindings;
                // any other id is not observed here.
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored.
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
            // Copies the pending bits and clears them in one locked step. A change that arrives
            // while the views are being updated therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel vm = mVm;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        boolean vmLoadingVisibilityInvertGetValue = false;
        int vmLoadingVisibilityViewVisibleViewINVISIBLE = 0;

        // 0xb is 0x1 | 0x2 | 0x8, which covers a loadingVisibility change, a new vm, or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                // Registers an observer on the current LiveData in slot 0, replacing any earlier
                // one; when vm is null it passes null, which drops the observer.
                updateLiveDataRegistration(0, vmLoadingVisibility);


                // read vm.loadingVisibility.getValue()
                vmLoadingVisibilityGetValue = vmLoadingVisibility != null ? vmLoadingVisibility.getValue() : null;

                // read BooleanUtil.safeUnbox(vm.loadingVisibility.getValue())
                vmLoadingVisibilityInvertGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
                // read !BooleanUtil.safeUnbox(vm.loadingVisibility.getValue())
                vmLoadingVisibilityInvertGetValue = !vmLoadingVisibilityInvertGetValue;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingVisibilityInvertGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.loadingVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
                vmLoadingVisibilityViewVisibleViewINVISIBLE = ((vmLoadingVisibilityInvertGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.cancellationReasonProgressBar.setVisibility(vmLoadingVisibilityViewVisibleViewINVISIBLE);
        }
        // The listeners are set only on full invalidation. They call back into this object and
        // read mVm when clicked, so a later vm change does not require setting them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback46);
            this.goToCancellation.setOnClickListener(mCallback47);
        }
    }
    private void onNavigationClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any vm is set, or after vm is set to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onBackPressed(callbackArg_0);
        }
    }
    /**
     * Source id 2 asks the current vm to request the cancellation terms, and is skipped when vm is
     * null.
     */
    private void onGoToCancellationClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.requestCancellationTerms();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 fall through and are ignored.
        switch(sourceId) {
            case 1: {
                this.onNavigationClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this.onGoToCancellationClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

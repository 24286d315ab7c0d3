/*
 * Keeps the promo code views in step with a PromoCodeViewModel. The code field's text and the
 * progress bar follow the model's promoCode and loadingVisibility LiveData, and edits in the field
 * are written back to promoCode. The toolbar's navigation click and the apply click are forwarded
 * to the model. setVm, invalidateAll and the LiveData change hooks record what changed as bits in
 * mDirtyFlags; executeBindings later takes those bits under the lock and updates only the views
 * whose bits are set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the promo code page to PromoCodeViewModel: the code field two ways to promoCode, the
 * progress bar to loadingVisibility, and the back and apply clicks to the view model.
 */
public class FragmentPromoCodeBindingImpl extends FragmentPromoCodeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; promoSuccessText goes to slot 5 of the
     * bindings array, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoSuccessText, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, toolbar, code field, apply button, progress bar and promoSuccessText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields (slot 0 for promoCode, slot 1 for loadingVisibility) and hands the
        // views in slots 3, 0 and 5 to the base class fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the binding tags that mapBindings used to find these views.
        this.applyPromoButton.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.promoFragmentContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x8 bit, which lies in both the 0xd and the 0xe masks, so the first
        // executeBindings reads both LiveData values and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already makes every binding block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists here; any other id returns false so the caller knows nothing
        // was set.
        if (com.garrodex.carlaandroid.BR.vm == variableId) {
            setVm((com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both LiveData from the new model and move the
            // observers off the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for promoCode, 1 for
        // loadingVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromoCode, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned so a
        // rebind follows, and any other id is ignored.
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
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
            // Flags are taken and cleared in one locked step, so a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromoCode = null;
        java.lang.String vmPromoCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = false;

        // 0xd is promoCode (0x1) | vm (0x4) | invalidate (0x8). Example: after setVm the flags are
        // 0x4, so 0x4 & 0xd and 0x4 & 0xe are both non-zero and both values are re-read, but 0x4 &
        // 0x8 is 0 and the listeners are not attached again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.promoCode
                    vmPromoCode = vm.getPromoCode();
                }
                // Called even with null, so a missing model or LiveData drops the observer in slot
                // 0.
                updateLiveDataRegistration(0, vmPromoCode);

                if (vmPromoCode != null) {
                    // read vm.promoCode.getValue()
                    vmPromoCodeGetValue = vmPromoCode.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                updateLiveDataRegistration(1, vmLoadingVisibility);

                if (vmLoadingVisibility != null) {
                    // read vm.loadingVisibility.getValue()
                    vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPromoCodeGetValue);
        }
        // Listeners are attached only after invalidateAll. They read mVm at click time, so a later
        // setVm needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.applyPromoButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.mboundView1.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // true gives VISIBLE; false or null gives GONE, which also frees the bar's layout
            // space.
            this.mboundView4.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the toolbar's navigation click and source 2 the apply button, matching the
        // ids given to the callbacks in the constructor.
        switch(sourceId) {
            case 1: {
                // vm
                com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel vm = mVm;
                // With no model set, the click is dropped.
                if (vm != null) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel vm = mVm;
                if (vm != null) {
                    vm.onApplyPromoClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.promoCode.getValue()
            //         is vm.promoCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.garrodex.carlaandroid.ui.promo_code.PromoCodeViewModel vm = mVm;
            // The edit is lost if the model or its promoCode LiveData is null.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPromoCode = vm.getPromoCode();
                if (vmPromoCode != null) {
                    vmPromoCode.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPromoCode
        flag 1 (0x2L): vmLoadingVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Binds the cancellation-confirm layout to a CancellationConfirmViewModel using dirty bits.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views they cover. Two included layouts
 * are child bindings, and this binding forwards invalidation, lifecycle owner and pending-state
 * checks to both. Whether the view model's terms carry credit terms decides which of the two
 * includes is visible, and a loading LiveData swaps the progress bar and confirm button. Toolbar
 * and button clicks go through OnClickListener wrappers with ids 1 and 2 into
 * _internalCallbackOnClick.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCancellationConfirmBindingImpl extends FragmentCancellationConfirmBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots, one per binding index. setIncludes(1, ...) says the LinearLayout
        // at index 1 hosts the old and new cancellation includes, and their bindings go to indices
        // 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cancellation_old", "layout_cancellation_new"},
            new int[] {5, 6},
            new int[] {com.garrodex.carlaandroid.R.layout.layout_cancellation_old,
                com.garrodex.carlaandroid.R.layout.layout_cancellation_new});
        // confirmCancellationLayout has an id but no expression. It is mapped to index 7 so that
        // bindings[7] holds it for the superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.confirmCancellationLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.LayoutCancellationOldBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;

    public FragmentCancellationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-element array whose indices match the casts in
        // the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 is vm.loadingVisibility and slot 1 is
        // cancellationCreditView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.garrodex.carlaandroid.databinding.LayoutCancellationNewBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag on each view that was found by mapping, now that the view is held in a
        // field.
        this.cancellationConfirmProgressBar.setTag(null);
        this.cancellationConfirmToolbar.setTag(null);
        // Links the included binding to this one as its container. Its updates then run inside
        // this binding's passes.
        setContainedBinding(this.cancellationCreditView);
        this.confirmCancellationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garrodex.carlaandroid.databinding.LayoutCancellationOldBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x8 alone matches all three masks in
                // executeBindings (0xc, 0xd, 0x8), so it forces every block to run.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated too, so they also fully rebind on the next pass.
        mboundView11.invalidateAll();
        cancellationCreditView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (cancellationCreditView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type fails at the cast.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which matches masks 0xc and 0xd. The next pass re-reads the terms and
     * re-registers the loading LiveData of the new view model.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their own LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        cancellationCreditView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; an unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCancellationCreditView((com.garrodex.carlaandroid.databinding.LayoutCancellationNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only fieldId 0 marks the loading bit; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancellationCreditView(com.garrodex.carlaandroid.databinding.LayoutCancellationNewBinding CancellationCreditView, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingVisibilityGet = null;
        int vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmLoadingVisibilityGetJavaLangObjectNull = null;
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel vm = mVm;
        int vmLoadingVisibilityGetJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        int vmLoadingVisibilityGetJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        com.garrodex.carlaandroid.models.car.CancellationTerms VmCancellationCreditView1Data = null;

        // 0xc is the vm bit (0x4) or the initial bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.cancellationTerms
                    VmCancellationCreditView1Data = vm.getCancellationTerms();
                }


                // The flag stays false when the vm, its terms or its credit terms are null. For
                // example, with vm null the credit view becomes GONE and the old include becomes
                // VISIBLE.
                if (VmCancellationCreditView1Data != null) {
                    // read vm.cancellationTerms.creditTerms
                    vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNull = (VmCancellationCreditView1Data.getCreditTerms()) != (null);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The two visibilities are always opposite, so exactly one of the two includes
                // shows: for example, credit terms present gives VISIBLE for the credit view and
                // GONE for the old one.
                vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewVISIBLEViewGONE = ((vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewGONEViewVISIBLE = ((vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd is a loading LiveData change (0x1), the vm bit (0x4) or the initial bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibilityGet = vm.getLoadingVisibility();
                }
            // Swaps the LiveData observed in slot 0. When vm is null it passes null, which drops
            // the previous observation.
            updateLiveDataRegistration(0, vmLoadingVisibilityGet);


            // A null LiveData or null value ends up false after safeUnbox, which shows the button
            // and hides the progress bar.
            if (vmLoadingVisibilityGet != null) {
                // read vm.loadingVisibility.getValue()
                vmLoadingVisibilityGetJavaLangObjectNull = vmLoadingVisibilityGet.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.getValue())
                vmLoadingVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetJavaLangObjectNull);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmLoadingVisibilityGetJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmLoadingVisibilityGetJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // For example, loading true gives the bar VISIBLE and the button INVISIBLE.
                // INVISIBLE keeps each view's space in the layout.
                vmLoadingVisibilityGetJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((vmLoadingVisibilityGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                vmLoadingVisibilityGetJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((vmLoadingVisibilityGetJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.cancellationConfirmProgressBar.setVisibility(vmLoadingVisibilityGetJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.confirmCancellationButton.setVisibility(vmLoadingVisibilityGetJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on the initial bit, not on each vm change. They read mVm at
        // click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancellationConfirmToolbar.setNavigationOnClickListener(mCallback48);
            this.confirmCancellationButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancellationCreditView.getRoot().setVisibility(vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewVISIBLEViewGONE);
            // The credit include gets the whole view model, while the old include below gets only
            // the terms object.
            this.cancellationCreditView.setVm(vm);
            this.mboundView11.getRoot().setVisibility(vmCancellationCreditView1CreditTermsNotNullJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView11.setCancellationTerms(VmCancellationCreditView1Data);
        }
        // Runs the includes' own pending bindings in this same pass, after their variables were
        // set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(cancellationCreditView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once, so a concurrent setVm cannot null it between the
        // check and the call. When vm is null the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onConfirmCancellationClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingVisibility
        flag 1 (0x2L): cancellationCreditView
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.cancellationTerms.creditTerms == null
        flag 5 (0x20L): vm.cancellationTerms.creditTerms != null
        flag 6 (0x40L): vm.cancellationTerms.creditTerms == null
        flag 7 (0x80L): vm.cancellationTerms.creditTerms != null
        flag 8 (0x100L): !vm.loadingVisibility.getValue()
        flag 9 (0x200L): vm.loadingVisibility.getValue()
        flag 10 (0x400L): vm.loadingVisibility.getValue()
        flag 11 (0x800L): !vm.loadingVisibility.getValue()
    flag mapping end*/
}

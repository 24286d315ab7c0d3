/*
 * Implements the bank-account confirm binding by mapping the inflated views into the parent's
 * fields, and it keeps one piece of live state: the vm's isLoading LiveData. Three dirty bits in
 * mDirtyFlags record why a rebind is needed: 0x1 means isLoading changed, 0x2 means vm was
 * replaced, and 0x4 means everything was invalidated. setVm, onFieldChange and invalidateAll set
 * these bits and request a rebind. executeBindings later takes and clears the bits, re-reads
 * isLoading, re-registers the observer on it, and gives the progress bar and the submit text
 * opposite visibilities.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class FragmentManuelBankAccountConfirmBindingImpl extends FragmentManuelBankAccountConfirmBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array read by the private constructor; slots 0
     * to 2 (the root, progressBar and submitDetailsButton) are not listed here and are the three
     * views whose tags are cleared after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.pageTitle, 5);
        sViewsWithIds.put(R.id.goReservationButton, 6);
        sViewsWithIds.put(R.id.contentMainScrollView, 7);
        sViewsWithIds.put(R.id.mainContent, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.enterBankAccountText, 10);
        sViewsWithIds.put(R.id.enterBankAccountSubTitle, 11);
        sViewsWithIds.put(R.id.card_manuel_connect_icon, 12);
        sViewsWithIds.put(R.id.AccountHolderLayout, 13);
        sViewsWithIds.put(R.id.accountHolderText, 14);
        sViewsWithIds.put(R.id.accountHolderNameAndSurname, 15);
        sViewsWithIds.put(R.id.RoutingNumberLayout, 16);
        sViewsWithIds.put(R.id.RoutingNumberText, 17);
        sViewsWithIds.put(R.id.RoutingNumber, 18);
        sViewsWithIds.put(R.id.AccountNumberLayout, 19);
        sViewsWithIds.put(R.id.AccountNumberText, 20);
        sViewsWithIds.put(R.id.AccountNumberInfoText, 21);
        sViewsWithIds.put(R.id.accountNumbertextInputLayout, 22);
        sViewsWithIds.put(R.id.AccountNumber, 23);
        sViewsWithIds.put(R.id.separatorLine, 24);
        sViewsWithIds.put(R.id.AccountNumberConfirm, 25);
        sViewsWithIds.put(R.id.confirmAccountNumberMatch, 26);
        sViewsWithIds.put(R.id.bottomNavLayout, 27);
        sViewsWithIds.put(R.id.connectBankAccountButton, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentManuelBankAccountConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, covering slot 0 (the root) through slot 28
        // (connectBankAccountButton) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentManuelBankAccountConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and each index must
        // match its slot; for example, AccountHolderLayout is slot 13 in sViewsWithIds, and
        // progressBar and submitDetailsButton are slots 1 and 2. The literal 1 is the count of
        // observable local fields, which matches the single isLoading registration at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garrodex.carlaandroid.card_form.AccountNumberEditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.garrodex.carlaandroid.card_form.RoutingNumberEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; it is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these three views, so those tags do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.submitDetailsButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Forces a full pass (0x4), so the first executeBindings sets both visibilities even when
        // no vm has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes the whole 0x7 block
                // run.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of binding right away, so several changes made before
        // the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings clears the flags when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the variable id this class uses for vm, the same id setVm reports through
        // notifyPropertyChanged; any other id returns false, telling the caller that the variable
        // was not applied.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.carla_card.ManuelConnectBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.carla_card.ManuelConnectBankAccountViewModel Vm) {
        this.mVm = Vm;
        // Sets 0x2 under the lock, so the bit cannot be lost while executeBindings is swapping the
        // flags out.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners watching vm on this binding are notified before the rebind is requested.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isLoading LiveData registered in executeBindings; no other id
            // is registered, so any other id returns false.
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class a rebind
        // is needed, and 0x1 makes executeBindings re-read the value.
        if (fieldId == com.garrodex.carlaandroid.BR._all) {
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
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        com.garrodex.carlaandroid.ui.carla_card.ManuelConnectBankAccountViewModel vm = mVm;
        java.lang.Boolean vmIsLoadingGetValue = null;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int vmIsLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // Any of the three bits means isLoading must be read again: a new vm, a new LiveData
        // value, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Observes this LiveData as local field 0 and replaces any earlier registration;
                // when vm is null, null is passed and the old observation is dropped.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            // safeUnbox has already turned a null value into false, so a missing vm, a null
            // LiveData or an unset value all give the not-loading branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                        // These bits go only into the local copy and record which visibility
                        // branch applies; mDirtyFlags is not changed here.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                vmIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                vmIsLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: if isLoading holds true, progressBar becomes VISIBLE and submitDetailsButton
        // INVISIBLE; false or null gives the reverse. INVISIBLE, unlike GONE, keeps each view's
        // space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
            this.submitDetailsButton.setVisibility(vmIsLoadingViewINVISIBLEViewVISIBLE);
        }
    }
}

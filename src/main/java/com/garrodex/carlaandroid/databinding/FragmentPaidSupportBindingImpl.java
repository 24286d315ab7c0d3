/*
 * Maps the inflated paid-support view tree onto the base class fields and keeps it in step with
 * PaidSupportViewModel. Inputs are tracked as bits in mDirtyFlags: 0x1, 0x2 and 0x8 for the three
 * included cards, 0x4 for vm.paymentInProgress, 0x10 for the vm variable, and 0x20 for a full
 * refresh. setVm, LiveData changes and nested card changes set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose
 * inputs changed, and finally flushes the three included card bindings. Toolbar navigation clicks
 * reach _internalCallbackOnClick through mCallback36 and go on to vm.onBackPressed when a vm is
 * set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaidSupportBindingImpl extends FragmentPaidSupportBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots for the bindings array; the three card layouts are included inside the
        // view in slot 1 and land in slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"card_paid_support_rationale", "card_paid_support_message", "card_paid_support_fee"},
            new int[] {6, 7, 8},
            new int[] {com.garrodex.carlaandroid.R.layout.card_paid_support_rationale,
                com.garrodex.carlaandroid.R.layout.card_paid_support_message,
                com.garrodex.carlaandroid.R.layout.card_paid_support_fee});
        // Views without binding expressions are located by resource id instead of by tag, filling
        // slots 5 and 9 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.creditCardLayout, 5);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.paidSupportScroll, 9);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePayBundle, 10);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePayButton, 11);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.googlePaySeparator, 12);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.payButtonLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Click listener created with source id 1; it is the only callback this class creates, so
     * _internalCallbackOnClick does not check sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPaidSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 14-entry array by tag and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaidSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root ConstraintLayout, 1 inner LinearLayout, 2 progress bar, 3 pay
        // button, 4 toolbar, 5 credit card include, 6 to 8 cards, 9 to 13 id-only views; 4 is the
        // number of observed inputs, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (bindings[5] != null) ? com.garrodex.carlaandroid.databinding.CreditCardLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garrodex.carlaandroid.databinding.CardPaidSupportFeeBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garrodex.carlaandroid.databinding.CardPaidSupportRationaleBinding) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (com.garrodex.carlaandroid.databinding.CardPaidSupportMessageBinding) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free.
        this.mboundView1.setTag(null);
        // Links each included card to this binding, so its changes arrive in onFieldChange and
        // mark a dirty bit.
        setContainedBinding(this.paidSupportFeeCard);
        this.paidSupportMainContent.setTag(null);
        setContainedBinding(this.paidSupportRationaleCard);
        this.paidSupportToolbar.setTag(null);
        this.payButton.setTag(null);
        this.payButtonProgressBar.setTag(null);
        setContainedBinding(this.xo2SupportMessageCard);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback36 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Guarantees the first executeBindings applies every binding expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x20 is inside masks 0x34 and 0x30 and is tested alone for
                // the toolbar, so one bit triggers all three update groups (0x34 & 0x20 = 0x20,
                // not zero).
                mDirtyFlags = 0x20L;
        }
        // Included cards get refreshed fully too, since they keep their own dirty state.
        paidSupportRationaleCard.invalidateAll();
        xo2SupportMessageCard.invalidateAll();
        paidSupportFeeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included card also counts, because executeBindings flushes them.
        if (paidSupportRationaleCard.hasPendingBindings()) {
            return true;
        }
        if (xo2SupportMessageCard.hasPendingBindings()) {
            return true;
        }
        if (paidSupportFeeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is accepted, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false and is left unhandled.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel Vm) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        // Schedules executeBindings rather than running it immediately, so several setVm calls in
        // a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their LiveData inputs are observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paidSupportRationaleCard.setLifecycleOwner(lifecycleOwner);
        xo2SupportMessageCard.setLifecycleOwner(lifecycleOwner);
        paidSupportFeeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 maps to bits 0x1, 0x2, 0x4 and 0x8; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXo2SupportMessageCard((com.garrodex.carlaandroid.databinding.CardPaidSupportMessageBinding) object, fieldId);
            case 1 :
                return onChangePaidSupportFeeCard((com.garrodex.carlaandroid.databinding.CardPaidSupportFeeBinding) object, fieldId);
            case 2 :
                return onChangeVmPaymentInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePaidSupportRationaleCard((com.garrodex.carlaandroid.databinding.CardPaidSupportRationaleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXo2SupportMessageCard(com.garrodex.carlaandroid.databinding.CardPaidSupportMessageBinding XO2SupportMessageCard, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the card dirty; other property ids
        // are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaidSupportFeeCard(com.garrodex.carlaandroid.databinding.CardPaidSupportFeeBinding PaidSupportFeeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the observed paymentInProgress LiveData emits; sets bit 0x4 so the pay button
     * group reruns.
     */
    private boolean onChangeVmPaymentInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPaymentInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaidSupportRationaleCard(com.garrodex.carlaandroid.databinding.CardPaidSupportRationaleBinding PaidSupportRationaleCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPaymentInProgressGoneAndvmPaymentInProgressVisibleInverse = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPaymentInProgress = null;
        com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel vm = mVm;
        com.garrodex.carlaandroid.models.GenericPrice vmSupportPrice = null;
        java.lang.Boolean vmPaymentInProgressGetValue = null;
        int vmPaymentInProgressInt_payButtonVisibility_payButtonProgressBarVisibility = 0;
        boolean vmPaymentInProgressInt = false;

        // 0x34 is 0x20 | 0x10 | 0x4: runs on a full refresh, a new vm, or a paymentInProgress
        // emission.
        if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.paymentInProgress
                    vmPaymentInProgress = vm.getPaymentInProgress();
                }
                // Moves observation slot 2 to whichever LiveData was just read; with a null vm it
                // is null and nothing is observed.
                updateLiveDataRegistration(2, vmPaymentInProgress);

                if((dirtyFlags & 0x34L) != 0) {
                    if(vmPaymentInProgress != null) {
                        // read vm.paymentInProgress.getValue()
                        vmPaymentInProgressGetValue = vmPaymentInProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.paymentInProgress.getValue())
                    vmPaymentInProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentInProgressGetValue);
                    // safeUnbox turns a null value into false, so a missing vm or a LiveData with
                    // no value is treated as not in progress.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmPaymentInProgressInt) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.paymentInProgress.getValue())
                    vmPaymentInProgressGoneAndvmPaymentInProgressVisibleInverse = ((androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentInProgress != null ? vmPaymentInProgress.getValue() : null)) ? (false) : true) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.paymentInProgress.getValue())
                    vmPaymentInProgressInt_payButtonVisibility_payButtonProgressBarVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(vmPaymentInProgress != null ? vmPaymentInProgress.getValue() : null)) ? (false) : true) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }


                }

        // 0x30 is 0x20 | 0x10: supportPrice has no observation slot, so it is read again only on
        // invalidateAll or setVm, not when it changes later.
        if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                    // read vm.supportPrice
                    vmSupportPrice = vm.getSupportPrice();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null vm both cards receive null.
            this.paidSupportFeeCard.setSupportPrice(vmSupportPrice);
            this.xo2SupportMessageCard.setVm(vm);
        }
        // The listener only needs setting once, so it hangs on the full-refresh bit alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.paidSupportToolbar.setNavigationOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: paymentInProgress true gives pay button disabled and INVISIBLE with
            // progress bar VISIBLE; false or null gives button enabled and VISIBLE with progress
            // bar INVISIBLE.
            this.payButton.setEnabled(!vmPaymentInProgressInt);
            this.payButton.setVisibility(((int) vmPaymentInProgressInt_payButtonVisibility_payButtonProgressBarVisibility));
            this.payButtonProgressBar.setVisibility(((int) vmPaymentInProgressGoneAndvmPaymentInProgressVisibleInverse));
        }
        // Flushed after their inputs were set above, so the cards show the new price and vm in
        // this same pass.
        executeBindingsOn(paidSupportRationaleCard);
        executeBindingsOn(xo2SupportMessageCard);
        executeBindingsOn(paidSupportFeeCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The null check and the call both use the local copy, so setVm(null) between them cannot
        // cause a NullPointerException here; with no vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}

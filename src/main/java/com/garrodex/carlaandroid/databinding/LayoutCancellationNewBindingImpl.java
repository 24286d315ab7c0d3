/*
 * Binds layout_cancellation_new to a CancellationConfirmViewModel. Two radio buttons mirror the
 * view model's creditSelected LiveData, one checked when it is true and the other when it is not.
 * The credit header, footer and terms texts come from vm.cancellationTerms, and a card is shown
 * only when terms is non-null. Dirty bit 0x1 marks a creditSelected change, 0x2 a new view model
 * and 0x4 invalidateAll. The LiveData is observed in local field slot 0, and its changes come back
 * through onFieldChange. Clicks on the two option layouts reach _internalCallbackOnClick with
 * source ids 1 and 2, which call vm.onCardViewClicked.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class LayoutCancellationNewBindingImpl extends LayoutCancellationNewBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bullets layout has no bound expression; it gets slot 9 by id, and the other
        // views are found by tag.
        sViewsWithIds.put(R.id.cancellationCreditBullets, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * mCallback81 carries source id 2 and is attached to the cancel layout; mCallback80 carries id
     * 1 and is attached to the credit layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public LayoutCancellationNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCancellationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, creditSelected, is watched in slot 0.
        // bindings[6] is the cancel layout and bindings[1] the credit layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the lookup tags on the bound views now that they have been matched.
        this.cancellationCancelLinearLayout.setTag(null);
        this.cancellationCreditLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so that they exist when the first pass
        // attaches them.
        mCallback81 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, and it also falls inside
                // the 0x7 and 0x6 masks, so a full invalidate redoes every step.
                mDirtyFlags = 0x4L;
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
        // The id 90 matches the one setVm passes to notifyPropertyChanged.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x2, which reruns the terms and creditSelected steps but does
            // not reattach the click listeners, since those read mVm only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the creditSelected LiveData registered by updateLiveDataRegistration in
            // executeBindings.
            case 0 :
                return onChangeVmCreditSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCreditSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreditSelected, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true lets ViewDataBinding schedule a rebind.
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
            // Taking a copy and clearing it under the lock keeps changes made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.car.CreditTerms vmCancellationTermsCreditTerms = null;
        int vmCancellationTermsTermsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String vmCancellationTermsCreditTermsFooter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreditSelected = null;
        java.lang.Boolean vmCreditSelectedGetValue = null;
        java.lang.String vmCancellationTermsCreditTermsHeader = null;
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel vm = mVm;
        java.lang.String vmCancellationTermsTerms = null;
        com.garrodex.carlaandroid.models.car.CancellationTerms vmCancellationTerms = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValueNot = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is a new view model or invalidateAll. A creditSelected change alone (0x1) skips
            // this block, and the terms views are left unchanged because they are updated only
            // under 0x6 as well.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (vm != null) {
                        // read Vm.cancellationTerms
                        vmCancellationTerms = vm.getCancellationTerms();
                    }


                    if (vmCancellationTerms != null) {
                        // read Vm.cancellationTerms.creditTerms
                        vmCancellationTermsCreditTerms = vmCancellationTerms.getCreditTerms();
                        // read Vm.cancellationTerms.terms
                        vmCancellationTermsTerms = vmCancellationTerms.getTerms();
                    }


                    if (vmCancellationTermsCreditTerms != null) {
                        // read Vm.cancellationTerms.creditTerms.header
                        vmCancellationTermsCreditTermsHeader = vmCancellationTermsCreditTerms.getHeader();
                        // read Vm.cancellationTerms.creditTerms.footer
                        vmCancellationTermsCreditTermsFooter = vmCancellationTermsCreditTerms.getFooter();
                    }


                    // read Vm.cancellationTerms.terms != null
                    boolean vmCancellationTermsTermsJavaLangObjectNull = (vmCancellationTermsTerms) != (null);


                    if ((dirtyFlags & 0x6L) != 0) {
                        if (vmCancellationTermsTermsJavaLangObjectNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }



                    // read Vm.cancellationTerms.terms != null ? View.VISIBLE : View.GONE
                    vmCancellationTermsTermsJavaLangObjectNullViewVISIBLEViewGONE = ((vmCancellationTermsTermsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block runs for any bit in 0x7, so a creditSelected change rereads the current
            // LiveData here.
            if (vm != null) {
                // read Vm.creditSelected
                vmCreditSelected = vm.getCreditSelected();
            }
            // Replaces the LiveData watched in slot 0, including with null when vm is null;
            // updates arrive only if a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, vmCreditSelected);


            if (vmCreditSelected != null) {
                // read Vm.creditSelected.getValue()
                vmCreditSelectedGetValue = vmCreditSelected.getValue();
            }


            // read safe unbox Vm.creditSelected.getValue()
            androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCreditSelectedGetValue);


            // read !safe unbox Vm.creditSelected.getValue()
            androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValue;
        }
        // Listeners are attached only on invalidateAll, which happens in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancellationCancelLinearLayout.setOnClickListener(mCallback81);
            this.cancellationCreditLinearLayout.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both radios are updated together under the 0x7 mask, so they never disagree after a
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmCreditSelectedGetValueNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCancellationTermsCreditTermsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCancellationTermsCreditTermsFooter);
            // mboundView5 is the card whose visibility depends on whether terms is present.
            this.mboundView5.setVisibility(vmCancellationTermsTermsJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCancellationTermsTerms);
        }
    }
    /**
     * Reads mVm at click time, so clicks follow whichever view model is current. A click while mVm
     * is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel vm = mVm;


        switch(sourceId) {
            // Source id 1 comes from the credit layout and selects true.
            case 1: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Vm.onCardViewClicked(true)
                    vm.onCardViewClicked(true);
                }
                break;
            }
            // Source id 2 comes from the cancel layout and selects false.
            case 2: {
                // Vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Vm.onCardViewClicked(false)
                    vm.onCardViewClicked(false);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

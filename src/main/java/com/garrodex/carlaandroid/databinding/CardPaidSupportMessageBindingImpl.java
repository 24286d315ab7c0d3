/*
 * Keeps an EditText and the view model's supportMessage LiveData in step both ways. setVm stores
 * the model, sets dirty bit 0x2 and requests a rebind. executeBindings reads
 * vm.getSupportMessage(), registers it as local field 0 so its changes reach onFieldChange, and
 * writes its value into the field. Typing goes the other way through
 * messageandroidTextAttrChanged, which pushes the EditText text back into the same LiveData. The
 * text watcher is attached whenever invalidateAll has run, which the constructor does once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the support message field two ways to the view model's supportMessage.
 */
public class CardPaidSupportMessageBindingImpl extends CardPaidSupportMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public CardPaidSupportMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardPaidSupportMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the supportMessage LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It also passes the 0x7 test, so a full invalidate
                // both rewrites the text and reattaches the watcher.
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
        // Only BR.vm is accepted; other ids return false and leave mVm unchanged.
        if (com.garrodex.carlaandroid.BR.vm == variableId) {
            setVm((com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSupportMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSupportMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmSupportMessage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes
        // ViewDataBinding schedule a rebind; other property ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSupportMessage = null;
        java.lang.String vmSupportMessageGetValue = null;

        // 0x7 means any of these re-reads the chain: a LiveData change (0x1), a new vm (0x2) or an
        // invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.supportMessage
                    vmSupportMessage = vm.getSupportMessage();
                }
                // Called even with null, so moving to a vm without the LiveData, or to no vm,
                // drops the watch on the previous LiveData instead of leaving it able to trigger
                // rebinds.
                updateLiveDataRegistration(0, vmSupportMessage);

                if (vmSupportMessage != null) {
                    // read vm.supportMessage.getValue()
                    vmSupportMessageGetValue = vmSupportMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. When
            // the user's own typing comes back through the LiveData, the field is therefore left
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSupportMessageGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change hook is set; the three nulls leave the other text hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the EditText. With no vm, or a vm whose LiveData is null, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.supportMessage.getValue()
            //         is vm.supportMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSupportMessage = vm.getSupportMessage();
                if (vmSupportMessage != null) {
                    // setValue wakes the registered observer, which sets bit 0x1 and rebinds; the
                    // equal-text check in setText then stops the loop. LiveData.setValue must be
                    // called on the main thread.
                    vmSupportMessage.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSupportMessage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

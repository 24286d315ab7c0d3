/*
 * Binds the contact-options layout to a ContactUsOptionsViewModel through a single path: the
 * toolbar's navigation click is forwarded to the model's onBackPressed. No LiveData is observed,
 * so onFieldChange never reports a change, and executeBindings only attaches the click listener on
 * a full refresh. setVm stores the model and requests a rebind. Because the listener reads mVm
 * only when tapped, a new model takes effect without anything being re-attached.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactUsOptionsBindingImpl extends FragmentContactUsOptionsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The layout has 8 slots: the root is at 0, the toolbar at
        // 1, and the id map places the rest at 2 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.ticketButton, 2);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.ticketLayout, 3);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.refundText, 4);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.goToRefundButton, 5);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.goToRefundLayout, 6);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback41;
    // Constructor
    public FragmentContactUsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can return false for everything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.contactUsToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit that executeBindings checks. When the constructor
                // calls this, it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
            setVm((com.garrodex.carlaandroid.ui.post_cancel.ContactUsOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.ContactUsOptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never tests flag 0x1, so a model change alone re-attaches nothing.
            // hasPendingBindings still reports true until the next pass clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set during the pass waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.post_cancel.ContactUsOptionsViewModel vm = mVm;

        // The listener does not depend on the model, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contactUsToolbar.setNavigationOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.post_cancel.ContactUsOptionsViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        // Without a model the tap is ignored.
        if (vmJavaLangObjectNull) {
            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}

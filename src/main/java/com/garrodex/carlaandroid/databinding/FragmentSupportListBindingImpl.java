/*
 * Binds the support list layout to a SupportViewModel and routes the toolbar's navigation click
 * through a numbered callback to that view model. The constructor maps the inflated views into a
 * six-slot array and hands them to the parent binding. It then creates the click callback and
 * invalidates all bindings. A dirty-flag mask, guarded by synchronized blocks, carries state
 * between calls: invalidateAll sets bit 0x2, setVm sets bit 0x1, and executeBindings takes and
 * clears the mask. The click handler reads the view model when the click happens, so replacing it
 * needs no listener change.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentSupportListBindingImpl extends FragmentSupportListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the toolbar) have no entry here, so these four entries
        // fill slots 2 to 5 of the six-slot array that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactUsText, 2);
        sViewsWithIds.put(R.id.helpText, 3);
        sViewsWithIds.put(R.id.supportRecyclerView, 4);
        sViewsWithIds.put(R.id.contactUsButton, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSupportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSupportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.contactUs.setTag(null);
        this.supportListContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll, so the first executeBindings pass already
        // has mCallback1 to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The same variable id is passed to notifyPropertyChanged in setVm; any other id is
        // rejected by returning false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.support.SupportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone never reaches the listener branch in executeBindings, but it still
            // makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;
        // The listener is attached only after invalidateAll (bit 0x2); a setVm alone leaves the
        // mask at 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contactUs.setNavigationOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked, so every click routed here goes to the same place, including those
     * from mCallback1 with id 1; the clicked view is forwarded to onBackPressed, and a null view
     * model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the signature drawing screen's approve image and toolbar navigation to a
 * SignatureDrawViewModel. Both click listeners are made once in the constructor and attached only
 * on a full rebind. Each click calls _internalCallbackOnClick, which uses its source id to pick
 * onApproveSignClicked or onBackPressed on whatever view model is set at that moment. Nothing is
 * observed, so setVm only marks a flag and requests a rebind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentSignatureDrawBindingImpl extends FragmentSignatureDrawBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the paint view is found by id, at slot 3; slots 0 to 2 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.paintView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // bits: 0x1 vm, 0x2 full rebind
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback33;

    public FragmentSignatureDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the approve image, the toolbar and the paint view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.garrodex.carlaandroid.ui.custom_views.PaintView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.signToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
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
        // Id 90 is the only variable accepted; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.SignatureDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.SignatureDrawViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings never checks bit 0x1, so a new view model reattaches nothing; the
            // listeners pick it up at click time.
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
            // The flags are taken and cleared under the lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.post_cancel.SignatureDrawViewModel vm = mVm;

        // The listeners are fixed objects, so they are attached only on the full rebind from
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback33);
            this.signToolbar.setNavigationOnClickListener(mCallback34);
        }
    }

    // source 1: approve image, source 2: toolbar navigation
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.post_cancel.SignatureDrawViewModel vm = mVm;

        // mVm is read once into a local before the check, so a setVm on another thread cannot
        // clear it partway through. With no view model, both clicks are ignored.
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            if (sourceId == 1) {
                        vm.onApproveSignClicked(callbackArg_0);
            }
            else if (sourceId == 2) {
                        vm.onBackPressed(callbackArg_0);
            }
        }
    }
}

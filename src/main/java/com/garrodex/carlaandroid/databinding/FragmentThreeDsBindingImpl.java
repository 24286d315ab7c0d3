/*
 * Concrete binding for the fragment_three_ds layout. It fills the parent's toolbar and web view
 * from a three-slot array and keeps the root ConstraintLayout privately. It stores a view model
 * but binds no view property to it. A dirty-flag mask, guarded by synchronized blocks, is set to
 * 0x2 by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentThreeDsBindingImpl extends FragmentThreeDsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and has no entry here; slots 1 and 2 take the toolbar and web view,
        // matching the three slots asked of mapBindings.
        sViewsWithIds.put(R.id.threeDSToolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThreeDsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentThreeDsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.three_ds.ThreeDSViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set and no rebind is requested, so a call here
     * never leads to executeBindings by itself.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.three_ds.ThreeDSViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

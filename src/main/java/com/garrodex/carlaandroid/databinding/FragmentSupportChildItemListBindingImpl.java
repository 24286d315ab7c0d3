/*
 * Binds the child item list layout. It places the inflated views into the base fields, sets one
 * OnClickListener callback on the toolbar's navigation icon, and forwards each click to the
 * current SupportViewModel's onBackPressed. setVm and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and each then calls requestRebind. executeBindings reads and clears those
 * bits in one step.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentSupportChildItemListBindingImpl extends FragmentSupportChildItemListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the slots in the bindings array for views found by id. The root and the
        // toolbar are not listed here; they take slots 0 and 1 from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childListTitle, 2);
        sViewsWithIds.put(R.id.helpText, 3);
        sViewsWithIds.put(R.id.supportRecyclerView, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentSupportChildItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupportChildItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no nested binding or observable is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags on the toolbar and the root once mapBindings has used them.
        this.childItemList.setTag(null);
        this.supportChildItemListContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only bit executeBindings tests, so
                // overwriting a pending 0x1 from setVm has no effect on any view.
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
        // Accepts only id 90, the same id setVm reports; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.support.SupportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Copying and then zeroing under the lock means a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;

        // Example: after construction the flags are 0x2, so the listener is set. A later setVm
        // leaves 0x1, and 0x1 & 0x2 is 0, so no view is touched. Clicks still reach the new model
        // because the callback reads mVm itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.childItemList.setNavigationOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;



        // mVm is read at click time, so a click before setVm or after setVm(null) does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}

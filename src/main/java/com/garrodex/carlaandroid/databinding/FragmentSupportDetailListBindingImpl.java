/*
 * Binds the support detail list layout. Eight slots from mapBindings fill the base class fields,
 * and one OnClickListener callback forwards clicks to the current SupportViewModel. Bits in
 * mDirtyFlags, changed under synchronized(this), record invalidateAll (0x2) and setVm (0x1). Both
 * then request a rebind, and executeBindings consumes the bits.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Routes a click on the detail toolbar's navigation icon to vm.onBackPressed through one callback.
 */
public class FragmentSupportDetailListBindingImpl extends FragmentSupportDetailListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id. The root at 0 and the toolbar at 1 are not listed; they
        // are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailTitle, 2);
        sViewsWithIds.put(R.id.detailListScrollView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.yesButton, 6);
        sViewsWithIds.put(R.id.noButton, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentSupportDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Once mapped, the binding tags on the toolbar and the root are cleared.
        this.detailListToolbar.setTag(null);
        this.supportDetailListFragement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings sets the navigation listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 is the bit executeBindings acts on.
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
        // Id 90 is the one setVm reports; any other id returns false.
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
        // Schedules a pass instead of running one, so a burst of changes shares a single
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so a bit set by a concurrent setter is not
            // cleared unseen.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;

        // Here the listener goes on the toolbar's navigation icon, so only a click on that icon
        // triggers back.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 0x2, so the listener is set. setVm adds
            // only 0x1, so the test fails and the listener stays. The click handler still reads
            // the new model.
            this.detailListToolbar.setNavigationOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.support.SupportViewModel vm = mVm;



        // The model is read at click time; if none is set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}

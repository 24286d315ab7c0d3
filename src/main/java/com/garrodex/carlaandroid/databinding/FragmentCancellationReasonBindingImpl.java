/*
 * Implements the cancellation-reason binding, which binds no view values and only installs two
 * click listeners. In mDirtyFlags, bit 0x1 marks a new view model and bit 0x2 marks the one-time
 * setup. The setup attaches the toolbar and continue-button listeners, and both route through
 * _internalCallbackOnClick to vm.onBackPressed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCancellationReasonBindingImpl extends FragmentCancellationReasonBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The three views with ids but no expressions land at binding indices
        // 3, 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.cancellationReasonScroll, 3);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.cancellationListRecycler, 4);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.continueCancellationLayout, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback105;

    public FragmentCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mainContent is the root view at bindings[0], so clearing its tag also covers the root.
        this.cancellationReasonToolbar.setTag(null);
        this.continueCancellationButton.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings, so pending state depends on this binding's flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted; anything else returns false without touching mVm.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model causes no view
            // updates. The listeners simply read mVm when clicked.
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
            // Copies and clears the flags under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when the setup bit is present, normally once after invalidateAll.
            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback105);
            this.continueCancellationButton.setOnClickListener(mCallback106);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call vm.onBackPressed with the clicked view. mVm is copied into a local first,
        // and a null vm makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.garrodex.carlaandroid.ui.cancellation.CancellationReasonViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the confirmation number binding. It fills the view fields from the inflated hierarchy
 * and attaches one click listener to the toolbar's navigation button, which calls onBackPressed on
 * the current view model. Of the four variables, only setVm marks the binding dirty and notifies
 * observers; the other three setters just store their values, and executeBindings reads none of
 * them. No LiveData or observable is watched, so a rebind happens only after setVm or
 * invalidateAll. The only view work is setting that listener on full invalidation.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationConfirmationNumberBindingImpl extends CancellationConfirmationNumberBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have no binding expression to their slots in the bindings array.
        sViewsWithIds.put(R.id.cancellationReasonScroll, 2);
        sViewsWithIds.put(R.id.confirmNo, 3);
        sViewsWithIds.put(R.id.continueCancellationLayout, 4);
        sViewsWithIds.put(R.id.continueCancellationButton, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public CancellationConfirmationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 is the toolbar found by its tag, and 2 to 5
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CancellationConfirmationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.cancellationReasonToolbar.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidation bit, and it is the only bit executeBindings tests.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognizes ids 90, 11, 8 and 18; any other id returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel) variable);
        }
        else if (11 == variableId) {
            setCancellationTerms((com.garrodex.carlaandroid.models.car.CancellationTerms) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else if (18 == variableId) {
            setConfirmationNo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this requests changes no
            // view; the click handler reads mVm when clicked in any case.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setCancellationTerms(@Nullable com.garrodex.carlaandroid.models.car.CancellationTerms CancellationTerms) {
        // Stores the value only: no dirty bit and no notification.
        this.mCancellationTerms = CancellationTerms;
    }
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        this.mCancelArgs = CancelArgs;
    }
    public void setConfirmationNo(@Nullable java.lang.String ConfirmationNo) {
        this.mConfirmationNo = ConfirmationNo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits under the lock, so a later change sets new bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel vm = mVm;
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed on each full invalidation; clicks reach _internalCallbackOnClick.
            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback98);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, a navigation click does nothing.
        if (vmJavaLangObjectNull) {
            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the supplier confirmation-number cancellation screen to its view model, and only the
 * toolbar's navigation click is actually wired. The constructor maps the view tree into a
 * seven-slot array, passes the views to the superclass and creates one click listener. It then
 * calls invalidateAll so the first executeBindings pass attaches that listener. Pending work is
 * kept as bits in mDirtyFlags, guarded by synchronizing on this. A click reads mVm at that moment
 * and calls onBackPressed only when a view model is set; the other four setters just store their
 * values.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationConfirmationNumberSupplierBindingImpl extends CancellationConfirmationNumberSupplierBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array built by mapBindings; the constructor's casts show
        // slot 0 holds the root ConstraintLayout and slot 1 the toolbar, so these views, found by
        // ID only, fill slots 2 to 6.
        sViewsWithIds.put(R.id.cancellationReasonScroll, 2);
        sViewsWithIds.put(R.id.confirmNo, 3);
        sViewsWithIds.put(R.id.supplierLogo, 4);
        sViewsWithIds.put(R.id.continueCancellationLayout, 5);
        sViewsWithIds.put(R.id.continueCancellationButton, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public CancellationConfirmationNumberSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot per mapped view (0 to 6); it must grow if a view is added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancellationConfirmationNumberSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.cancellationReasonToolbar.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x20 is the only bit
                // executeBindings tests, and it attaches the toolbar listener.
                mDirtyFlags = 0x20L;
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
        // Unknown ids fall through and return false, so a caller can tell the variable does not
        // belong to this layout.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel) variable);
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
        else if (75 == variableId) {
            setSupplierUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings never tests it; a new
            // view model takes effect only when a click reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCancellationTerms(@Nullable com.garrodex.carlaandroid.models.car.CancellationTerms CancellationTerms) {
        // Sets no dirty bit and requests no rebind, because no view in this layout reads the
        // value.
        this.mCancellationTerms = CancellationTerms;
    }
    @Override
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        this.mCancelArgs = CancelArgs;
    }
    @Override
    public void setConfirmationNo(@Nullable java.lang.String ConfirmationNo) {
        this.mConfirmationNo = ConfirmationNo;
    }
    @Override
    public void setSupplierUrl(@Nullable java.lang.String SupplierUrl) {
        this.mSupplierUrl = SupplierUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by another thread after this
        // point schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel vm = mVm;
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancellationReasonToolbar.setNavigationOnClickListener(mCallback37);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // If no view model has been set, the back click is silently ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the cancellation contact-us layout to its view model; only the toolbar back click is
 * wired, and the name, email and message fields receive no bound data. The constructor maps eight
 * views, creates one click listener and calls invalidateAll. That call makes the first
 * executeBindings attach the listener to the toolbar. Dirty bits in mDirtyFlags are read and
 * written only while synchronized on this. A click forwards to the current view model's
 * onBackPressed if one is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CancellationContactUsBindingImpl extends CancellationContactUsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts show slot 0 is the root ConstraintLayout and slot 1 the toolbar,
        // so these ID-only views take slots 2 to 7; the map's values must stay below the array
        // size of 8.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.sendMessage, 6);
        sViewsWithIds.put(R.id.fooSpace, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public CancellationContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CancellationContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.cancellationContactUsFragmentContent.setTag(null);
        this.contactUsToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks to attach the listener; assigning it
                // replaces any pending 0x1.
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
        // Returns false for any other id, so a caller can tell the variable is not part of this
        // layout.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel) variable);
        }
        else if (8 == variableId) {
            setCancelArgs((com.garrodex.carlaandroid.models.car.CancellationArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; a replaced view model is picked up only
            // when the next click reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setCancelArgs(@Nullable com.garrodex.carlaandroid.models.car.CancellationArgs CancelArgs) {
        // Stores the args without marking anything dirty, since no view here reads them.
        this.mCancelArgs = CancelArgs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel vm = mVm;
        // True only after invalidateAll, so the listener is not reattached on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contactUsToolbar.setNavigationOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null view model turns the back click into a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

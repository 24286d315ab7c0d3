/*
 * Writes the terms and conditions, refund policy and cancellation policy strings of one
 * TermsAndConditions into three text views under a LinearLayout root. Two close image views and a
 * divider are only passed to the base class. setTc and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * writes all three texts in a single pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the terms and conditions, the refund policy and the cancellation policy texts.
 */
public class PopupTcBindingImpl extends PopupTcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tcCloseButton, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        // Views found by id use slots 4 to 6. Slot 0 is the root and slots 1 to 3 are the tagged
        // text views, so the array is 7 long.
        sViewsWithIds.put(R.id.divider1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupTcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupTcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is closeButton, divider1, tcCloseButton, so slots 5, 6 and 4 are passed
        // in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes the texts even if setTc is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. executeBindings treats it the same as a change of
                // tc.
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
        // Only BR.tc is recognised. Other ids return false and leave mTc untouched, and a value of
        // another type fails the cast.
        if (com.garrodex.carlaandroid.BR.tc == variableId) {
            setTc((com.garrodex.carlaandroid.models.car.TermsAndConditions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTc(@Nullable com.garrodex.carlaandroid.models.car.TermsAndConditions Tc) {
        this.mTc = Tc;
        synchronized(this) {
            // Bit 0x1 records a new tc, under the same lock executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.tc before the rebind is scheduled.
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.tc);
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
            // Zeroing the flags inside the lock means a setTc made during this pass sets new bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.car.TermsAndConditions tc = mTc;
        java.lang.String tcTermsAndConditions = null;
        java.lang.String tcRefundPolicy = null;
        java.lang.String tcCancellationPolicy = null;

        // Mask 0x3 covers both bits. For example, setTc followed by invalidateAll leaves 0x3, and
        // 0x3 & 0x3 = 3, so the three getters run once for both causes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null tc keeps all three strings null, so every text view is cleared.
                if (tc != null) {
                    // read tc.termsAndConditions
                    tcTermsAndConditions = tc.getTermsAndConditions();
                    // read tc.refundPolicy
                    tcRefundPolicy = tc.getRefundPolicy();
                    // read tc.cancellationPolicy
                    tcCancellationPolicy = tc.getCancellationPolicy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, so a change in any one policy string refreshes
            // every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tcTermsAndConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tcRefundPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tcCancellationPolicy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tc
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

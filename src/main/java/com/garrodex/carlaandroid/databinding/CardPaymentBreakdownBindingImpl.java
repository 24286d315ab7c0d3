/*
 * Maps the payment breakdown card's views by id and keeps the params value, but executeBindings
 * writes nothing to any view: it only takes and clears the dirty bits. setParams still sets bit
 * 0x1, notifies BR.params and requests a rebind, so callbacks added to this binding learn of the
 * change. The constructor calls invalidateAll, so a first, empty pass is always pending after
 * construction.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Only stores params: the rows, the explanation and the total are filled by the fragment.
 */
public class CardPaymentBreakdownBindingImpl extends CardPaymentBreakdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so these fill slots 1
        // to 3, and mapBindings is told 4 in all.
        sViewsWithIds.put(R.id.paymentDetailList, 1);
        sViewsWithIds.put(R.id.contentDescription, 2);
        sViewsWithIds.put(R.id.totalPriceAmount, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardPaymentBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardPaymentBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes contentDescription, paymentDetailList, totalPriceAmount in that
        // order, so the slots go in as 2, 1, 3. Swapping them would cast the wrong view and fail
        // at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it is assigned, so any pending 0x1 bit is dropped.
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
        // Only BR.params is accepted; other ids return false and leave mParams unchanged.
        if (com.garrodex.carlaandroid.BR.params == variableId) {
            setParams((com.garrodex.carlaandroid.models.PriceBreakdown) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParams(@Nullable com.garrodex.carlaandroid.models.PriceBreakdown Params) {
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added to this binding that params changed, even though no view here
        // reads it.
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.params);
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
            // Only clears the bits, so hasPendingBindings turns false after each pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

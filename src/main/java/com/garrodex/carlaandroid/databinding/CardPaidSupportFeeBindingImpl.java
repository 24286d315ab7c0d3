/*
 * Shows a GenericPrice on a card. setSupportPrice stores the price, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under the lock and writes
 * the formatted price into the single TextView. The constructor maps the two views, clears their
 * tags and calls invalidateAll, which sets bit 0x2 so the first pass writes the text even before
 * any price is set. mDirtyFlags is the only shared state, and every write to it happens inside
 * synchronized(this).
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the support price, formatted in its own currency, to the fee card.
 */
public class CardPaidSupportFeeBindingImpl extends CardPaidSupportFeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardPaidSupportFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of mapped views: the CardView root at index 0 and the TextView at
        // index 1. Both lookup tables are null, so only views tagged for binding are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardPaidSupportFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing here is watched for change, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still passes
                // the 0x3 test in executeBindings, so the text is rewritten anyway.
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
        // Returns true only for BR.supportPrice, and false for any other id without touching
        // state. A value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (com.garrodex.carlaandroid.BR.supportPrice == variableId) {
            setSupportPrice((com.garrodex.carlaandroid.models.GenericPrice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportPrice(@Nullable com.garrodex.carlaandroid.models.GenericPrice SupportPrice) {
        this.mSupportPrice = SupportPrice;
        synchronized(this) {
            // ORed under the lock so a concurrent executeBindings cannot clear the bit between
            // read and write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.supportPrice);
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
            // Copy and clear happen together under the lock; a setter that runs after this point
            // sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.GenericPrice supportPrice = mSupportPrice;
        java.lang.String supportPriceFormatted = null;

        // 0x3 covers both the price bit and the invalidate bit, so either a new price or
        // invalidateAll reformats the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null price supportPriceFormatted stays null, and the TextView is handed
                // null text.
                if (supportPrice != null) {
                    // read CurrencyUtils.formattedLocalizedPrice(supportPrice.price, supportPrice.currency)
                    supportPriceFormatted = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(supportPrice.getPrice(), supportPrice.getCurrency());
                }
        }
        // Same mask as above, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, supportPriceFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportPrice
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

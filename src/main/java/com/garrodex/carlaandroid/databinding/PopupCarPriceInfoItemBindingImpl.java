/*
 * Writes a PriceInfoItem's header and description into the row's two text views. The constructor
 * maps three tagged views from the inflated row, needs no id lookups, and queues a first full
 * bind. setPriceInfoItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock, then rewrites both texts
 * whenever either bit was set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the header and the description of one PriceInfoItem.
 */
public class PopupCarPriceInfoItemBindingImpl extends PopupCarPriceInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the row carries a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopupCarPriceInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row LinearLayout, 1 the header text and 2 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupCarPriceInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, because the parent class has no view fields for this layout.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the texts are written, or cleared if no item is set yet, even if
        // the caller never sets an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, and that loses nothing because 0x2
                // alone satisfies the rebind mask.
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
        // Only the priceInfoItem id is handled, and other ids return false without touching state.
        // A value of the wrong type fails the cast.
        if (com.garrodex.carlaandroid.BR.priceInfoItem == variableId) {
            setPriceInfoItem((com.garrodex.carlaandroid.models.PriceInfoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceInfoItem(@Nullable com.garrodex.carlaandroid.models.PriceInfoItem PriceInfoItem) {
        // Null is accepted and clears both texts on the next bind.
        this.mPriceInfoItem = PriceInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.priceInfoItem);
        // Defers the view update to executeBindings instead of writing the texts here.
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
            // Reading and zeroing together under the lock keeps a bit set by a concurrent setter
            // from being wiped before it is seen.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.PriceInfoItem priceInfoItem = mPriceInfoItem;
        java.lang.String priceInfoItemHeader = null;
        java.lang.String priceInfoItemDescription = null;

        // Example: after invalidateAll the flags are 0x2; 0x2 & 0x3 is 2, so the item is read and
        // both texts are rewritten even if the item did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                // Header and description stay null when no item is set.
                if (priceInfoItem != null) {
                    // read priceInfoItem.header
                    priceInfoItemHeader = priceInfoItem.getHeader();
                    // read priceInfoItem.description
                    priceInfoItemDescription = priceInfoItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceInfoItemHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceInfoItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

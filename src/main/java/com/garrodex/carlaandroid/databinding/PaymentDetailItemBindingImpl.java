/*
 * Keeps a PriceItem's title and formatted price in step with the two text views of
 * payment_detail_item. Changes are tracked in mDirtyFlags: setPriceItem sets bit 0x1,
 * invalidateAll sets bit 0x2, and each calls requestRebind. executeBindings then copies and clears
 * the flags under the lock and, if either bit was set, reads the item and writes both views.
 * setVariable lets generic callers reach setPriceItem by numeric id.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentDetailItemBindingImpl extends PaymentDetailItemBinding {

    /**
     * Both tables are null, so the constructor relies on mapBindings alone to fill the three view
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array. Slot 0 is the root ConstraintLayout, slot 1 is
        // dueAtCounter and slot 2 is counterPrice, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.counterPrice.setTag(null);
        this.dueAtCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views are now held in fields and their tags are cleared. setRootTag ties the root
        // view to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field initializer's all-ones value with bit 0x2, which
                // executeBindings treats like a changed item.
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
        // Only variable id 55 is handled. Any other id leaves everything untouched and returns
        // false, so the caller knows this layout lacks that variable. A value that is not a
        // PriceItem throws ClassCastException at the cast.
        if (55 == variableId) {
            setPriceItem((com.garrodex.carlaandroid.models.PriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceItem(@Nullable com.garrodex.carlaandroid.models.PriceItem PriceItem) {
        this.mPriceItem = PriceItem;
        synchronized(this) {
            // The mark is set under the same lock executeBindings uses to reset flags, so the
            // read-modify-write cannot lose a concurrent change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 55, then schedules executeBindings rather than writing
        // the views now.
        notifyPropertyChanged(55);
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
            // Snapshot and clear happen in one locked step, so flags set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.PriceItem priceItem = mPriceItem;
        java.lang.String priceItemPriceString = null;
        java.lang.String priceItemTitle = null;
        com.garrodex.carlaandroid.models.GenericPrice priceItemPrice = null;
        java.lang.String priceItemPriceCurrency = null;
        double priceItemPricePrice = 0.0;

        // 0x3 covers both bits. After setPriceItem the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll, 0x2 & 0x3 = 2. Either way both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (priceItem != null) {
                    // read priceItem.title
                    priceItemTitle = priceItem.getTitle();
                    // read priceItem.price
                    priceItemPrice = priceItem.getPrice();
                }


                // If the item or its price is null, currency stays null and the amount stays 0.0,
                // and formattedLocalizedPrice is still called with (0.0, null).
                if (priceItemPrice != null) {
                    // read priceItem.price.currency
                    priceItemPriceCurrency = priceItemPrice.getCurrency();
                    // read priceItem.price.price
                    priceItemPricePrice = priceItemPrice.getPrice();
                }


                // read CurrencyUtils.formattedLocalizedPrice(priceItem.price.price,priceItem.price.currency)
                priceItemPriceString = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(priceItemPricePrice, priceItemPriceCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // counterPrice shows the formatted price and dueAtCounter the title, which is null
            // when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterPrice, priceItemPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueAtCounter, priceItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a price-info item to a layout with a root ConstraintLayout and two TextViews, writing a
 * formatted price into promoPrice and the item's header into promoText. Setters store their
 * variable, and setPriceInfoItem also sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings then takes and clears the flags, and it refreshes the views only when the item
 * bit or the full-invalidate bit is set. The flags are read and written under the object's
 * monitor, so a setter on one thread and a rebind on another work on a consistent value.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InsuranceItemsBindingImpl extends InsuranceItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all three bound views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InsuranceItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 view slots, which the private
        // constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InsuranceItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.item.setTag(null);
        this.promoPrice.setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit 0x8, so the
                // first executeBindings passes the 0x9 test and fills both texts even before any
                // item is set.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter; an id other than 54, 24 or 3 leaves
        // variableSet false so the caller learns this layout has no such variable. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (54 == variableId) {
            setPriceInfoItem((com.garrodex.carlaandroid.models.PriceInfoItemWithPrice) variable);
        }
        else if (24 == variableId) {
            setExtendedPrice((com.garrodex.carlaandroid.models.car.ExtendedPrice) variable);
        }
        else if (3 == variableId) {
            setAddTaxesAndFeesXo2((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfoItem(@Nullable com.garrodex.carlaandroid.models.PriceInfoItemWithPrice PriceInfoItem) {
        this.mPriceInfoItem = PriceInfoItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the notification uses the same id 54 that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setExtendedPrice(@Nullable com.garrodex.carlaandroid.models.car.ExtendedPrice ExtendedPrice) {
        this.mExtendedPrice = ExtendedPrice;
    }
    @Override
    public void setAddTaxesAndFeesXo2(@Nullable java.lang.Boolean AddTaxesAndFeesXo2) {
        this.mAddTaxesAndFeesXo2 = AddTaxesAndFeesXo2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so a change notification from a bound object never
        // marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during the rebind
        // sets a fresh bit for another pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrency = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrencyMPriceInfoItemHeader = null;
        com.garrodex.carlaandroid.models.GenericPrice mPriceInfoItemPrice = null;
        com.garrodex.carlaandroid.models.PriceInfoItemWithPrice mPriceInfoItem = this.mPriceInfoItem;
        double androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPrice = 0;
        java.lang.String mPriceInfoItemHeader = null;

        // Mask 0x9 joins bit 0x1 (item set) and bit 0x8 (invalidateAll); for example, after
        // setPriceInfoItem alone, 0x1 & 0x9 = 0x1, so the views refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                if (mPriceInfoItem != null) {
                    // read mPriceInfoItem.price
                    mPriceInfoItemPrice = mPriceInfoItem.getPrice();
                    // read mPriceInfoItem.header
                    mPriceInfoItemHeader = mPriceInfoItem.getHeader();
                }
                // With a null item or a null price, the amount stays 0 and the currency stays
                // null, and those defaults are still passed to formattedLocalizedPrice.
                if (mPriceInfoItemPrice != null) {
                    // read mPriceInfoItem.price.price
                    androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPrice = mPriceInfoItemPrice.getPrice();
                    // read mPriceInfoItem.price.currency
                    androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrency = mPriceInfoItemPrice.getCurrency();
                }

                androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrencyMPriceInfoItemHeader = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPrice, androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrency);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoPrice, androidxDatabindingViewDataBindingSafeUnboxMPriceInfoItemPriceCurrencyMPriceInfoItemHeader);
            // promoText gets the header as read, which is null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, mPriceInfoItemHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfoItem
        flag 1 (0x2L): extendedPrice
        flag 2 (0x4L): addTaxesAndFeesXo2
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Shows one ancillary quote as a row: its title goes in promoText, and its price, formatted in the
 * current ExtendedPrice currency, goes in promoPrice. setAncillaryQuote and setExtendedPrice each
 * store their value, set their own dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and rewrites only the texts whose inputs changed. The title
 * depends on the quote alone, while the price text depends on both objects.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrodex.carlaandroid.models.AncillaryQuotes;
import com.garrodex.carlaandroid.models.GenericPrice;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

public class PricebreakdownAncillaryItemBindingImpl extends PricebreakdownAncillaryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because all three views carry binding expressions, so none needs an ID-to-slot
        // entry.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 for the quote, 0x2 for extendedPrice and 0x4 for a full invalidation. -1 marks
     * everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PricebreakdownAncillaryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is promoText and 2 is promoPrice,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PricebreakdownAncillaryItemBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.item.setTag(null);
        this.promoPrice.setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so both texts are recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 matches the ExtendedPrice id in the price breakdown binding, so one setVariable
        // call with that id reaches either layout. Ids other than 6 and 24 return false.
        if (6 == variableId) {
            setAncillaryQuote((AncillaryQuotes) variable);
        } else if (24 == variableId) {
            setExtendedPrice((ExtendedPrice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAncillaryQuote(@Nullable AncillaryQuotes AncillaryQuote) {
        this.mAncillaryQuote = AncillaryQuote;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so the bit cannot be lost between
            // its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtendedPrice(@Nullable ExtendedPrice ExtendedPrice) {
        this.mExtendedPrice = ExtendedPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step keeps bits set by setters during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AncillaryQuotes ancillaryQuote = mAncillaryQuote;
        ExtendedPrice extendedPrice = mExtendedPrice;
        // Properties used in this layout file
        String ancillaryQuotePriceTitleJavaLangString = null;
        double ancillaryQuotePricePrice = 0.0;
        String uiUtilsFormattedLocalizedPricePromoExtendPriceAncillaryQuotePricePriceExtendedPriceCurrencyJavaLangString = null;
        GenericPrice ancillaryQuotePrice = null;
        String extendedPriceCurrency = null;

        // 0x7 covers every input, since the price string reads both the quote amount and the
        // currency.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is 0x1|0x4, so the title is reread only when the quote changed or all bindings
            // were invalidated.
            if ((dirtyFlags & 0x5L) != 0) {
                if (ancillaryQuote != null) {
                    // read ancillaryQuote.title
                    ancillaryQuotePriceTitleJavaLangString = ancillaryQuote.getTitle();
                }
            }
            if (ancillaryQuote != null) {
                // read ancillaryQuote.price
                ancillaryQuotePrice = ancillaryQuote.getPrice();
            }
            // A null ExtendedPrice leaves the currency null, and a null quote or GenericPrice
            // leaves the amount at 0.0.
            if (extendedPrice != null) {
                // read extendedPrice.currency
                extendedPriceCurrency = extendedPrice.getCurrency();
            }


            // read ancillaryQuote.price.price
            if (ancillaryQuotePrice != null) {
                ancillaryQuotePricePrice = ancillaryQuotePrice.getPrice();
            }
            // read CurrencyUtils.formattedLocalizedPrice(ancillaryQuote.price.price, extendedPrice.currency)
            uiUtilsFormattedLocalizedPricePromoExtendPriceAncillaryQuotePricePriceExtendedPriceCurrencyJavaLangString = CurrencyUtils.formattedLocalizedPrice(ancillaryQuotePricePrice, extendedPriceCurrency);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoPrice, uiUtilsFormattedLocalizedPricePromoExtendPriceAncillaryQuotePricePriceExtendedPriceCurrencyJavaLangString);
        }
        // Example: after only setExtendedPrice the flags are 0x2, so promoPrice is reformatted in
        // the new currency while promoText keeps its title.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, ancillaryQuotePriceTitleJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to handle.
        return false;
    }
}

/*
 * Binds an ExtendedPrice value to the price summary card. setExtendedPrice stores the value, sets
 * a dirty bit under the instance lock and requests a rebind. executeBindings later snapshots those
 * bits, reads the model's amounts, currency and visibility values, formats the amounts through
 * CurrencyUtils and writes the text and visibility of seven views in one pass. The constructor
 * unpacks a 33-slot view array into the parent binding's fields and two private views, then forces
 * a full first bind through invalidateAll. mDirtyFlags is the only state that setters and
 * executeBindings share.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

/**
 * Each cast index in the super call decides which inflated view becomes which parent field, so the
 * order of arguments and indices must stay in step with the parent constructor.
 */
public class CardPriceDisplaysBindingImpl extends CardPriceDisplaysBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this card.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are placed at slots 8 through 32 of the
        // bindings array; the bound views occupy the lower slots the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchasedCarImage, 8);
        sViewsWithIds.put(R.id.purchasedCarName, 9);
        sViewsWithIds.put(R.id.purchasedDropOffLocation, 10);
        sViewsWithIds.put(R.id.purchasedPickUpDate, 11);
        sViewsWithIds.put(R.id.dateDivider, 12);
        sViewsWithIds.put(R.id.purchasedDropOffDate, 13);
        sViewsWithIds.put(R.id.rentalCarPriceLayout, 14);
        sViewsWithIds.put(R.id.rentalCarNameText, 15);
        sViewsWithIds.put(R.id.rentalCarPriceText, 16);
        sViewsWithIds.put(R.id.ancillaryItemsPriceBreakDown, 17);
        sViewsWithIds.put(R.id.creditLayout, 18);
        sViewsWithIds.put(R.id.carlaCashLayout, 19);
        sViewsWithIds.put(R.id.carla_plus_discount_layout, 20);
        sViewsWithIds.put(R.id.RoadSideAssistanceLayout, 21);
        sViewsWithIds.put(R.id.RoadSideAssistanceText, 22);
        sViewsWithIds.put(R.id.RoadSideAssistancePriceZeroText, 23);
        sViewsWithIds.put(R.id.prioritySupportText, 24);
        sViewsWithIds.put(R.id.prioritySupportIncludedText, 25);
        sViewsWithIds.put(R.id.whenBookedFeeLine, 26);
        sViewsWithIds.put(R.id.whenBookedFeeText, 27);
        sViewsWithIds.put(R.id.whenBookedFeeInfoButton, 28);
        sViewsWithIds.put(R.id.whenBookedFeePriceText, 29);
        sViewsWithIds.put(R.id.payNowLayout, 30);
        sViewsWithIds.put(R.id.payNowPriceText, 31);
        sViewsWithIds.put(R.id.grandTotal, 32);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;

    public CardPriceDisplaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills a 33-element array covering slots 0 to 32, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CardPriceDisplaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            );
        // The tags on the views with bound expressions are reset to null once mapping is done, so
        // each of these views starts with an empty tag.
        this.carlaCashPrice.setTag(null);
        this.creditPrice.setTag(null);
        this.discountedPrice.setTag(null);
        this.displayPriceLayout.setTag(null);
        // The discount row container and its message text are kept in private fields because
        // executeBindings sets their visibility and text directly.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.payAtCounterLayouts.setTag(null);
        this.payAtCounterText.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, mDirtyFlags keeps its all-ones initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only 0x4, the rebind-everything bit. Because 0x4 falls
                // inside the 0x6 mask, the next executeBindings recomputes every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, whether it came from invalidateAll or from
            // setExtendedPrice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAddTaxesAndFeesXo2((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setExtendedPrice((com.garrodex.carlaandroid.models.car.ExtendedPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddTaxesAndFeesXo2(@Nullable java.lang.Boolean AddTaxesAndFeesXo2) {
        // Only stores the value. Unlike setExtendedPrice, it sets no dirty bit and requests no
        // rebind.
        this.mAddTaxesAndFeesXo2 = AddTaxesAndFeesXo2;
    }
    public void setExtendedPrice(@Nullable com.garrodex.carlaandroid.models.car.ExtendedPrice ExtendedPrice) {
        // Bit 0x2 is ORed in under the lock before the notify and rebind request. Several calls
        // before the rebind just set the same bit again, so only the last value is bound.
        this.mExtendedPrice = ExtendedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. A setter that runs after this point
        // sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Dirty Variables
        java.lang.String extendedPricePayAtCounterPricetoCURRENCY = null;
        java.lang.String extendedPriceCreditPricetoCURRENCYPROMO = null;
        java.lang.String extendedPriceCreditPricetoCURRENCY = null;
        int extendedPriceDiscountRowVisibility = 0;
        java.lang.Double extendedPriceDiscountAmount = null;
        double extendedPricePayAtCounterPrice = 0.0;
        double extendedPriceCreditPriceTo = 0.0;
        // The model is read into a local once, so a concurrent setExtendedPrice cannot swap the
        // object partway through this pass.
        com.garrodex.carlaandroid.models.car.ExtendedPrice extendedPrice = mExtendedPrice;
        java.lang.String extendedPriceCurrency = null;
        int extendedPricePayAtCounterVisibility = 0;
        java.lang.String extendedPriceDiscountAmounttoCURRENCYPROMO = null;
        double extendedPriceDiscountAmounttoDouble = 0.0;
        java.lang.String extendedPriceDiscountAmounttoCURRENCY = null;
        java.lang.String extendedPriceDiscountAmountDouble = null;

        // Runs when bit 0x2 (extendedPrice) or 0x4 (invalidateAll) is set. For example, after
        // setExtendedPrice the flags are 0x2, and 0x2 & 0x6 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null extendedPrice, the doubles stay 0.0, currency and discount stay
                // null, and both visibility values stay 0. Since 0 equals View.VISIBLE, both the
                // discount row and the pay-at-counter row are shown.
                if (extendedPrice != null) {
                    // read extendedPrice.payAtCounterPrice
                    extendedPricePayAtCounterPrice = extendedPrice.getPayAtCounterPrice();
                    // read extendedPrice.discountRowVisibility
                    extendedPriceDiscountRowVisibility = extendedPrice.getDiscountRowVisibility();
                    // read extendedPrice.payAtCounterVisibility
                    extendedPricePayAtCounterVisibility = extendedPrice.getPayAtCounterVisibility();
                    // read extendedPrice.discountAmount
                    extendedPriceDiscountAmount = extendedPrice.getDiscountAmount();
                    // read extendedPrice.usedCreditPrice
                    extendedPriceCreditPriceTo = extendedPrice.getUsedCreditPrice();
                    // read extendedPrice.currency
                    extendedPriceCurrency = extendedPrice.getCurrency();
                }


                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.payAtCounterPrice, extendedPrice.currency)
                extendedPricePayAtCounterPricetoCURRENCY = CurrencyUtils.formattedLocalizedPrice(extendedPricePayAtCounterPrice, extendedPriceCurrency);
                // read CurrencyUtils.formattedLocalizedPricePromo(extendedPrice.usedCreditPrice, extendedPrice.currency)
                extendedPriceCreditPricetoCURRENCYPROMO = CurrencyUtils.formattedLocalizedPricePromo(extendedPriceCreditPriceTo, extendedPriceCurrency);
                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.usedCreditPrice, extendedPrice.currency)
                extendedPriceCreditPricetoCURRENCY = CurrencyUtils.formattedLocalizedPrice(extendedPriceCreditPriceTo, extendedPriceCurrency);
            if((dirtyFlags & 0x6L) != 0) {
                // A null discount amount becomes 0.0 and is still formatted into the promo text,
                // the plain text and the you_save message, so the discount views never keep stale
                // text.
                if(extendedPriceDiscountAmount != null) {
                    // read extendedPrice.discountAmount.toDouble()
                    extendedPriceDiscountAmounttoDouble = extendedPriceDiscountAmount.doubleValue();
                }


                // read CurrencyUtils.formattedLocalizedPricePromo(extendedPrice.discountAmount.toDouble, extendedPrice.currency)
                extendedPriceDiscountAmounttoCURRENCYPROMO = CurrencyUtils.formattedLocalizedPricePromo(extendedPriceDiscountAmounttoDouble, extendedPriceCurrency);
                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.discountAmount.toDouble, extendedPrice.currency)
                extendedPriceDiscountAmounttoCURRENCY = CurrencyUtils.formattedLocalizedPrice(extendedPriceDiscountAmounttoDouble, extendedPriceCurrency);


                // read String.format(@string/you_save, CurrencyUtils.formattedLocalizedPrice(extendedPrice.discountAmount.toDouble, extendedPrice.currency))
                extendedPriceDiscountAmountDouble = java.lang.String.format(mboundView7.getResources().getString(R.string.you_save), extendedPriceDiscountAmounttoCURRENCY);
            }
        }
        // All seven views are written under the same mask, so they refresh together from one
        // snapshot of the model.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both the Carla cash row and the credit row show usedCreditPrice; the only difference
            // is which CurrencyUtils formatter produced the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carlaCashPrice, extendedPriceCreditPricetoCURRENCYPROMO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPrice, extendedPriceCreditPricetoCURRENCY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountedPrice, extendedPriceDiscountAmounttoCURRENCYPROMO);
            // The visibility value is passed to setVisibility unchanged, so the model has to
            // supply View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView1.setVisibility(extendedPriceDiscountRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, extendedPriceDiscountAmountDouble);
            this.payAtCounterLayouts.setVisibility(extendedPricePayAtCounterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAtCounterText, extendedPricePayAtCounterPricetoCURRENCY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): addTaxesAndFeesXo2
        flag 1 (0x2L): extendedPrice
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds an ExtendedPrice to a credit layout: the amount text shows the user's credit price,
 * formatted with the price's currency, and the whole layout is visible only when the used credit
 * price is above zero. State is kept in mDirtyFlags. setExtendedPrice sets bit 0x1 and
 * invalidateAll sets 0x2, and each then asks for a rebind. executeBindings takes a snapshot of the
 * flags under the lock, clears them, recomputes both view values when either bit is set, and
 * writes them to the views. The constructor maps the views and then invalidates, so the first bind
 * pass always writes both views.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * The layout has one variable, extendedPrice, and no observable fields, so a change only reaches
 * the views through setExtendedPrice or invalidateAll.
 */
public class CarlaCashBindingImpl extends CarlaCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with an id and no expression are listed here. Slots 0 and 1 are
        // filled by mapBindings from the layout, and the constructor reads them as the root layout
        // and the amount text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carlaCashImage, 2);
        sViewsWithIds.put(R.id.detailText, 3);
        sViewsWithIds.put(R.id.carlaCashSwitch, 4);
    }

    public CarlaCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which are the root, the amount text and the three ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarlaCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 1 is the amount, 2 the image, 0
        // the root layout, 4 the switch and 3 the detail text. A local field count of 0 means no
        // observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags left on the two expression-bound views once they are mapped. setRootTag
        // records this binding on the root so it can be looked up from that view later.
        this.carlaCashAmount.setTag(null);
        this.carlaCashLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings computes and writes both views
        // even while no price is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits 0x4 and 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared for any id other than 24, so the caller learns the variable
        // was not applied.
        boolean variableSet = true;
        // 24 is the binding variable id of extendedPrice
        if (24 == variableId) {
            setExtendedPrice((com.garrodex.carlaandroid.models.car.ExtendedPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtendedPrice(@Nullable com.garrodex.carlaandroid.models.car.ExtendedPrice ExtendedPrice) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads the field after it takes its flag snapshot.
        this.mExtendedPrice = ExtendedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 24 changed, then schedules a rebind that
        // will pick up bit 0x1.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the flags under the same lock means a setter call
        // during binding sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extendedPriceXo2InfoUserCreditPriceFormattedLocalizedPriceExtendedPriceCurrency = null;
        // Reads the field once, so every value below comes from the same ExtendedPrice even if the
        // setter runs meanwhile.
        com.garrodex.carlaandroid.models.car.ExtendedPrice extendedPrice = mExtendedPrice;
        int extendedPriceUsedCreditPriceDoubleZeroInt0int8CarlaCashLayoutAndroidVisibilityVISIBLECarlaCashLayoutAndroidVisibilityGONE = 0;
        double extendedPriceUsedCreditPrice = 0.0;
        boolean extendedPriceUsedCreditPriceDoubleZeroDouble0Boolean = false;
        com.garrodex.carlaandroid.models.XO2Info extendedPriceXo2Info = null;
        com.garrodex.carlaandroid.models.GenericPrice extendedPriceXo2InfoUserCredit = null;
        double extendedPriceXo2InfoUserCreditPrice = 0.0;
        java.lang.String extendedPriceCurrency = null;

        // 0x3 covers both the extendedPrice bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null price the defaults stay in place: a used credit of 0.0 gives GONE,
                // and a price of 0.0 with a null currency is passed to the formatter.
                if (extendedPrice != null) {
                    // read extendedPrice.usedCreditPrice
                    extendedPriceUsedCreditPrice = extendedPrice.getUsedCreditPrice();
                    // read extendedPrice.xo2Info
                    extendedPriceXo2Info = extendedPrice.getXo2Info();
                    // read extendedPrice.currency
                    extendedPriceCurrency = extendedPrice.getCurrency();
                }


                // read extendedPrice.usedCreditPrice > 0.0
                extendedPriceUsedCreditPriceDoubleZeroDouble0Boolean = (extendedPriceUsedCreditPrice) > (0.0);
            if((dirtyFlags & 0x3L) != 0) {
                if(extendedPriceUsedCreditPriceDoubleZeroDouble0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Each link in the chain is checked, so a missing xo2Info or userCredit leaves the
                // price at 0.0 instead of throwing.
                if (extendedPriceXo2Info != null) {
                    // read extendedPrice.xo2Info.userCredit
                    extendedPriceXo2InfoUserCredit = extendedPriceXo2Info.getUserCredit();
                }
                if (extendedPriceXo2InfoUserCredit != null) {
                    // read extendedPrice.xo2Info.userCredit.price
                    extendedPriceXo2InfoUserCreditPrice = extendedPriceXo2InfoUserCredit.getPrice();
                }


                // read extendedPrice.usedCreditPrice > 0.0 ? View.VISIBLE : View.GONE
                extendedPriceUsedCreditPriceDoubleZeroInt0int8CarlaCashLayoutAndroidVisibilityVISIBLECarlaCashLayoutAndroidVisibilityGONE = ((extendedPriceUsedCreditPriceDoubleZeroDouble0Boolean) ? (View.VISIBLE) : (View.GONE));

                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.xo2Info.userCredit.price, extendedPrice.currency)
                extendedPriceXo2InfoUserCreditPriceFormattedLocalizedPriceExtendedPriceCurrency = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(extendedPriceXo2InfoUserCreditPrice, extendedPriceCurrency);
        }
        // Example: a usedCreditPrice of 12.5 gives VISIBLE, while 0.0 or -3.0 gives GONE. The text
        // is always set, even when the layout is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carlaCashAmount, extendedPriceXo2InfoUserCreditPriceFormattedLocalizedPriceExtendedPriceCurrency);
            this.carlaCashLayout.setVisibility(extendedPriceUsedCreditPriceDoubleZeroInt0int8CarlaCashLayoutAndroidVisibilityVISIBLECarlaCashLayoutAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extendedPrice
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}

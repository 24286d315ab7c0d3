/*
 * Fills a price breakdown layout from two inputs, an FRC value and an ExtendedPrice. It turns
 * their amounts into localized price strings and decides whether the credit row is shown. Each
 * setter stores a value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the strings that depend on
 * the changed inputs. Every amount is formatted with the ExtendedPrice currency, so the debit fee
 * line follows either input while the other lines follow the ExtendedPrice alone.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.RentalPrice;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;
import com.garrodex.carlaandroid.utils.CurrencyUtils;
import com.garrodex.carlaandroid.utils.FRC;

public class PriceBreakdownDisplaysBindingImpl extends PriceBreakdownDisplaysBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID that carries no binding expression to its slot in the bindings array,
        // slots 8 to 36. Slots 0 to 7 are left for the views that do carry expressions, so the 37
        // passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoLayout, 8);
        sViewsWithIds.put(R.id.iconPromo, 9);
        sViewsWithIds.put(R.id.promoText, 10);
        sViewsWithIds.put(R.id.promoPrice, 11);
        sViewsWithIds.put(R.id.creditLayout, 12);
        sViewsWithIds.put(R.id.iconCredit, 13);
        sViewsWithIds.put(R.id.creditText, 14);
        sViewsWithIds.put(R.id.dueNowText, 15);
        sViewsWithIds.put(R.id.payNowPriceText, 16);
        sViewsWithIds.put(R.id.whenBookedFeeLine, 17);
        sViewsWithIds.put(R.id.whenBookedFeeText, 18);
        sViewsWithIds.put(R.id.dueAtPickUpLayout, 19);
        sViewsWithIds.put(R.id.dueAtPickUpText, 20);
        sViewsWithIds.put(R.id.expanedLayout, 21);
        sViewsWithIds.put(R.id.priceBreakdownText, 22);
        sViewsWithIds.put(R.id.priceBreakdownExpandToggle, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.priceBreakdownDetails, 25);
        sViewsWithIds.put(R.id.insurances, 26);
        sViewsWithIds.put(R.id.debitFeeLayout, 27);
        sViewsWithIds.put(R.id.debitFeeText, 28);
        sViewsWithIds.put(R.id.promoLayoutExtend, 29);
        sViewsWithIds.put(R.id.promoTextExtend, 30);
        sViewsWithIds.put(R.id.promoPriceExtend, 31);
        sViewsWithIds.put(R.id.creditTextExtend, 32);
        sViewsWithIds.put(R.id.grandTotal, 33);
        sViewsWithIds.put(R.id.waitListFeeLayout, 34);
        sViewsWithIds.put(R.id.waitListText, 35);
        sViewsWithIds.put(R.id.waitListDescription, 36);
    }
    /**
     * One bit per input: 0x1 for frc, 0x4 for extendedPrice and 0x8 for a full invalidation.
     * Starting at -1 sets every bit, so no block is skipped in the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PriceBreakdownDisplaysBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 37 views in one walk of the tree and hands them to the private constructor
        // in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownDisplaysBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds, and the argument order must
        // match the superclass constructor. A mismatch shows up as a ClassCastException or as a
        // field wired to the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[32],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[28], (android.widget.ScrollView) bindings[0],
                (android.widget.RelativeLayout) bindings[19], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[15],
                (android.widget.LinearLayout) bindings[21], (android.widget.TextView) bindings[33],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[26], (android.widget.TextView) bindings[16],
                (android.widget.LinearLayout) bindings[25], (android.widget.ImageView) bindings[23],
                (android.widget.TextView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (android.widget.TextView) bindings[36], (android.widget.RelativeLayout) bindings[34],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[35],
                (android.widget.RelativeLayout) bindings[17], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[18]);
        // Resets the tags on the eight expression-bound views in slots 0 to 7 once mapping has
        // used them.
        this.creditLayoutExtend.setTag(null);
        this.creditPrice.setTag(null);
        this.creditPriceExtend.setTag(null);
        this.debitFeePrice.setTag(null);
        this.displayPriceLayout.setTag(null);
        this.dueAtPickUpPrice.setTag(null);
        this.waitListPrice.setTag(null);
        this.whenBookedFeePriceText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every view shows values even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing is enough here, because 0x8 is in both masks
            // checked by executeBindings and every derived value is recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits left from the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch routes one variable id to its typed setter, and a value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false, telling the caller
        // this layout has no such variable. Id 24 is also the id the ancillary item binding uses
        // for its ExtendedPrice.
        if (26 == variableId) {
            setFrc((FRC) variable);
        } else if (3 == variableId) {
            setAddTaxesAndFeesXo2((Boolean) variable);
        } else if (24 == variableId) {
            setExtendedPrice((ExtendedPrice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrc(@Nullable FRC Frc) {
        this.mFrc = Frc;
        synchronized (this) {
            // Set under the lock so that executeBindings, which reads and clears the flags under
            // the same lock, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then asks for a rebind, which runs
        // executeBindings later rather than immediately.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setAddTaxesAndFeesXo2(@Nullable Boolean AddTaxesAndFeesXo2) {
        this.mAddTaxesAndFeesXo2 = AddTaxesAndFeesXo2;
    }

    @Override
    public void setExtendedPrice(@Nullable ExtendedPrice ExtendedPrice) {
        this.mExtendedPrice = ExtendedPrice;
        synchronized (this) {
            // 0x4 is in both masks checked by executeBindings, so a new ExtendedPrice refreshes
            // every price line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means setters that run during this
            // pass mark bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once, so the whole pass works from one consistent pair even if a setter
        // replaces a field meanwhile.
        FRC frc = mFrc;
        ExtendedPrice extendedPrice = mExtendedPrice;
        // Properties used in this layout file
        RentalPrice rentalPrice = null;
        // These are the defaults used when an input or a nested value is null: amounts stay 0.0
        // and the currency stays null before formatting.
        double creditUsedPrice = 0.0;
        double payAtCounterPrice = 0.0;
        String creditPricePromoJavaLangString = null;
        String dueAtPickUpPricePayAtCounterPricePromoJavaLangString = null;
        String debitFeePriceFeaturesDebitFeePriceJavaLangString = null;
        double fullDeposit = 0.0;
        String waitListPriceExtendedPriceRentalPriceFullDepositJavaLangString = null;
        String whenBookedFeePriceRentalPriceWhenBookedFeeJavaLangString = null;
        Double whenBookedFee = null;
        boolean creditUsedActiveCredits = false;
        double frcDebitFeePrice = 0.0;
        String extendedPriceCurrency = null;
        int creditUsedActiveCredits1 = 0;

        // Derived properties
        if ((dirtyFlags & 0xdL) != 0) {
            if (frc != null) {
                // read frc.debitFeePrice
                frcDebitFeePrice = frc.getDebitFeePrice();
            }


            // The currency is read here, outside the 0xc block, because the debit fee string needs
            // it even when only frc changed.
            if (extendedPrice != null) {
                // read extendedPrice.currency
                extendedPriceCurrency = extendedPrice.getCurrency();
            }


            debitFeePriceFeaturesDebitFeePriceJavaLangString = CurrencyUtils.formattedLocalizedPrice(frcDebitFeePrice, extendedPriceCurrency);

            // 0xc is 0x4|0x8, so the ExtendedPrice lines only need work when that object changed
            // or everything was invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (extendedPrice != null) {
                    // read extendedPrice.rentalPrice
                    rentalPrice = extendedPrice.getRentalPrice();


                    // read extendedPrice.usedCreditPrice
                    creditUsedPrice = extendedPrice.getUsedCreditPrice();
                    payAtCounterPrice = extendedPrice.getPayAtCounterPrice();
                }

                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.payAtCounterPrice, extendedPrice.currency)
                dueAtPickUpPricePayAtCounterPricePromoJavaLangString = CurrencyUtils.formattedLocalizedPrice(payAtCounterPrice, extendedPriceCurrency);
                // read CurrencyUtils.formattedLocalizedPricePromo(extendedPrice.usedCreditPrice, extendedPrice.currency)
                creditPricePromoJavaLangString = CurrencyUtils.formattedLocalizedPricePromo(creditUsedPrice, extendedPriceCurrency);


                // read extendedPrice.usedCreditPrice > 0
                creditUsedActiveCredits = creditUsedPrice > 0.0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (creditUsedActiveCredits) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Without a RentalPrice, whenBookedFee stays null and fullDeposit stays 0.0.
                if (rentalPrice != null) {
                    // read extendedPrice.rentalPrice.whenBookedFee
                    whenBookedFee = rentalPrice.getWhenBookedFee();
                    // read extendedPrice.rentalPrice.fullDeposit
                    fullDeposit = rentalPrice.getFullDeposit();
                }
                // read CurrencyUtils.formattedLocalizedPrice(extendedPrice.rentalPrice.fullDeposit, extendedPrice.currency)
                waitListPriceExtendedPriceRentalPriceFullDepositJavaLangString = CurrencyUtils.formattedLocalizedPrice(fullDeposit, extendedPriceCurrency);
                // read CurrencyUtils.formattedLocalizedPrice(safeUnbox(extendedPrice.rentalPrice.whenBookedFee), extendedPrice.currency)
                whenBookedFeePriceRentalPriceWhenBookedFeeJavaLangString = CurrencyUtils.formattedLocalizedPrice(androidx.databinding.ViewDataBinding.safeUnbox(whenBookedFee), extendedPriceCurrency);


                // read extendedPrice.usedCreditPrice > 0 ? View.VISIBLE : View.GONE
                creditUsedActiveCredits1 = (creditUsedActiveCredits) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only for the bits that produced new values, so a pass caused by frc
        // alone leaves these six views untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.creditLayoutExtend.setVisibility(creditUsedActiveCredits1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPrice, creditPricePromoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPriceExtend, creditPricePromoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueAtPickUpPrice, dueAtPickUpPricePayAtCounterPricePromoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitListPrice, waitListPriceExtendedPriceRentalPriceFullDepositJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whenBookedFeePriceText, whenBookedFeePriceRentalPriceWhenBookedFeeJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the block that built this string, so the text is set
            // whenever that string was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitFeePrice, debitFeePriceFeaturesDebitFeePriceJavaLangString);
        }
    }

    @CallSuper
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observable fields there is no field change to react to.
        return false;
    }
}

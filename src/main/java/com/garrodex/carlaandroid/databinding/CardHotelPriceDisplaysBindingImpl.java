/*
 * Fills the hotel price card from an ExtendedHotelPrice. setHotelEP marks the binding dirty and
 * schedules a rebind; executeBindings later reads every price, currency and visibility value in
 * one pass, formats amounts through CurrencyUtils and string resources, and writes them to the
 * views. mDirtyFlags is the state the two share, and it is read and cleared under the object's
 * lock, so a setter that runs during a rebind leaves its bit for the next pass. Bit 0x1 means the
 * price object changed and bit 0x2 means a full invalidation. Either bit makes executeBindings
 * redo every view, since every view here depends on the one variable.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.RentalPrice;
import com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

public class CardHotelPriceDisplaysBindingImpl extends CardHotelPriceDisplaysBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 12 and 13 of the bindings
     * array, so mapBindings still records them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payNowText, 12);
        sViewsWithIds.put(R.id.totalInfoButton, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CardHotelPriceDisplaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 view slots; slot 0 is the root
        // CardView, and the indexes match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardHotelPriceDisplaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are watched; each slot index is
        // cast to the view type the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each bound view once mapBindings has found it in the tree.
        this.discountedPrice.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payAtCounterLayout.setTag(null);
        this.payAtCounterPrice.setTag(null);
        this.payNowPrice.setTag(null);
        this.priceDisplaysCardView.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x2,
        // so the first rebind draws every view even before setHotelEP is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the mask 0x3 and redoes every
                // view when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, the same one setHotelEP reports to notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setHotelEP((com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelEP(@Nullable com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice HotelEP) {
        // The field is written before the bit is raised, so the rebind that follows sees the new
        // object.
        this.mHotelEP = HotelEP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property; the views themselves change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        RentalPrice carPrice = null;
        int discountRowVisibility = 0;
        double hotelEPPayNowPrice = 0.0;
        int hotelEPPayAtCounterVisibility = 0;
        int days = 0;
        double hotelEPDailyPrice = 0.0;
        double hotelEPGrandTotal = 0.0;
        boolean hotelEPIsDiscounted = false;
        double hotelEPPayAtCounterPrice = 0.0;
        java.lang.String hotelEPDaysInString = null;
        java.lang.Double hotelEPDiscountAmount = null;
        double hotelEPPayNowTotalAmount = 0.0;
        java.lang.String hotelEPCurrency = null;
        double carPriceActualTotal = 0.0;
        int discountedVisibility = 0;
        int carPriceVisibility = 0;
        java.lang.String payNowPriceText = null;
        java.lang.String grandTotalText = null;
        java.lang.String payNowTotalAmountText = null;
        java.lang.String payAtCounterPriceText = null;
        java.lang.String roomNightsText = null;
        java.lang.String pricePerNightText = null;
        java.lang.String actualTotalText = null;
        java.lang.String youSaveText = null;

        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setHotelEP that lands after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtendedHotelPrice hotelEP = mHotelEP;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null hotelEP every value keeps its default: amounts are 0.0, currency is
            // null, days is 0 (so the room-nights text gets 1 and 0), and the price is not
            // discounted. Both visibility ints stay 0, which equals View.VISIBLE, so the discount
            // row and the pay-at-counter layout stay shown while the car price and savings views
            // are hidden.
            if (hotelEP != null) {
                discountRowVisibility = hotelEP.getDiscountRowVisibility();
                carPrice = hotelEP.getCarPrice();
                hotelEPPayNowPrice = hotelEP.getPayNowPrice();
                hotelEPPayAtCounterVisibility = hotelEP.getPayAtCounterVisibility();
                days = hotelEP.getDays();
                hotelEPDailyPrice = hotelEP.getDailyPrice();
                hotelEPGrandTotal = hotelEP.getGrandTotal();
                hotelEPIsDiscounted = hotelEP.isDiscounted();
                hotelEPPayAtCounterPrice = hotelEP.getPayAtCounterPrice();
                hotelEPDaysInString = hotelEP.getDaysInString();
                hotelEPDiscountAmount = hotelEP.getDiscountAmount();
                hotelEPPayNowTotalAmount = hotelEP.getPayNowTotalAmount();
                hotelEPCurrency = hotelEP.getCurrency();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hotelEPIsDiscounted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // one room for the given number of nights
            roomNightsText = java.lang.String.format(mboundView6.getResources().getString(R.string.x_room_y_nights), 1, days);
            // Savings text appears only for a discounted price; for example, isDiscounted true
            // gives VISIBLE here and also passes true to the strike-through adapter for
            // payNowPrice below.
            discountedVisibility = hotelEPIsDiscounted ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null discount amount into 0.0, so the savings text still formats a
            // zero amount instead of failing on unboxing.
            double discountAmount = ViewDataBinding.safeUnbox(hotelEPDiscountAmount);
            // Every amount is formatted with the same currency value, so all displays on the card
            // share one currency.
            payNowPriceText = CurrencyUtils.formattedLocalizedPrice(hotelEPPayNowPrice, hotelEPCurrency);
            grandTotalText = CurrencyUtils.formattedLocalizedPrice(hotelEPGrandTotal, hotelEPCurrency);
            payNowTotalAmountText = CurrencyUtils.formattedLocalizedPrice(hotelEPPayNowTotalAmount, hotelEPCurrency);
            payAtCounterPriceText = CurrencyUtils.formattedLocalizedPrice(hotelEPPayAtCounterPrice, hotelEPCurrency);
            java.lang.String dailyPriceText = CurrencyUtils.formattedLocalizedPrice(hotelEPDailyPrice, hotelEPCurrency);

            if ((dirtyFlags & 0x3L) != 0) {
                if (carPrice != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Without a car price the actual total stays 0.0, and its row is hidden by
            // carPriceVisibility.
            if (carPrice != null) {
                // read carPrice.actualTotal
                carPriceActualTotal = carPrice.getActualTotal();
            }

            carPriceVisibility = carPrice != null ? View.VISIBLE : View.GONE;
            java.lang.String discountAmountText = CurrencyUtils.formattedLocalizedPrice(discountAmount, hotelEPCurrency);
            // The format receives the formatted daily price and the day text as its two arguments,
            // in that order.
            pricePerNightText = java.lang.String.format(mboundView7.getResources().getString(R.string.price_per_night_text), dailyPriceText, hotelEPDaysInString);
            actualTotalText = CurrencyUtils.formattedLocalizedPrice(carPriceActualTotal, hotelEPCurrency);
            youSaveText = java.lang.String.format(mboundView11.getResources().getString(R.string.you_save), discountAmountText);
        }
        // Every view is written on each pass; none is updated alone, since all of them depend on
        // hotelEP.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.discountedPrice, payNowTotalAmountText);
            TextViewBindingAdapter.setText(this.mboundView10, grandTotalText);
            this.mboundView11.setVisibility(discountedVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, youSaveText);
            this.mboundView2.setVisibility(discountRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, roomNightsText);
            TextViewBindingAdapter.setText(this.mboundView7, pricePerNightText);
            this.mboundView8.setVisibility(carPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, actualTotalText);
            this.payAtCounterLayout.setVisibility(hotelEPPayAtCounterVisibility);
            TextViewBindingAdapter.setText(this.payAtCounterPrice, payAtCounterPriceText);
            // Receives the same discount flag that drives the savings text, so the struck price
            // and the savings message change together.
            BindingAdapters.strikeThrough(this.payNowPrice, hotelEPIsDiscounted);
            TextViewBindingAdapter.setText(this.payNowPrice, payNowPriceText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelEP
        flag 1 (0x2L): null
        flag 2 (0x4L): carPrice != null ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): carPrice != null ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): hotelEP.discounted ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): hotelEP.discounted ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

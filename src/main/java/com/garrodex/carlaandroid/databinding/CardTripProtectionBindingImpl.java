/*
 * Fills the trip protection card from a TripProtectionQuote. The constructor maps the layout's six
 * views into an array, keeps three of them as private fields, and calls invalidateAll so the first
 * pass runs. setTripProtectionQuote and invalidateAll set bits in mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later reads the flags and clears them. When
 * either bit is set, it writes the quote's title, subtitle and formatted price into the text
 * views, and it shows the card only when a quote is present.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardTripProtectionBindingImpl extends CardTripProtectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the checkbox goes to slot 4 and the second
        // subtitle to slot 5. Slots 0 to 3 hold the views that receive values in executeBindings.
        // The constructor clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripProtectionCheckbox, 4);
        sViewsWithIds.put(R.id.tripProtectionSecondSubtitle, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CardTripProtectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardTripProtectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slot 3 becomes tripProtectionSubtitle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each tag is cleared once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tripProtectionSubtitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find the
        // binding.
        setRootTag(root);
        // Makes the first pass run even with a null quote. 0x2 & 0x3 is nonzero, so the card
        // starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 instead of OR-ing. That is enough, because
                // executeBindings only tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. The field's initial all-ones
            // value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the quote's returns false, which tells the caller this binding has no
        // such variable.
        boolean variableSet = true;
        // 81 is the generated id of the tripProtectionQuote variable
        if (81 == variableId) {
            setTripProtectionQuote((com.garrodex.carlaandroid.models.car.TripProtectionQuote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTripProtectionQuote(@Nullable com.garrodex.carlaandroid.models.car.TripProtectionQuote TripProtectionQuote) {
        this.mTripProtectionQuote = TripProtectionQuote;
        synchronized(this) {
            // OR keeps any bit already pending. requestRebind schedules executeBindings instead of
            // running it at once.
            mDirtyFlags |= 0x1L;
        }
        // Lets any listener registered for property 81 see the new quote.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A set that arrives during a pass adds
        // fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tripProtectionQuoteVisibilityInt = 0;
        java.lang.String tripProtectionQuoteTitle = null;
        java.lang.String tripProtectionQuoteSubTitle = null;
        java.lang.String tripProtectionQuotePriceLocalized = null;
        com.garrodex.carlaandroid.models.car.TripProtectionQuote tripProtectionQuote = mTripProtectionQuote;
        java.lang.String javaLangStringFormatTripProtectionOnlyTripProtectionQuotePriceLocalized = null;
        java.lang.String tripProtectionOnly = null;

        // 0x3 covers the quote bit and the invalidate bit. For example, setting a quote makes the
        // flags 0x1, 0x1 & 0x3 is 1, and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null quote the three strings stay null. The text views get null text
                // while the card is GONE.
                if (tripProtectionQuote != null) {
                    // read tripProtectionQuote.title
                    tripProtectionQuoteTitle = tripProtectionQuote.getTitle();
                    // read tripProtectionQuote.subTitle
                    tripProtectionQuoteSubTitle = tripProtectionQuote.getSubTitle();
                    // read tripProtectionQuote.priceLocalized
                    tripProtectionQuotePriceLocalized = tripProtectionQuote.getPriceLocalized();
                }

                // read (tripProtectionQuote != null) ? View.VISIBLE : View.GONE
                tripProtectionQuoteVisibilityInt = ((tripProtectionQuote) != (null)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read **TRIP_PROTECTION_ONLY**
                tripProtectionOnly = mboundView2.getResources().getString(R.string.trip_protection_only);
                // read String.format(**TRIP_PROTECTION_ONLY**, tripProtectionQuote.priceLocalized)
                javaLangStringFormatTripProtectionOnlyTripProtectionQuotePriceLocalized = java.lang.String.format(tripProtectionOnly, tripProtectionQuotePriceLocalized);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // VISIBLE only when a quote exists. GONE removes the card from the layout.
            this.mboundView0.setVisibility(tripProtectionQuoteVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripProtectionQuoteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatTripProtectionOnlyTripProtectionQuotePriceLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripProtectionSubtitle, tripProtectionQuoteSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripProtectionQuote
        flag 1 (0x2L): null
    flag mapping end*/
}

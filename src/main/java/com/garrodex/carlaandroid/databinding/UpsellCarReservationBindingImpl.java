/*
 * Writes the rental product name of one Reservation.CarReservation into a text view under a
 * CardView root. The check box, type text and price text are located by id and passed to the base
 * class but never written here. setReservation and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock, follows
 * reservation to rentalProduct to name, and writes the result.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the car name of the reservation; the price, the type and the check box are set by
 * the adapter.
 */
public class UpsellCarReservationBindingImpl extends UpsellCarReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.ancillaryType, 3);
        // Views found by id fill slots 2 to 4. Slot 0 is the root and slot 1 the tagged name view,
        // so the array has 5 entries.
        sViewsWithIds.put(R.id.fullCovaragePrice, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UpsellCarReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpsellCarReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is ancillaryType, checkBox, fullCovaragePrice, so slots 3, 2 and 4 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag once the name view is held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts dirty so the name view is written on the first pass even without a reservation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, handled the same way as a reservation change.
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
        // Only BR.reservation is recognised. Other ids return false, and a value of another type
        // fails the cast.
        if (com.garrodex.carlaandroid.BR.reservation == variableId) {
            setReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            // Bit 0x1 records a new reservation, under the lock executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.reservation before the rebind is scheduled.
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.reservation);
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
            // Zeroing the flags inside the lock means a setReservation made during this pass sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservation = mReservation;
        com.garrodex.carlaandroid.models.ReservationProduct reservationRentalProduct = null;
        java.lang.String reservationRentalProductName = null;

        // Mask 0x3 accepts either bit. After setReservation the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the name is reread.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the path is checked separately. A null reservation leaves
                // rentalProduct null.
                if (reservation != null) {
                    // read reservation.rentalProduct
                    reservationRentalProduct = reservation.getRentalProduct();
                }
                // A reservation whose rentalProduct is null also ends with a null name, so the
                // text view is cleared rather than throwing.
                if (reservationRentalProduct != null) {
                    // read reservation.rentalProduct.name
                    reservationRentalProductName = reservationRentalProduct.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written whenever either bit is set, even if the name is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reservationRentalProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

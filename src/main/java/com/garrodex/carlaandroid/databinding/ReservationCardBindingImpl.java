/*
 * Concrete binding for the reservation card. It maps the inflated views and two included layouts
 * into fields, and records which bound variables changed as bits in mDirtyFlags. When
 * executeBindings runs, it pushes reservation and station-pair data into text views, image loaders
 * and the included pickup and drop-off bindings. Setters only store the value, set a bit and
 * request a rebind, and the views change later in executeBindings, which clears the bits it used.
 * Each included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside this one.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ReservationCardBindingImpl extends ReservationCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are mapped: tagged views fill indices 0 to 7, the two included bindings
        // take 8 and 9, and the id-only views take 10 to 12, which is why the constructor casts
        // bindings[8] and bindings[9] to bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at index 6 hosts the layout_pickup include, whose binding lands at index 8; the
        // next entry does the same for index 7 and index 9.
        sIncludes.setIncludes(6, 
            new String[] {"layout_pickup"},
            new int[] {8},
            new int[] {R.layout.layout_pickup});
        sIncludes.setIncludes(7, 
            new String[] {"drop_off_layout"},
            new int[] {9},
            new int[] {R.layout.drop_off_layout});
        // Views with an id but no binding expression are found by id and placed after the included
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 10);
        sViewsWithIds.put(R.id.carInfoLayout, 11);
        sViewsWithIds.put(R.id.locationsLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.LayoutPickupBinding mboundView6;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.DropOffLayoutBinding mboundView7;

    public ReservationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReservationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the mapping step used to locate these tagged views; the three id-only
        // layouts were found by id and are left alone.
        this.carBrand.setTag(null);
        this.carClass.setTag(null);
        this.carImage.setTag(null);
        this.dropOffLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.garrodex.carlaandroid.databinding.LayoutPickupBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.garrodex.carlaandroid.databinding.DropOffLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.pickupLayout.setTag(null);
        this.supplierLogo.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 is in both masks 0x5 and 0x6 used by
                // executeBindings, so this one bit makes both the reservation block and the
                // station-pair block run.
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // flushes them too.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 60 and 73 are the ones the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (60 == variableId) {
            setReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else if (73 == variableId) {
            setStationPair((com.garrodex.carlaandroid.models.PDPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same object, sets bit 0x1 and schedules a rebind; the views
     * update only when executeBindings runs.
     */
    public void setReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setStationPair(@Nullable com.garrodex.carlaandroid.models.PDPair StationPair) {
        this.mStationPair = StationPair;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter called while this pass runs
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeReservationTypeDescription = null;
        com.garrodex.carlaandroid.models.ReservationProduct reservationRentalProduct = null;
        java.lang.String reservationRentalProductName = null;
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservation = mReservation;
        double reservationRentalProductTotalPrice = 0.0;
        java.lang.String reservationRentalProductImageUrl = null;
        com.garrodex.carlaandroid.models.PDPair stationPair = mStationPair;
        java.lang.String reservationRentalProductSupplierUrl = null;
        com.garrodex.carlaandroid.models.Station stationPairPickup = null;
        java.lang.String formattedLocalizedPriceReservationRentalProductTotalPriceReservationRentalProductCurrency = null;
        java.lang.String reservationRentalProductCurrency = null;

        // Runs when bit 0x1 (reservation) or 0x4 (invalidate all) is set. With a null reservation
        // or rental product every read is skipped, so the texts and image URLs stay null and the
        // price is formatted from 0.0 with a null currency.
        if ((dirtyFlags & 0x5L) != 0) {



                if (reservation != null) {
                    // read reservation.typeDescription
                    activeReservationTypeDescription = reservation.getTypeDescription();
                    // read reservation.rentalProduct
                    reservationRentalProduct = reservation.getRentalProduct();
                }


                if (reservationRentalProduct != null) {
                    // read reservation.rentalProduct.name
                    reservationRentalProductName = reservationRentalProduct.getName();
                    // read reservation.rentalProduct.totalPrice
                    reservationRentalProductTotalPrice = reservationRentalProduct.getTotalPrice();
                    // read reservation.rentalProduct.imageUrl
                    reservationRentalProductImageUrl = reservationRentalProduct.getImageUrl();
                    // read reservation.rentalProduct.currency
                    reservationRentalProductCurrency = reservationRentalProduct.getCurrency();
                    // read reservation.rentalProduct.supplierUrl
                    reservationRentalProductSupplierUrl = reservationRentalProduct.getSupplierUrl();
                }


                // read CurrencyUtils.formattedLocalizedPrice(reservation.rentalProduct.totalPrice, reservation.rentalProduct.currency)
                formattedLocalizedPriceReservationRentalProductTotalPriceReservationRentalProductCurrency = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(reservationRentalProductTotalPrice, reservationRentalProductCurrency);
        }
        // Example: after only setStationPair the flags are 0x2; 0x2 & 0x5 is 0, so the reservation
        // views are untouched, while 0x2 & 0x6 is nonzero and only the pickup station is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (stationPair != null) {
                    // read stationPair.pickup
                    stationPairPickup = stationPair.getPickup();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrand, reservationRentalProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carClass, activeReservationTypeDescription);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.carImage, reservationRentalProductImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            this.mboundView6.setReservation(reservation);
            this.mboundView7.setReservation(reservation);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.supplierLogo, reservationRentalProductSupplierUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, formattedLocalizedPriceReservationRentalProductTotalPriceReservationRentalProductCurrency);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView6.setPickup(stationPairPickup);
        }
        // The included bindings are executed on every pass whatever the flags, so changes they
        // queued themselves are applied in this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): stationPair
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the hotel info card's three text views: a name, a date range and a rooms-and-adults line.
 * When a reservation is set, its name and dates take precedence. Otherwise the product name and
 * the search parameters' dates are shown. Setters OR a bit into mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes a snapshot of the bits, derives extra bits that
 * choose which getters to call, and touches only the views whose inputs changed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardHotelInfoBindingImpl extends CardHotelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CardHotelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card and 1 to 3 are the text views; sViewsWithIds is null, so no
        // view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardHotelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.hotelInfoCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; 0x1, 0x2 and 0x8 belong to the reservation, the
                // search parameters and the product. 0x10 on its own passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 33, 34, 80 and 31 go to the matching setter; any other id returns false.
        boolean variableSet = true;
        // 33: hotelReservation, 34: hotelSearchParams, 80: title, 31: hotelProduct
        if (33 == variableId) {
            setHotelReservation((com.garrodex.carlaandroid.models.Reservation.HotelReservation) variable);
        }
        else if (34 == variableId) {
            setHotelSearchParams((com.garrodex.carlaandroid.models.hotel.HotelSearchParams) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setHotelProduct((com.garrodex.carlaandroid.models.hotel.HotelProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.HotelReservation HotelReservation) {
        this.mHotelReservation = HotelReservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHotelSearchParams(@Nullable com.garrodex.carlaandroid.models.hotel.HotelSearchParams HotelSearchParams) {
        this.mHotelSearchParams = HotelSearchParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only the field is stored: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads the title.
        this.mTitle = Title;
    }
    @Override
    public void setHotelProduct(@Nullable com.garrodex.carlaandroid.models.hotel.HotelProduct HotelProduct) {
        this.mHotelProduct = HotelProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrodex.carlaandroid.models.Reservation.HotelReservation hotelReservation = mHotelReservation;
        com.garrodex.carlaandroid.models.hotel.HotelSearchParams hotelSearchParams = mHotelSearchParams;
        com.garrodex.carlaandroid.models.hotel.HotelProduct hotelProduct = mHotelProduct;
        java.lang.String reservationHotelName = null;
        java.lang.String productName = null;
        boolean ifHotelReservationIsNotNull = false;
        java.lang.String searchParamsDatePair = null;
        java.lang.String reservationDatePair = null;

        // 0x1b covers every input bit. The reservation null check decides the source of both text
        // views, so it is computed once here.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read hotelReservation != null
                ifHotelReservationIsNotNull = hotelReservation != null;
            // 0x19 is reservation, product or invalidate-all, the inputs of the name view. Then
            // 0x40 means read the reservation's name and 0x20 means read the product's name.
            if((dirtyFlags & 0x19L) != 0) {
                if(ifHotelReservationIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x13 is reservation, search parameters or invalidate-all, the inputs of the date
            // view. Then 0x100 means read the reservation's dates and 0x80 means read the search
            // parameters' dates.
            if((dirtyFlags & 0x13L) != 0) {
                if(ifHotelReservationIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only the branch chosen by the derived bits calls its getter, so the source not shown is
        // never read.
        if ((dirtyFlags & 0x80L) != 0) {

                if (hotelSearchParams != null) {
                    // read hotelSearchParams.getDatePairDisplayable()
                    searchParamsDatePair = hotelSearchParams.getDatePairDisplayable();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (hotelReservation != null) {
                    // read hotelReservation.getHotelName()
                    reservationHotelName = hotelReservation.getHotelName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (hotelReservation != null) {
                    // read hotelReservation.getDatePairDisplayable()
                    reservationDatePair = hotelReservation.getDatePairDisplayable();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (hotelProduct != null) {
                    // read hotelProduct.getName()
                    productName = hotelProduct.getName();
                }
        }
        // Example: with a reservation set and only setHotelProduct called (0x8), 0x19 matches and
        // sets 0x40. The view keeps the reservation's name, and the new product's name is never
        // read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ifHotelReservationIsNotNull ? reservationHotelName : productName);
        }
        // Example: with no reservation and only setHotelSearchParams called (0x2), 0x13 matches
        // and sets 0x80, so only this date view is refreshed, using the search parameters' date
        // pair.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ifHotelReservationIsNotNull ? reservationDatePair : searchParamsDatePair);
        }
        // This line depends on no variable, so only invalidate-all refreshes it; the resource is
        // formatted with the fixed arguments 1 and 2.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.format(this.mboundView3.getResources().getString(R.string.x_room_y_adults), 1, 2));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable change arrives here.
        return false;
    }

    /**
     * Overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

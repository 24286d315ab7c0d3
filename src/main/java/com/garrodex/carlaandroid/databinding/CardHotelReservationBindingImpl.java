/*
 * Fills the hotel reservation card from a HotelReservation and a HotelProduct, each tracked by its
 * own dirty bit, so a rebind redraws only the views tied to what changed. Each setter stores its
 * variable, raises its bit, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, derives text and visibility, and writes them to the views.
 * Reservation fields drive the image, name, dates, confirmation number and address. The product
 * drives only the star text and its icon, and a fixed one-room, two-adults line is written only on
 * a full invalidation.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrodex.carlaandroid.R;

public class CardHotelReservationBindingImpl extends CardHotelReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 and 10 hold views that have ids but no expressions, so mapBindings records them by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardTextContents, 9);
        sViewsWithIds.put(R.id.mapPreviewIcon, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CardHotelReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: 0 is the root CardView, 1 to 8 are views with expressions, and 9 and
        // 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardHotelReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.hotelImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.starText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit and replaces them with 0x4, so the first
        // pass draws all three groups of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that rewrites the fixed rooms-and-adults text, and it falls
                // inside both masks 0x5 and 0x6, so a full invalidation also redraws product and
                // reservation views.
                mDirtyFlags = 0x4L;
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
        // Two ids are recognised, each the one its setter reports to notifyPropertyChanged; any
        // other id returns false.
        if (31 == variableId) {
            setHotelProduct((com.garrodex.carlaandroid.models.hotel.HotelProduct) variable);
        }
        else if (33 == variableId) {
            setHotelReservation((com.garrodex.carlaandroid.models.Reservation.HotelReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelProduct(@Nullable com.garrodex.carlaandroid.models.hotel.HotelProduct HotelProduct) {
        // Bit 0x1 belongs to the product, so this change redraws only the star views.
        this.mHotelProduct = HotelProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHotelReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.HotelReservation HotelReservation) {
        // Bit 0x2 belongs to the reservation, so this change runs only the 0x6 branches.
        this.mHotelReservation = HotelReservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String hotelReservationConfirmationNo = null;
        int hotelProductVisibility = 0;
        java.lang.String hotelProductStars = null;
        java.lang.String hotelReservationAddress = null;
        java.lang.String hotelReservationDatePairDisplayable = null;
        java.lang.String starTextAndroidStringStarsValue = null;
        java.lang.String hotelReservationThumbnail = null;
        java.lang.String hotelReservationHotelName = null;

        synchronized(this) {
            // Taking and resetting the flags in one locked step means a setter that runs after
            // this point schedules a new pass rather than being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.hotel.HotelProduct hotelProduct = mHotelProduct;
        com.garrodex.carlaandroid.models.Reservation.HotelReservation hotelReservation = mHotelReservation;
        boolean hotelProductNull = false;

        // Runs for a product change or a full invalidation; for example, flags 0x1 make 0x1 & 0x5
        // nonzero but 0x1 & 0x6 zero, so the reservation views are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                if (hotelProduct != null) {
                    // read hotelProduct.stars
                    hotelProductStars = hotelProduct.getStars();
                }

                // read hotelProduct == null
            hotelProductNull = (hotelProduct) == (null);


            if ((dirtyFlags & 0x5L) != 0) {
                if (hotelProductNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



            // A null product hides both the star icon and the star text; stars then stays null and
            // is still passed to the format call.
            hotelProductVisibility = hotelProductNull ? View.GONE : View.VISIBLE;
            starTextAndroidStringStarsValue = java.lang.String.format(starText.getResources().getString(R.string.stars), hotelProductStars);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null reservation all five strings stay null, so each text view is given
                // null and the image loader receives a null thumbnail.
                if (hotelReservation != null) {
                    // read hotelReservation.hotelName
                    hotelReservationHotelName = hotelReservation.getHotelName();
                    // read hotelReservation.address
                    hotelReservationAddress = hotelReservation.getAddress();
                    // read hotelReservation.confirmationNo
                    hotelReservationConfirmationNo = hotelReservation.getConfirmationNo();
                    // read hotelReservation.thumbnail
                    hotelReservationThumbnail = hotelReservation.getThumbnail();
                    // read hotelReservation.datePairDisplayable
                    hotelReservationDatePairDisplayable = hotelReservation.getDatePairDisplayable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, and no center
            // mode is given.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.hotelImage, hotelReservationThumbnail, AppCompatResources.getDrawable(this.hotelImage.getContext(), R.drawable.image_hotel_placeholder), AppCompatResources.getDrawable(this.hotelImage.getContext(), R.drawable.image_hotel_placeholder), (com.garrodex.carlaandroid.models.CenterMode) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hotelReservationHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hotelReservationDatePairDisplayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, hotelReservationConfirmationNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hotelReservationAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(hotelProductVisibility);
            this.starText.setVisibility(hotelProductVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starText, starTextAndroidStringStarsValue);
        }
        // Only a full invalidation rewrites this line, because it reads no variable; setting
        // either variable alone leaves it untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            // fixed text: one room, two adults
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format(this.mboundView6.getResources().getString(R.string.x_room_y_adults), 1, 2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelProduct
        flag 1 (0x2L): hotelReservation
        flag 2 (0x4L): null
        flag 3 (0x8L): hotelProduct == null ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): hotelProduct == null ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}

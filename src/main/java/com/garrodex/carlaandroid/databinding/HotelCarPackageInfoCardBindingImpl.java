/*
 * Binds a hotel-and-car package card. Model objects and a title come in through the setters or
 * setVariable, and each setter records a dirty bit and asks for a rebind. executeBindings later
 * reads those bits and refreshes only the views they affect. The hotel name and date range come
 * from the reservation when one is set, and otherwise from the hotel product and the search
 * parameters. The car image, the car type text and a car section follow whether a car rental
 * product is present. mDirtyFlags is the state shared by the setters and executeBindings, and it
 * is guarded by synchronizing on this.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CarType;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.car.Car;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams;
import com.garrodex.carlaandroid.utils.BindingAdapters;

public class HotelCarPackageInfoCardBindingImpl extends HotelCarPackageInfoCardBinding {

    /**
     * No layouts are included into this one, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The two layouts here are found by id rather
     * than by binding tag, and they land in slots 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.packageInfoLayout, 7);
        sViewsWithIds.put(R.id.hotelInfoDetails, 8);
    }
    /**
     * These bound views have no id in the layout, so they are kept privately, taken from tagged
     * slots 1 to 5.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;

    public HotelCarPackageInfoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 come from the views' binding tags, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotelCarPackageInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the variables is observed for its own changes; that is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.carImage.setTag(null);
        this.hotelInfoCard.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings (0x21,
                // 0x2e, 0x2c, 0x2a, 0x20) includes it, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or full refresh is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than these five leave every variable untouched and make the method return
        // false. A value of the wrong type fails its cast.
        if (14 == variableId) {
            setCarRentalProduct((CarRentalProduct) variable);
        }
        else if (34 == variableId) {
            setHotelSearchParams((HotelSearchParams) variable);
        }
        else if (31 == variableId) {
            setHotelProduct((HotelProduct) variable);
        }
        else if (33 == variableId) {
            setHotelReservation((Reservation.HotelReservation) variable);
        }
        else if (80 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarRentalProduct(CarRentalProduct CarRentalProduct) {
        // Bit 0x1 marks the car rental product dirty. notifyPropertyChanged tells observers of
        // this binding, and requestRebind schedules executeBindings.
        this.mCarRentalProduct = CarRentalProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHotelSearchParams(HotelSearchParams HotelSearchParams) {
        // Bit 0x2 feeds only the date text, and only when no reservation is set.
        this.mHotelSearchParams = HotelSearchParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHotelProduct(HotelProduct HotelProduct) {
        // Bit 0x4 feeds only the hotel name, and only when no reservation is set.
        this.mHotelProduct = HotelProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHotelReservation(Reservation.HotelReservation HotelReservation) {
        // Bit 0x8 feeds both the name choice and the date choice, so executeBindings re-decides
        // both sources.
        this.mHotelReservation = HotelReservation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarRentalProduct carRentalProduct = mCarRentalProduct;
        HotelSearchParams hotelSearchParams = mHotelSearchParams;
        HotelProduct hotelProduct = mHotelProduct;
        Reservation.HotelReservation hotelReservation = mHotelReservation;
        int carRentalProductVisibility = 0;
        String carTypeValue = null;
        String carImageUrl = null;
        String hotelSearchParamsDatePairDisplayable = null;
        String hotelReservationHotelName = null;
        String hotelProductName = null;
        String hotelReservationDatePairDisplayable = null;
        String hotelReservationHotelNameOrHotelProductName = null;
        String hotelReservationDatePairDisplayableOrHotelSearchParamsDatePairDisplayable = null;
        Car carRentalProductCar = null;
        boolean carRentalProductNotNull = false;
        boolean hotelReservationNotNull = false;
        CarType carTypeDescription = null;

        // Car section, run on a new car rental product or a full refresh. A null product, or a
        // product whose car or type description is null, leaves both the image URL and the type
        // text null.
        if ((dirtyFlags & 0x21L) != 0) {
            // read carRentalProduct != null
            carRentalProductNotNull = carRentalProduct != null;
            if(carRentalProductNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read carRentalProduct.car
            if (carRentalProduct != null) {
                carRentalProductCar = carRentalProduct.getCar();
            }
            // read carRentalProduct != null ? 0 : 8
            carRentalProductVisibility = ((carRentalProductNotNull) ? (0) : (8));
            if (carRentalProductCar != null) {
                carImageUrl = carRentalProductCar.getImageUrl();
                carTypeDescription = carRentalProductCar.getTypeDescription();
            }
            // read carRentalProduct.car.typeDescription.value
            if (carTypeDescription != null) {
                carTypeValue = carTypeDescription.getValue();
            }
        }

        // 0x2e is the full refresh, search params, hotel product or reservation bit, so any input
        // to the name or the date text brings the code here.
        if ((dirtyFlags & 0x2eL) != 0) {
            // read hotelReservation != null
            hotelReservationNotNull = hotelReservation != null;
            // Name choice under mask 0x2c. 0x200 means the reservation's hotel name is read and
            // 0x100 means the product's name is read, so only the source that will be shown is
            // touched.
            if((dirtyFlags & 0x2cL) != 0) {
                if(hotelReservationNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Date choice under mask 0x2a. 0x800 selects the reservation's dates and 0x400 selects
            // the search parameters' dates.
            if((dirtyFlags & 0x2aL) != 0) {
                if(hotelReservationNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // These reads depend on the choice bits set above. Calling only setHotelProduct gives 0x4:
        // 0x2c matches, and with no reservation 0x100 is set, so only hotelProduct.getName() is
        // read. The date branch is skipped because 0x2a does not match 0x4.
        if ((dirtyFlags & 0x400L) != 0 && hotelSearchParams != null) {
            hotelSearchParamsDatePairDisplayable = hotelSearchParams.getDatePairDisplayable();
        }
        if ((dirtyFlags & 0x200L) != 0 && hotelReservation != null) {
            hotelReservationHotelName = hotelReservation.getHotelName();
        }
        if ((dirtyFlags & 0x100L) != 0 && hotelProduct != null) {
            hotelProductName = hotelProduct.getName();
        }
        if ((dirtyFlags & 0x800L) != 0 && hotelReservation != null) {
            hotelReservationDatePairDisplayable = hotelReservation.getDatePairDisplayable();
        }

        // A set reservation wins even when its own hotel name is null; the product name is then
        // ignored.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read hotelReservation != null ? hotelReservation.hotelName : hotelProduct.name
            hotelReservationHotelNameOrHotelProductName = ((hotelReservationNotNull) ? (hotelReservationHotelName) : (hotelProductName));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // read hotelReservation != null ? hotelReservation.datePairDisplayable : hotelSearchParams.datePairDisplayable
            hotelReservationDatePairDisplayableOrHotelSearchParamsDatePairDisplayable = ((hotelReservationNotNull) ? (hotelReservationDatePairDisplayable) : (hotelSearchParamsDatePairDisplayable));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // No placeholder or error drawable is given, and a null URL from a missing car is
            // passed through as it is.
            BindingAdapters.loadImage(this.carImage, carImageUrl, (Drawable) null, (Drawable) null, CenterMode.CENTER_INSIDE);
            // The type text and the car section share one visibility: 0 (VISIBLE) when a product
            // is present, 8 (GONE) when it is absent.
            this.mboundView2.setVisibility(carRentalProductVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, carTypeValue);
            this.mboundView5.setVisibility(carRentalProductVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, hotelReservationHotelNameOrHotelProductName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hotelReservationDatePairDisplayableOrHotelSearchParamsDatePairDisplayable);
        }
        // Runs only on a full refresh. It formats the x_room_y_adults resource with the fixed
        // values 1 and 2; no variable feeds this text.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, String.format(mboundView4.getResources().getString(R.string.x_room_y_adults), 1, 2));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x20 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

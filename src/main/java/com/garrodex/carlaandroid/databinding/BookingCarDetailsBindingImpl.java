/*
 * Binds a booking summary card from a car reservation, a car rental product, search arguments, a
 * fallback pickup date-time string and a show flag. It fills in the car image, name and supplier
 * logo, the pickup and drop-off locations, dates and times, and the card's visibility. Most
 * setters store their value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the outputs whose mask overlaps
 * them. While computing, it ORs in extra bits that record whether intermediate values were null,
 * and those bits decide which fallback sources are read. Bit 0x80 from invalidateAll overlaps
 * every mask, so the constructor's call to it forces a complete first pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.Car;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.car.DTL;
import com.garrodex.carlaandroid.models.car.DTLPair;
import com.garrodex.carlaandroid.models.car.Supplier;
import com.garrodex.carlaandroid.utils.BindingAdapters;

/**
 * Implements the setters declared by BookingCarDetailsBinding and the binding pass. Input bits are
 * 0x1 reservation, 0x2 shouldShow, 0x4 carBundle, 0x20 searchArgs, 0x40 pickupDateTime and 0x80
 * everything.
 */
public class BookingCarDetailsBindingImpl extends BookingCarDetailsBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 10 to 17 in the
        // bindings array. Slots 0 to 9 hold the views that are bound, and 18 in the public
        // constructor is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carDetailsLayout, 10);
        sViewsWithIds.put(R.id.yourCarText, 11);
        sViewsWithIds.put(R.id.dividerGuideLine, 12);
        sViewsWithIds.put(R.id.picupDropOffDetailsLayout, 13);
        sViewsWithIds.put(R.id.pickupImage, 14);
        sViewsWithIds.put(R.id.pickupTitle, 15);
        sViewsWithIds.put(R.id.dropOffImage, 16);
        sViewsWithIds.put(R.id.dropOffTitle, 17);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Every
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree once into an 18-slot array and hands that array to the private
     * constructor.
     */
    public BookingCarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookingCarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. Each index must be the slot that mapBindings filled for that view; a
        // mismatched type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (Guideline) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (ImageView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[11]
            );
        // Clears the tags on the bound views (slots 0 to 9) that mapBindings used to locate them.
        this.carImage.setTag(null);
        this.carName.setTag(null);
        this.dropOffDate.setTag(null);
        this.dropOffLocation.setTag(null);
        this.dropOffTime.setTag(null);
        this.pickupDate.setTag(null);
        this.pickupLocation.setTag(null);
        this.pickupTime.setTag(null);
        this.supplierLogo.setTag(null);
        this.viewLayout.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first pass to bind every output, because 0x80 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every output mask contains
                // it.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views change later, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x80 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; the ids are the same values the setters pass
        // to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException, and a null shouldShow throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (60 == variableId) {
            setReservation((Reservation.CarReservation) variable);
        }
        else if (64 == variableId) {
            setShouldShow((Boolean) variable);
        }
        else if (12 == variableId) {
            setCarBundle((CarRentalProduct) variable);
        }
        else if (50 == variableId) {
            setPickup((Station) variable);
        }
        else if (21 == variableId) {
            setDropOff((Station) variable);
        }
        else if (62 == variableId) {
            setSearchArgs((CSArgs) variable);
        }
        else if (51 == variableId) {
            setPickupDateTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation.CarReservation reservation) {
        // Bit 0x1 is in the masks for both location texts and for both date-time pairs, so a new
        // reservation refreshes all four.
        this.mReservation = reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setShouldShow(boolean shouldShow) {
        // Bit 0x2 appears only in the visibility mask 0x82, so this refreshes nothing but the
        // card's visibility.
        this.mShouldShow = shouldShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCarBundle(@Nullable CarRentalProduct carBundle) {
        // Bit 0x4 refreshes the car image, name and logo (mask 0x84), and also the location texts
        // (mask 0x85), because the product's station pair is a fallback source for both locations.
        this.mCarBundle = carBundle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPickup(@Nullable Station pickup) {
        // Stores the station only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mPickup = pickup;
    }
    @Override
    public void setDropOff(@Nullable Station dropOff) {
        // Like setPickup, it only stores the value, without a dirty bit or a rebind.
        this.mDropOff = dropOff;
    }
    @Override
    public void setSearchArgs(@Nullable CSArgs searchArgs) {
        // Bit 0x20 is in the pickup and drop-off date masks only, because search arguments serve
        // solely as a date-time fallback.
        this.mSearchArgs = searchArgs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPickupDateTime(@Nullable String pickupDateTime) {
        // Bit 0x40 is only in the pickup date mask 0xe1.
        this.mPickupDateTime = pickupDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Computes every output whose inputs changed, then applies them to the views under the same
     * masks. The intermediate null checks add bits to the local copy of the flags. Those bits
     * steer later blocks into reading fallback values only when the preferred value was null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass, instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reservation.CarReservation reservation = mReservation;
        boolean shouldShow = mShouldShow;
        CarRentalProduct carBundle = mCarBundle;
        CSArgs searchArgs = mSearchArgs;
        String pickupDateTime = mPickupDateTime;
        // Starts true and is cleared only once a non-null drop-off location is found. If it stays
        // true, the drop-off text falls back to reservation.wherePickup.
        boolean dropOffFailSafeLocationJavaLangObjectNull = true;
        boolean useWherePickupForDropOff = false;
        String reservationWherePickup;
        boolean reservationWherePickupJavaLangObjectNull;
        DTLPair reservationDtl;
        DTL reservationDtlPickup;
        String reservationDtlPickupDateTime;
        boolean reservationDtlPickupDateTimeJavaLangObjectNull;
        DTL reservationDtlDropOff;
        String reservationDtlDropOffFailSafeLocation;
        boolean reservationDtlDropOffFailSafeLocationJavaLangObjectNull;
        String reservationDtlDropOffDateTime;
        boolean reservationDtlDropOffDateTimeJavaLangObjectNull;

        // Mask 0xe5 covers reservation, carBundle, searchArgs, pickupDateTime and everything. Each
        // skipped branch sets its locals to null or false so they are definitely assigned for the
        // later blocks.
        if ((dirtyFlags & 0xe5L) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                    // read reservation.wherePickup
                    if (reservation != null) {
                        reservationWherePickup = reservation.getWherePickup();
                    }
                    else {
                        reservationWherePickup = null;
                    }
                    reservationWherePickupJavaLangObjectNull = reservationWherePickup == null;
                // Bit 0x8000 means wherePickup is null, which later triggers reading the pickup
                // failSafeLocation; bit 0x4000 means it is present.
                if((dirtyFlags & 0x85L) != 0) {
                    if(reservationWherePickupJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                reservationWherePickupJavaLangObjectNull = false;
                reservationWherePickup = null;
            }
                // read reservation.dtl
                if (reservation != null) {
                    // Read whenever 0xe5 matches, because both the pickup branch and the drop-off
                    // branch below need dtl.
                    reservationDtl = reservation.getDtl();
                }
                else {
                    reservationDtl = null;
                }

            // Pickup date inputs, guarded by mask 0xe1: reservation, searchArgs, pickupDateTime or
            // everything.
            if ((dirtyFlags & 0xe1L) != 0) {
                    // read reservation.dtl.pickup
                    if (reservationDtl != null) {
                        reservationDtlPickup = reservationDtl.getPickup();
                    }
                    else {
                        reservationDtlPickup = null;
                    }
                    // read reservation.dtl.pickup.dateTime
                    if (reservationDtlPickup != null) {
                        reservationDtlPickupDateTime = reservationDtlPickup.getDateTime();
                    }
                    else {
                        reservationDtlPickupDateTime = null;
                    }
                    reservationDtlPickupDateTimeJavaLangObjectNull = reservationDtlPickupDateTime == null;
                if((dirtyFlags & 0x4000e1L) != 0) {
                    // Bit 0x200 (null) makes the searchArgs block read pickupDateTime as a
                    // fallback. Bit 0x100 (present) lets the later block read the value again.
                    if(reservationDtlPickupDateTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                reservationDtlPickupDateTimeJavaLangObjectNull = false;
                reservationDtlPickup = null;
                reservationDtlPickupDateTime = null;
            }

            if ((dirtyFlags & 0xa5L) != 0) {
                    // read reservation.dtl.dropOff
                    if (reservationDtl != null) {
                        reservationDtlDropOff = reservationDtl.getDropOff();
                    }
                    else {
                        reservationDtlDropOff = null;
                    }

                // The failSafeLocation matters only for the location texts (mask 0x85). Bit 0x800
                // (null) triggers reading the product's station-pair drop-off location instead.
                if((dirtyFlags & 0x85L) != 0) {
                    // read reservation.dtl.dropOff.failSafeLocation
                    if(reservationDtlDropOff != null) {
                        reservationDtlDropOffFailSafeLocation = reservationDtlDropOff.getFailSafeLocation();
                    }
                    else {
                        reservationDtlDropOffFailSafeLocation = null;
                    }
                    reservationDtlDropOffFailSafeLocationJavaLangObjectNull = reservationDtlDropOffFailSafeLocation == null;
                    if((dirtyFlags & 0x1085L) != 0) {
                        if(reservationDtlDropOffFailSafeLocationJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                else {
                    reservationDtlDropOffFailSafeLocationJavaLangObjectNull = false;
                    reservationDtlDropOffFailSafeLocation = null;
                }
                // Drop-off date inputs (mask 0xa1). Bit 0x20000 (null) makes the searchArgs block
                // read dropOffDateTime instead.
                if ((dirtyFlags & 0xa1L) != 0) {
                    // read reservation.dtl.dropOff.dateTime
                    if(reservationDtlDropOff != null) {
                        reservationDtlDropOffDateTime = reservationDtlDropOff.getDateTime();
                    }
                    else {
                        reservationDtlDropOffDateTime = null;
                    }
                    reservationDtlDropOffDateTimeJavaLangObjectNull = reservationDtlDropOffDateTime == null;
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(reservationDtlDropOffDateTimeJavaLangObjectNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                else {
                    reservationDtlDropOffDateTimeJavaLangObjectNull = false;
                    reservationDtlDropOffDateTime = null;
                }
            }
            else {
                reservationDtlDropOffFailSafeLocationJavaLangObjectNull = false;
                reservationDtlDropOffDateTimeJavaLangObjectNull = false;
                reservationDtlDropOff = null;
                reservationDtlDropOffFailSafeLocation = null;
                reservationDtlDropOffDateTime = null;
            }
        }
        else {
            reservationWherePickupJavaLangObjectNull = false;
            reservationDtlPickupDateTimeJavaLangObjectNull = false;
            reservationDtlDropOffFailSafeLocationJavaLangObjectNull = false;
            reservationDtlDropOffDateTimeJavaLangObjectNull = false;
            reservationDtl = null;
            reservationWherePickup = null;
            reservationDtlPickup = null;
            reservationDtlPickupDateTime = null;
            reservationDtlDropOff = null;
            reservationDtlDropOffFailSafeLocation = null;
            reservationDtlDropOffDateTime = null;
        }

        int shouldShowViewVISIBLEViewGONE;
        // Bits 0x200000 and 0x100000 record which branch was taken. GONE removes the card from the
        // layout rather than just hiding it.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(shouldShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read shouldShow ? View.VISIBLE : View.GONE
                shouldShowViewVISIBLEViewGONE = shouldShow ? View.VISIBLE : View.GONE;
        }
        else {
            // This 0 is never applied, because the visibility update is guarded by the same 0x82
            // mask.
            shouldShowViewVISIBLEViewGONE = 0;
        }

        String carBundleCarName;
        String carBundleSupplierLogoUrl;
        String carBundleCarImageUrl;
        // A null carBundle or car leaves all three strings null, and those nulls are passed on to
        // the adapters unchanged.
        if ((dirtyFlags & 0x84L) != 0) {
                Car carBundleCar;
                Supplier carBundleSupplier;
                // read carBundle.car, carBundle.supplier
                if (carBundle != null) {
                    carBundleCar = carBundle.getCar();
                    carBundleSupplier = carBundle.getSupplier();
                }
                else {
                    carBundleCar = null;
                    carBundleSupplier = null;
                }

                // read carBundle.car.imageUrl, carBundle.car.name
                if (carBundleCar != null) {
                    carBundleCarImageUrl = carBundleCar.getImageUrl();
                    carBundleCarName = carBundleCar.getName();
                }
                else {
                    carBundleCarName = null;
                    carBundleCarImageUrl = null;
                }

                // read carBundle.supplier.logoUrl
                if (carBundleSupplier != null) {
                    carBundleSupplierLogoUrl = carBundleSupplier.getLogoUrl();
                }
                else {
                    carBundleSupplierLogoUrl = null;
                }
        }
        else {
            carBundleCarName = null;
            carBundleSupplierLogoUrl = null;
            carBundleCarImageUrl = null;
        }

        String reservationDtlPickupFailSafeLocation;
        boolean reservationDtlPickupFailSafeLocationJavaLangObjectNull;
        // Mask 0x8500 means wherePickup was null, the pickup dateTime was present, or the drop-off
        // failSafeLocation was present; this block reads the reservation values along those paths
        // again.
        if ((dirtyFlags & 0x8500L) != 0) {
                // read reservation.dtl
                if (reservation != null) {
                    reservationDtl = reservation.getDtl();
                }

            if ((dirtyFlags & 0x8100L) != 0) {
                    // read reservation.dtl.pickup
                    if (reservationDtl != null) {
                        reservationDtlPickup = reservationDtl.getPickup();
                    }
                    // read reservation.dtl.pickup.dateTime
                    if ((dirtyFlags & 0x100L) != 0 && reservationDtlPickup != null) {
                        reservationDtlPickupDateTime = reservationDtlPickup.getDateTime();
                    }
                // The pickup failSafeLocation is needed only when wherePickup is null (0x8000),
                // because otherwise wherePickup is shown. Bit 0x80000 marks that this value is
                // null too, which triggers the station-pair fallback.
                if((dirtyFlags & 0x8000L) != 0) {
                    // read reservation.dtl.pickup.failSafeLocation
                    if(reservationDtlPickup != null) {
                        reservationDtlPickupFailSafeLocation = reservationDtlPickup.getFailSafeLocation();
                    }
                    else {
                        reservationDtlPickupFailSafeLocation = null;
                    }
                    reservationDtlPickupFailSafeLocationJavaLangObjectNull = reservationDtlPickupFailSafeLocation == null;
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(reservationDtlPickupFailSafeLocationJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                else {
                    reservationDtlPickupFailSafeLocationJavaLangObjectNull = false;
                    reservationDtlPickupFailSafeLocation = null;
                }
            }
            else {
                reservationDtlPickupFailSafeLocationJavaLangObjectNull = false;
                reservationDtlPickupFailSafeLocation = null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // read reservation.dtl.dropOff.failSafeLocation
                    if (reservationDtl != null) {
                        reservationDtlDropOff = reservationDtl.getDropOff();
                    }
                    if(reservationDtlDropOff != null) {
                        reservationDtlDropOffFailSafeLocation = reservationDtlDropOff.getFailSafeLocation();
                    }
            }
        }
        else {
            reservationDtlPickupFailSafeLocationJavaLangObjectNull = false;
            reservationDtlPickupFailSafeLocation = null;
        }

        PDPair carBundleStationPair;
        String carBundleStationPairDropOffFailSafeLocation;
        // Runs only when the reservation's drop-off failSafeLocation was null (0x800). Any null
        // along the carBundle, stationPair, dropOff chain yields null.
        if ((dirtyFlags & 0x800L) != 0) {
                // read carBundle.stationPair
                if (carBundle != null) {
                    carBundleStationPair = carBundle.getStationPair();
                }
                else {
                    carBundleStationPair = null;
                }
                // read carBundle.stationPair.dropOff
                Station carBundleStationPairDropOff;
                if (carBundleStationPair != null) {
                    carBundleStationPairDropOff = carBundleStationPair.getDropOff();
                }
                else {
                    carBundleStationPairDropOff = null;
                }
                // read carBundle.stationPair.dropOff.failSafeLocation
                carBundleStationPairDropOffFailSafeLocation = carBundleStationPairDropOff != null ? carBundleStationPairDropOff.getFailSafeLocation() : null;
        }
        else {
            carBundleStationPair = null;
            carBundleStationPairDropOffFailSafeLocation = null;
        }

        String searchArgsPickupDateTime;
        String searchArgsDropOffDateTime;
        // Search arguments are consulted only for a date-time that the reservation lacked. For
        // example, if the reservation has a pickup time but no drop-off time, only bit 0x20000 is
        // set, so only dropOffDateTime is read.
        if ((dirtyFlags & 0x20200L) != 0) {
                // read searchArgs.pickupDateTime
                searchArgsPickupDateTime = (dirtyFlags & 0x200L) != 0 && searchArgs != null ? searchArgs.getPickupDateTime() : null;
                // read searchArgs.dropOffDateTime
                searchArgsDropOffDateTime = (dirtyFlags & 0x20000L) != 0 && searchArgs != null ? searchArgs.getDropOffDateTime() : null;
        }
        else {
            searchArgsDropOffDateTime = null;
            searchArgsPickupDateTime = null;
        }

        boolean pickupDateTimeJavaLangObjectNull;
        // Bit 0x800000 means neither the reservation nor the search arguments gave a pickup time,
        // so the pickupDateTime variable is used further down.
        if ((dirtyFlags & 0xe1L) != 0) {
                // reservation.dtl.pickup.dateTime, falling back to searchArgs.pickupDateTime
                if (reservationDtlPickupDateTimeJavaLangObjectNull) {
                    reservationDtlPickupDateTime = searchArgsPickupDateTime;
                }
                pickupDateTimeJavaLangObjectNull = reservationDtlPickupDateTime == null;
            if((dirtyFlags & 0xe1L) != 0) {
                dirtyFlags |= pickupDateTimeJavaLangObjectNull ? 0x800000L : 0x400000L;
            }
        }
        else {
            pickupDateTimeJavaLangObjectNull = false;
            reservationDtlPickupDateTime = null;
        }

        // If the reservation's drop-off failSafeLocation is null, the product's drop-off
        // failSafeLocation takes its place. If that one is also null, the flag stays true and the
        // drop-off text becomes reservation.wherePickup.
        if ((dirtyFlags & 0x85L) != 0) {
                // reservation.dtl.dropOff.failSafeLocation, falling back to carBundle.stationPair.dropOff.failSafeLocation
                if (reservationDtlDropOffFailSafeLocationJavaLangObjectNull) {
                    reservationDtlDropOffFailSafeLocation = carBundleStationPairDropOffFailSafeLocation;
                }
                if (reservationDtlDropOffFailSafeLocation != null) {
                    dropOffFailSafeLocationJavaLangObjectNull = false;
                }
            if((dirtyFlags & 0x85L) != 0) {
                dirtyFlags |= dropOffFailSafeLocationJavaLangObjectNull ? 0x2000L : 0x1000L;
            }
                useWherePickupForDropOff = dropOffFailSafeLocationJavaLangObjectNull;
        }
        else {
            reservationDtlDropOffFailSafeLocation = null;
        }

        String dropOffDateTime;
        // There is no third source: if both the reservation and the search arguments lack a
        // drop-off time, the date and time views receive null.
        if ((dirtyFlags & 0xa1L) != 0) {
                // reservation.dtl.dropOff.dateTime, falling back to searchArgs.dropOffDateTime
                dropOffDateTime = reservationDtlDropOffDateTimeJavaLangObjectNull ? searchArgsDropOffDateTime : reservationDtlDropOffDateTime;
        }
        else {
            dropOffDateTime = null;
        }

        String dropOffLocationText = (dirtyFlags & 0x85L) != 0 ? (useWherePickupForDropOff ? reservationWherePickup : reservationDtlDropOffFailSafeLocation) : null;

        String carBundleStationPairPickupFailSafeLocation;
        // Runs only when wherePickup and the reservation's pickup failSafeLocation were both null
        // (0x80000).
        if ((dirtyFlags & 0x80000L) != 0) {
                // read carBundle.stationPair
                if (carBundle != null) {
                    carBundleStationPair = carBundle.getStationPair();
                }
                // read carBundle.stationPair.pickup
                Station carBundleStationPairPickup;
                if (carBundleStationPair != null) {
                    carBundleStationPairPickup = carBundleStationPair.getPickup();
                }
                else {
                    carBundleStationPairPickup = null;
                }
                // read carBundle.stationPair.pickup.failSafeLocation
                if (carBundleStationPairPickup != null) {
                    carBundleStationPairPickupFailSafeLocation = carBundleStationPairPickup.getFailSafeLocation();
                }
                else {
                    carBundleStationPairPickupFailSafeLocation = null;
                }
        }
        else {
            carBundleStationPairPickupFailSafeLocation = null;
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            // reservation.dtl.pickup.failSafeLocation, falling back to carBundle.stationPair.pickup.failSafeLocation
            if (reservationDtlPickupFailSafeLocationJavaLangObjectNull) {
                reservationDtlPickupFailSafeLocation = carBundleStationPairPickupFailSafeLocation;
            }
        }
        else {
            reservationDtlPickupFailSafeLocation = null;
        }

        // Priority is reservation dtl pickup dateTime, then searchArgs.pickupDateTime, then the
        // pickupDateTime variable. For example, with a null reservation and null searchArgs, the
        // mPickupDateTime value is the one shown.
        if ((dirtyFlags & 0xe1L) != 0) {
            // the pickupDateTime variable is used only when neither reservation nor search args give one
            if (!pickupDateTimeJavaLangObjectNull) {
                pickupDateTime = reservationDtlPickupDateTime;
            }
        }
        else {
            pickupDateTime = null;
        }

        // The pickup text prefers wherePickup, then the reservation's pickup failSafeLocation,
        // then the product's. This is the reverse of the drop-off text, which tries
        // failSafeLocations first and uses wherePickup last.
        String pickupLocationText = (dirtyFlags & 0x85L) != 0 ? (reservationWherePickupJavaLangObjectNull ? reservationDtlPickupFailSafeLocation : reservationWherePickup) : null;

        // Each view update is guarded by the mask of its own inputs, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x84L) != 0) {
                // Passes null as the first drawable argument and the broken_car_photo_new drawable
                // as the second.
                BindingAdapters.loadCarImage(this.carImage, carBundleCarImageUrl, (Drawable) null, AppCompatResources.getDrawable(this.carImage.getContext(), R.drawable.broken_car_photo_new), CenterMode.CENTER_INSIDE);
                TextViewBindingAdapter.setText(this.carName, carBundleCarName);
                BindingAdapters.loadImage(this.supplierLogo, carBundleSupplierLogoUrl, (Drawable) null, (Drawable) null, CenterMode.CENTER_INSIDE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                // The same date-time string feeds both the date view and the time view; the
                // adapters split it.
                BindingAdapters.toDate(this.dropOffDate, dropOffDateTime);
                BindingAdapters.toTime(this.dropOffTime, dropOffDateTime);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                TextViewBindingAdapter.setText(this.dropOffLocation, dropOffLocationText);
                TextViewBindingAdapter.setText(this.pickupLocation, pickupLocationText);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
                BindingAdapters.toDate(this.pickupDate, pickupDateTime);
                BindingAdapters.toTime(this.pickupTime, pickupDateTime);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                this.viewLayout.setVisibility(shouldShowViewVISIBLEViewGONE);
        }
    }

    /**
     * No observable fields are registered (the count passed to the superclass is 0), so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Fills the pickup layout's location and time text from up to four bound sources, taking the first
 * non-null value in a fixed order. Setters store a variable, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then takes those flags, adds a bit for each null check, and
 * uses the bits to choose which getters to call and which views to update. Time comes from the
 * reservation's dtl pickup dateTime, else searchArgs' pickupDateTime, else the bound
 * pickupDateTime. Location comes from the reservation's wherePickup, else its dtl pickup
 * failSafeLocation, else the station's failSafeLocation.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.DTL;
import com.garrodex.carlaandroid.models.car.DTLPair;
import com.garrodex.carlaandroid.utils.BindingAdapters;

public class LayoutPickupBindingImpl extends LayoutPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the four views no expression touches to their slots in the bindings
     * array. Slots 0 to 2, the root and the two views whose text is bound, are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickupImage, 3);
        sViewsWithIds.put(R.id.pickupTitle, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.pickupDate, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPickupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven views indexed by slot, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPickupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: location is slot 1 and time is slot 2, while line,
        // date, image and title come from slots 5, 6, 3 and 4. A wrong index would surface as a
        // ClassCastException or a miswired field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and the two bound views are cleared after mapping, then setRootTag tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.pickupLocation.setTag(null);
        this.pickupTime.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass treats every view as dirty and fills both texts
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone marks everything stale, because every mask
                // tested in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (60 == variableId) {
            setReservation((Reservation.CarReservation) variable);
        }
        else if (62 == variableId) {
            setSearchArgs((CSArgs) variable);
        }
        else if (50 == variableId) {
            setPickup((Station) variable);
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
    public void setReservation(@Nullable Reservation.CarReservation Reservation) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value. The id passed to notifyPropertyChanged is the one setVariable maps
        // to this setter. The other three setters follow the same steps with bits 0x2, 0x4 and
        // 0x8.
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSearchArgs(@Nullable CSArgs SearchArgs) {
        this.mSearchArgs = SearchArgs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPickup(@Nullable Station Pickup) {
        this.mPickup = Pickup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPickupDateTime(@Nullable String PickupDateTime) {
        this.mPickupDateTime = PickupDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives a count of zero), so there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reservation.CarReservation reservation = mReservation;
        CSArgs searchArgs = mSearchArgs;
        Station pickup = mPickup;
        String pickupDateTime = mPickupDateTime;
        boolean resolvedDateTimeIsNull = true;
        boolean useBoundPickupDateTime = false;
        DTLPair dtl = null;
        DTL carPickup = null;
        String dateTime = null;
        boolean dateTimeIsNull = false;
        String wherePickup = null;
        boolean wherePickupIsNull = false;
        String failSafeLocation = null;
        boolean failSafeLocationIsNull = false;

        // 0x1f covers any variable bit or the full-refresh bit. The bits from 0x20 upward are only
        // ever added to this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b covers every source of the time text (reservation, searchArgs, pickupDateTime,
            // full refresh) but not the station, which never affects time.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read reservation.dtl
                    if (reservation != null) {
                        dtl = reservation.getDtl();
                    }
                    // read reservation.dtl.pickup
                    if (dtl != null) {
                        carPickup = dtl.getPickup();
                    }
                    // read reservation.dtl.pickup.dateTime
                    if (carPickup != null) {
                        dateTime = carPickup.getDateTime();
                    }
                    // A null at any step of the reservation chain, including a null reservation,
                    // counts as no date time and selects the searchArgs fallback through 0x40.
                    // Otherwise 0x20 records that the reservation value is used.
                    dateTimeIsNull = dateTime == null;
                if((dirtyFlags & 0x9bL) != 0) {
                    if(dateTimeIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x15 covers every source of the location text: reservation, station and full
            // refresh, but not searchArgs or pickupDateTime.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read reservation.wherePickup
                    if (reservation != null) {
                        wherePickup = reservation.getWherePickup();
                    }
                    // A null wherePickup sets 0x1000, which requests the fail-safe lookups below.
                    // A non-null one sets 0x800 and skips them.
                    wherePickupIsNull = wherePickup == null;
                if((dirtyFlags & 0x15L) != 0) {
                    if(wherePickupIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Entered when the reservation date time is used (0x20) or wherePickup is null (0x1000).
        // The dtl chain is walked again because the first walk only runs when a time source is
        // dirty, which is not the case after setPickup alone.
        if ((dirtyFlags & 0x1020L) != 0) {

                if (reservation != null) {
                    dtl = reservation.getDtl();
                }
                if (dtl != null) {
                    carPickup = dtl.getPickup();
                }
                if ((dirtyFlags & 0x20L) != 0 && carPickup != null) {
                    dateTime = carPickup.getDateTime();
                }
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read reservation.dtl.pickup.failSafeLocation
                    if (carPickup != null) {
                        failSafeLocation = carPickup.getFailSafeLocation();
                    }
                    // When the reservation's own fail-safe location is also null, 0x400 asks for
                    // the station's value; 0x200 keeps the reservation's value.
                    failSafeLocationIsNull = failSafeLocation == null;
                if((dirtyFlags & 0x1000L) != 0) {
                    if(failSafeLocationIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // read searchArgs.pickupDateTime
        String searchArgsPickupDateTime = ((dirtyFlags & 0x40L) != 0 && searchArgs != null) ? searchArgs.getPickupDateTime() : null;

        // The reservation value wins. Otherwise the searchArgs value read just above is used; it
        // is only fetched under 0x40, so it stays null whenever the reservation supplied a time.
        if ((dirtyFlags & 0x1bL) != 0) {

                // reservation.dtl.pickup.dateTime == null ? searchArgs.pickupDateTime : reservation.dtl.pickup.dateTime
                if (dateTimeIsNull) {
                    dateTime = searchArgsPickupDateTime;
                }
                // If both are null, useBoundPickupDateTime keeps mPickupDateTime as the last
                // fallback. 0x100 or 0x80 records which branch was taken.
                resolvedDateTimeIsNull = dateTime == null;
            if((dirtyFlags & 0x1bL) != 0) {
                    dirtyFlags |= resolvedDateTimeIsNull ? 0x100L : 0x80L;
            }
                useBoundPickupDateTime = resolvedDateTimeIsNull;
        }
        else {
                // With no time source dirty the value is discarded, and pickupTime is not touched
                // below.
                dateTime = null;
        }

        // read pickup.failSafeLocation
        String stationFailSafeLocation = ((dirtyFlags & 0x400L) != 0 && pickup != null) ? pickup.getFailSafeLocation() : null;

        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
                // falls back to the bound pickupDateTime when no date time is known
                if (!useBoundPickupDateTime) {
                    // Example: reservation dateTime is null, searchArgs pickupDateTime is null and
                    // the bound string is set. Then resolvedDateTimeIsNull is true and the bound
                    // string reaches toTime unchanged. When the reservation value is non-null, it
                    // replaces the bound string.
                    pickupDateTime = dateTime;
                }
        }
        else {
                pickupDateTime = null;
        }
        // The fail-safe value only matters when wherePickup was null. In that case the station
        // value, fetched only under 0x400, replaces a null reservation fail-safe location.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (failSafeLocationIsNull) {
                    failSafeLocation = stationFailSafeLocation;
                }
        }
        else {
                failSafeLocation = null;
        }

        // reservation.wherePickup == null ? failSafeLocation : reservation.wherePickup
        String location = ((dirtyFlags & 0x15L) != 0) ? (wherePickupIsNull ? failSafeLocation : wherePickup) : null;

        // Example: after only setPickup, dirtyFlags is 0x4, so the time block is skipped. With a
        // null reservation, wherePickup is null (0x1000) and carPickup is null (0x400), so the
        // station's failSafeLocation becomes the location text.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.pickupLocation, location);
        }
        // BindingAdapters.toTime receives the resolved string, which is still null when all three
        // time sources are null.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.toTime(this.pickupTime, pickupDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): searchArgs
        flag 2 (0x4L): pickup
        flag 3 (0x8L): pickupDateTime
        flag 4 (0x10L): null
        flag 5 (0x20L): reservation.dtl.pickup.dateTime == null ? ... : ... (false)
        flag 6 (0x40L): reservation.dtl.pickup.dateTime == null ? ... : ... (true)
        flag 7 (0x80L): resolved date time == null ? ... : ... (false)
        flag 8 (0x100L): resolved date time == null ? ... : ... (true)
        flag 9 (0x200L): reservation.dtl.pickup.failSafeLocation == null ? ... : ... (false)
        flag 10 (0x400L): reservation.dtl.pickup.failSafeLocation == null ? ... : ... (true)
        flag 11 (0x800L): reservation.wherePickup == null ? ... : ... (false)
        flag 12 (0x1000L): reservation.wherePickup == null ? ... : ... (true)
    flag mapping end*/
}

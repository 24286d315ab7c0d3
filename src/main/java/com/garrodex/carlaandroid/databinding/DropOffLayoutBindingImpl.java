/*
 * Implements the drop-off binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later reads and clears those bits and recomputes only the
 * text views affected. The location line uses the reservation's drop-off fail-safe location, else
 * the bound station's, else the reservation's pickup place. The time line uses the reservation's
 * drop-off date-time, else the search arguments' one, else the string from setDropOffDateTime.
 * Bits 0x1, 0x2, 0x4 and 0x8 mark reservation, search args, date-time string and station, 0x20
 * marks a full invalidation, and higher bits record which fallback was taken during a pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.DTL;
import com.garrodex.carlaandroid.models.car.DTLPair;
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams;
import com.garrodex.carlaandroid.utils.BindingAdapters;

public class DropOffLayoutBindingImpl extends DropOffLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the dropOffDate id to slot 3 of the four-slot bindings array, so mapBindings stores
        // that view there, while slots 0 to 2 hold the root, location and time views.
        sViewsWithIds.put(R.id.dropOffDate, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DropOffLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DropOffLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the root, location and time views; dropOffDate
        // was found by id instead, so its tag is left as is.
        this.dropOffLoc.setTag(null);
        this.dropOffTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both text views even before
        // any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 alone passes every later
                // mask check (0x2f, 0x29, 0x27), so the whole layout is recomputed.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged, and
        // any other id leaves all state untouched and returns false.
        if (60 == variableId) {
            setReservation((Reservation.CarReservation) variable);
        }
        else if (62 == variableId) {
            setSearchArgs((CSArgs) variable);
        }
        else if (22 == variableId) {
            setDropOffDateTime((String) variable);
        }
        else if (21 == variableId) {
            setDropOff((Station) variable);
        }
        else if (16 == variableId) {
            setCarSearchParams((HotelSearchWithCarsParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        // The bit is set under the same lock executeBindings uses to snapshot and clear the flags,
        // so a bit set during a pass is kept and picked up by the next rebind.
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
    public void setDropOffDateTime(@Nullable String DropOffDateTime) {
        this.mDropOffDateTime = DropOffDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setDropOff(@Nullable Station DropOff) {
        this.mDropOff = DropOff;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setCarSearchParams(@Nullable HotelSearchWithCarsParams CarSearchParams) {
        this.mCarSearchParams = CarSearchParams;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying the flags and zeroing the field at once lets setters called during this pass
            // mark new bits for a later pass.
            mDirtyFlags = 0;
        }
        Reservation.CarReservation reservation = mReservation;
        CSArgs searchArgs = mSearchArgs;
        String dropOffStringValue = mDropOffDateTime;
        Station dropOffStation = mDropOff;
        DTLPair reservationDtl = null;
        DTL reservationDtlDropOff = null;
        String reservationDtlDropOffFailSafeLocation = null;
        boolean failSafeLocationMissing = false;
        String reservationDtlDropOffDateTime = null;
        boolean dateTimeMissing = false;
        // 0x2f covers every input bit plus 0x20. Inside it, the location work runs for 0x29
        // (reservation, station, full refresh) and the time work runs for 0x27 (reservation,
        // search args, date-time string, full refresh).
        if ((dirtyFlags & 0x2fL) != 0) {
                if (reservation != null) {
                        reservationDtl = reservation.getDtl();
                }
                if (reservationDtl != null) {
                        reservationDtlDropOff = reservationDtl.getDropOff();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (reservationDtlDropOff != null) {
                                reservationDtlDropOffFailSafeLocation = reservationDtlDropOff.getFailSafeLocation();
                        }
                        // A null reservation, dtl or drop-off leaves the location null here, which
                        // selects the station fallback.
                        failSafeLocationMissing = reservationDtlDropOffFailSafeLocation == null;
                        if ((dirtyFlags & 0x129L) != 0) {
                                if (failSafeLocationMissing) {
                                        // 0x80 means read the station's location, and 0x40 means
                                        // the reservation's own location is present.
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                }
                if ((dirtyFlags & 0x27L) != 0) {
                        if (reservationDtlDropOff != null) {
                                reservationDtlDropOffDateTime = reservationDtlDropOff.getDateTime();
                        }
                        dateTimeMissing = reservationDtlDropOffDateTime == null;
                        if ((dirtyFlags & 0x427L) != 0) {
                                if (dateTimeMissing) {
                                        // 0x2000 means read the search arguments' date-time, and
                                        // 0x1000 means the reservation's own date-time is present.
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                }
        }
        // When a present-value branch was flagged, the reservation's drop-off location or
        // date-time is read again for it from the same reservation.
        if ((dirtyFlags & 0x1040L) != 0) {
                if (reservation != null) {
                        reservationDtl = reservation.getDtl();
                }
                if (reservationDtl != null) {
                        reservationDtlDropOff = reservationDtl.getDropOff();
                }
                if ((dirtyFlags & 0x40L) != 0 && reservationDtlDropOff != null) {
                        reservationDtlDropOffFailSafeLocation = reservationDtlDropOff.getFailSafeLocation();
                }
                if ((dirtyFlags & 0x1000L) != 0 && reservationDtlDropOff != null) {
                        reservationDtlDropOffDateTime = reservationDtlDropOff.getDateTime();
                }
        }
        String searchArgsDropOffDateTime = (dirtyFlags & 0x2000L) != 0 && searchArgs != null ? searchArgs.getDropOffDateTime() : null;
        String dropOffStationFailSafeLocation = (dirtyFlags & 0x80L) != 0 && dropOffStation != null ? dropOffStation.getFailSafeLocation() : null;

        // the reservation's location falls back to the station, then to the reservation's pickup place
        boolean locationMissing = false;
        if ((dirtyFlags & 0x29L) != 0) {
                if (failSafeLocationMissing) {
                        reservationDtlDropOffFailSafeLocation = dropOffStationFailSafeLocation;
                }
                locationMissing = reservationDtlDropOffFailSafeLocation == null;
                if (locationMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        else {
                // With no location input dirty, the location view is not updated this pass, so the
                // value is simply cleared.
                reservationDtlDropOffFailSafeLocation = null;
        }

        // the reservation's time falls back to the search's time, then to the bound drop-off time
        boolean timeMissing = false;
        // Example: if the reservation's drop-off date-time is null and the search args return a
        // value, 0x2000 was set, that value replaces the null, timeMissing is false, and it
        // becomes the displayed string; if the search args value is also null, dropOffStringValue
        // keeps mDropOffDateTime.
        if ((dirtyFlags & 0x27L) != 0) {
                if (dateTimeMissing) {
                        reservationDtlDropOffDateTime = searchArgsDropOffDateTime;
                }
                timeMissing = reservationDtlDropOffDateTime == null;
                dirtyFlags |= timeMissing ? 0x800L : 0x400L;
        }
        else {
                reservationDtlDropOffDateTime = null;
        }
        String reservationWherePickup = (dirtyFlags & 0x200L) != 0 && reservation != null ? reservation.getWherePickup() : null;
        String dropOffLocation = (dirtyFlags & 0x29L) != 0 ? (locationMissing ? reservationWherePickup : reservationDtlDropOffFailSafeLocation) : null;
        if ((dirtyFlags & 0x27L) != 0) {
                if (!timeMissing) {
                        dropOffStringValue = reservationDtlDropOffDateTime;
                }
        }
        else {
                // Example: after only setDropOff the flags are 0x8, which misses 0x27, so the time
                // is neither recomputed nor written to dropOffTime.
                dropOffStringValue = null;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.dropOffLoc, dropOffLocation);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The raw string, possibly null, goes to BindingAdapters.toTime, which decides how
            // dropOffTime shows it.
            BindingAdapters.toTime(this.dropOffTime, dropOffStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

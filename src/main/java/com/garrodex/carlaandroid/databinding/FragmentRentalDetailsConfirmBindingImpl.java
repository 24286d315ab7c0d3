/*
 * Binds a reservation to a screen whose only dynamic content is an included reservation card,
 * passing the reservation on to that card's own binding. setReservation stores the value and
 * raises a dirty bit. The library then calls executeBindings, which pushes the reservation into
 * reservationCard and runs the card's pending bindings. Dirty bits are read and cleared under the
 * object's lock. The card's lifecycle owner, invalidation and pending state are chained to this
 * binding, so the two behave as one unit.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentRentalDetailsConfirmBindingImpl extends FragmentRentalDetailsConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are allocated: slot 1, the inner ConstraintLayout, hosts the included
        // car_reservations_success layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"car_reservations_success"},
            new int[] {2},
            new int[] {R.layout.car_reservations_success});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no expression, so it takes slot 3 only so the constructor
        // can hand it to the superclass.
        sViewsWithIds.put(R.id.successScrollView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRentalDetailsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRentalDetailsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included card is observed as field 0, which is
        // the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garrodex.carlaandroid.databinding.CarReservationsSuccessBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the card as a child so its changes reach onFieldChange.
        setContainedBinding(this.reservationCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces the all-ones starting value; 0x4 lies
                // inside the 0x6 mask, so the next pass pushes the reservation even if
                // setReservation was never called.
                mDirtyFlags = 0x4L;
        }
        reservationCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, because this binding's executeBindings is what
        // drives the child's pass.
        if (reservationCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 is the only variable accepted; any other id returns false so callers can tell the
        // value was not taken.
        if (60 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included card follows the same owner as
        // this screen.
        reservationCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReservationCard((com.garrodex.carlaandroid.databinding.CarReservationsSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservationCard(com.garrodex.carlaandroid.databinding.CarReservationsSuccessBinding ReservationCard, int fieldId) {
        // Field id 0 means the whole child changed; only then is bit 0x1 set and true returned to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call made after the snapshot sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservation = mReservation;

        // Only 0x2 (a new reservation) and 0x4 (full invalidation) push the reservation; a change
        // reported by the card alone (0x1) skips this. Example: setReservation(r) leaves 0x2, 0x2
        // & 0x6 is nonzero, and the card receives r.
        if ((dirtyFlags & 0x6L) != 0) {
                this.reservationCard.setReservation(reservation);
        }
        // Runs unconditionally, so the card applies its own pending bindings in this same pass.
        executeBindingsOn(reservationCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationCard
        flag 1 (0x2L): reservation
        flag 2 (0x4L): null
    flag mapping end*/
}

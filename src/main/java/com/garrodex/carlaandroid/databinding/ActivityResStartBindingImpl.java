/*
 * Binding for the reservation-start screen that holds three nested card bindings (reservation
 * details, driver details and child seat) and passes its own variables on to them. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, pushes only the changed values into the nested bindings, and
 * then runs their pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach all three nested bindings, keeping them in step with this one.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the driver details screen: the car, the search and the user are passed on to the
 * included reservation and driver cards.
 */
public class ActivityResStartBindingImpl extends ActivityResStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of view slots. Index 0 is the root and 1 the LinearLayout that hosts
        // the includes; 2 to 4 are the included cards and 5 to 17 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three included layouts sit under slot 1 and fill slots 2, 3 and 4, in the order of
        // the names given.
        sIncludes.setIncludes(1,
            new String[] {"card_reservation_details", "card_driver_details", "card_child_seat"},
            new int[] {2, 3, 4},
            new int[] {R.layout.card_reservation_details, R.layout.card_driver_details, R.layout.card_child_seat});
        // Each id maps to the slot its view fills in the bindings array handed to the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resStartToolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.reservationCardTitle, 7);
        sViewsWithIds.put(R.id.userDetailsCardTitle, 8);
        sViewsWithIds.put(R.id.cardChildSeatCardTitle, 9);
        sViewsWithIds.put(R.id.includedInThePriceText, 10);
        sViewsWithIds.put(R.id.inclusionsList, 11);
        sViewsWithIds.put(R.id.tcButton1, 12);
        sViewsWithIds.put(R.id.tcButton2, 13);
        sViewsWithIds.put(R.id.nextButtonLayout, 14);
        sViewsWithIds.put(R.id.resStartButton, 15);
        sViewsWithIds.put(R.id.resStartNextButton, 16);
        sViewsWithIds.put(R.id.resStartProgressBar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityResStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots from the view tree, guided by the two static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityResStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's constructor order, not slot order, which is why slot 9
        // comes first. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.garrodex.carlaandroid.databinding.CardChildSeatBinding) bindings[4]
            , (com.garrodex.carlaandroid.databinding.CardDriverDetailsBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garrodex.carlaandroid.databinding.CardReservationDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The nested bindings are registered before the invalidateAll call below, which reaches
        // into all three.
        setContainedBinding(this.childSeatCard);
        setContainedBinding(this.driverDetailsCard);
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newReservationDetailsCard);
        setRootTag(root);
        // invalidateAll sets only 0x20, yet every mask tested in executeBindings includes 0x20.
        // The first pass therefore pushes carBundle, searchArgs and userDetails, null or not, and
        // also calls setShouldShow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-variable bits, and nothing is lost
                // because 0x20 alone triggers every update.
                mDirtyFlags = 0x20L;
        }
        // The nested cards are invalidated too, so a full invalidation rebinds them even for
        // values this binding does not pass on.
        newReservationDetailsCard.invalidateAll();
        driverDetailsCard.invalidateAll();
        childSeatCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or any nested card does. The lock is
            // released before the nested checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newReservationDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (driverDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (childSeatCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, telling the caller the variable
        // was ignored.
        boolean variableSet = true;
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (com.garrodex.carlaandroid.BR.alternativeModulerDesignsForXO1AndXO2 == variableId) {
            setAlternativeModulerDesignsForXO1AndXO2((java.lang.Integer) variable);
        }
        else if (com.garrodex.carlaandroid.BR.carBundle == variableId) {
            setCarBundle((com.garrodex.carlaandroid.models.car.CarRentalProduct) variable);
        }
        else if (com.garrodex.carlaandroid.BR.FRC == variableId) {
            setFRC((com.garrodex.carlaandroid.utils.FRC) variable);
        }
        else if (com.garrodex.carlaandroid.BR.searchArgs == variableId) {
            setSearchArgs((com.garrodex.carlaandroid.models.car.CSArgs) variable);
        }
        else if (com.garrodex.carlaandroid.BR.userDetails == variableId) {
            setUserDetails((com.garrodex.carlaandroid.models.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlternativeModulerDesignsForXO1AndXO2(@Nullable java.lang.Integer AlternativeModulerDesignsForXO1AndXO2) {
        this.mAlternativeModulerDesignsForXO1AndXO2 = AlternativeModulerDesignsForXO1AndXO2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.alternativeModulerDesignsForXO1AndXO2);
        super.requestRebind();
    }

    @Override
    public void setCarBundle(@Nullable com.garrodex.carlaandroid.models.car.CarRentalProduct CarBundle) {
        this.mCarBundle = CarBundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.carBundle);
        super.requestRebind();
    }

    @Override
    public void setFRC(@Nullable com.garrodex.carlaandroid.utils.FRC FRC) {
        this.mFRC = FRC;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.FRC);
        super.requestRebind();
    }

    @Override
    public void setSearchArgs(@Nullable com.garrodex.carlaandroid.models.car.CSArgs SearchArgs) {
        this.mSearchArgs = SearchArgs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.searchArgs);
        super.requestRebind();
    }

    @Override
    public void setUserDetails(@Nullable com.garrodex.carlaandroid.models.UserDetails UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.userDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each nested card, so all four bindings share one lifecycle.
        newReservationDetailsCard.setLifecycleOwner(lifecycleOwner);
        driverDetailsCard.setLifecycleOwner(lifecycleOwner);
        childSeatCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals after the bits were taken, so one pass uses a single
        // snapshot of them.
        com.garrodex.carlaandroid.models.car.CarRentalProduct carBundle = mCarBundle;
        com.garrodex.carlaandroid.models.car.CSArgs searchArgs = mSearchArgs;
        com.garrodex.carlaandroid.models.UserDetails userDetails = mUserDetails;

        // Each test pairs a variable's bit with 0x20, the full-invalidation bit. Example: after
        // setCarBundle the flags are 0x2, and 0x2 & 0x22 is non-zero, so the car is pushed.
        // Because 0x2 & 0x28 and 0x2 & 0x30 are both zero, search and user are not pushed.
        if ((dirtyFlags & 0x22L) != 0) {

            this.newReservationDetailsCard.setCarBundle(carBundle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.newReservationDetailsCard.setSearchArgs(searchArgs);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The reservation card is the only one on this screen, so it is always shown.
            this.newReservationDetailsCard.setShouldShow(true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.driverDetailsCard.setUserDetails(userDetails);
        }
        // The nested cards run their own pending bindings now, so values just set on them take
        // effect in this same pass.
        executeBindingsOn(newReservationDetailsCard);
        executeBindingsOn(driverDetailsCard);
        executeBindingsOn(childSeatCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alternativeModulerDesignsForXO1AndXO2
        flag 1 (0x2L): carBundle
        flag 2 (0x4L): FRC
        flag 3 (0x8L): searchArgs
        flag 4 (0x10L): userDetails
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

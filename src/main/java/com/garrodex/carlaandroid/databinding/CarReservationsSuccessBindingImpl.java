/*
 * Binds a car reservation, a pickup/drop-off station pair and an important-info flag onto a card
 * layout that embeds two included layouts, one for pickup and one for drop-off. Setters store the
 * value, set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes those bits and re-applies only the groups of views whose bits are set. The
 * reservation feeds the car name, images, email, confirmation number, formatted total price and
 * one row's visibility, and it is also passed to both included bindings. The station pair only
 * supplies the pickup binding, and invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to both included bindings.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

/**
 * Concrete binding for the layout; the view fields and bindable variables it writes, such as
 * carImage and mReservation, are declared in the superclass.
 */
public class CarReservationsSuccessBindingImpl extends CarReservationsSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots that mapBindings fills, the same size the public
        // constructor passes in.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 4 hosts two includes; their bindings land in slots 10 and 11,
        // which is where the private constructor reads mboundView41 and mboundView42.
        sIncludes.setIncludes(4,
            new String[] {"layout_pickup", "drop_off_layout"},
            new int[] {10, 11},
            new int[] {R.layout.layout_pickup,
                R.layout.drop_off_layout});
        // Views that have an id but no binding expression; modifyButton gets slot 12 so the
        // superclass can expose it without any bound data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modifyButton, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.LayoutPickupBinding mboundView41;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.DropOffLayoutBinding mboundView42;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the 13-element slot array that the
     * private constructor unpacks.
     */
    public CarReservationsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarReservationsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings relied on; slot indices must stay in step with
        // the static tables above or these casts fail with ClassCastException.
        this.carImage.setTag(null);
        this.carName.setTag(null);
        this.email.setTag(null);
        this.importantInfoButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.garrodex.carlaandroid.databinding.LayoutPickupBinding) bindings[10];
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.garrodex.carlaandroid.databinding.DropOffLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.supplierLogo.setTag(null);
        this.totalPriceCurrency.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is the "everything" bit and is part of every mask
                // in executeBindings (0x21, 0x24, 0x28), so one pass re-applies all groups. It
                // also overwrites the all-ones initial value during construction.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first and then each child, so a pending change in either
            // include also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generated variable id to its typed setter; ids 60, 73 and 36 are also passed to
        // notifyPropertyChanged by the matching setters. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setReservation((Reservation.CarReservation) variable);
        }
        else if (66 == variableId) {
            setShouldShowViewHotelButton((Boolean) variable);
        }
        else if (73 == variableId) {
            setStationPair((com.garrodex.carlaandroid.models.PDPair) variable);
        }
        else if (36 == variableId) {
            setImportantVisibility((Boolean) variable);
        }
        else if (9 == variableId) {
            setCancelVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReservation(@Nullable Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            // Bit 0x1 selects the reservation group (mask 0x21) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setShouldShowViewHotelButton(@Nullable Boolean ShouldShowViewHotelButton) {
        this.mShouldShowViewHotelButton = ShouldShowViewHotelButton;
    }
    public void setStationPair(@Nullable com.garrodex.carlaandroid.models.PDPair StationPair) {
        this.mStationPair = StationPair;
        synchronized(this) {
            // Bit 0x4 selects only the pickup push (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setImportantVisibility(@Nullable Boolean ImportantVisibility) {
        this.mImportantVisibility = ImportantVisibility;
        synchronized(this) {
            // Bit 0x8 selects only the important-info button visibility (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setCancelVisibility(@Nullable Boolean CancelVisibility) {
        this.mCancelVisibility = CancelVisibility;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the same lock the setters use, so a setter that races
        // with this pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrodex.carlaandroid.models.ReservationProduct reservationProductValue = null;
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservationValue = mReservation;
        com.garrodex.carlaandroid.models.UserDetails userInfoValue = null;
        java.lang.Boolean eligibleForModificationValue = null;
        double totalPriceValue = 0.0;
        com.garrodex.carlaandroid.models.PDPair stationPairValue = mStationPair;
        java.lang.String nameValue = null;
        java.lang.String totalPriceCurrencyValue = null;
        java.lang.String confirmationNoValue = null;
        java.lang.String emailValue = null;
        com.garrodex.carlaandroid.models.Station pickupValue = null;
        java.lang.String currencyValue = null;
        int mboundView1VisibleOrGone = 0;
        int importantInfoButtonVisibleOrGone = 0;
        java.lang.String imageUrlValue = null;
        java.lang.Boolean importantVisibility = mImportantVisibility;
        java.lang.String supplierUrlValue = null;

        // Runs when the reservation changed or after invalidateAll. Example: setReservation then
        // setStationPair before the next frame gives 0x5. Then 0x5 & 0x21 = 0x1 runs this block,
        // 0x5 & 0x24 = 0x4 runs the pickup block, and 0x5 & 0x28 = 0 leaves the important button
        // alone.
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null reservation every derived value stays null or 0.0, so the text views get
            // null and loadImage receives null URLs.
            if (reservationValue != null) {
                eligibleForModificationValue = reservationValue.getEligibleForModification();
                confirmationNoValue = reservationValue.getConfirmationNo();
                reservationProductValue = reservationValue.getRentalProduct();
                userInfoValue = reservationValue.getUserInfo();
            }
            // safeUnbox turns a null Boolean into false, so a missing eligibility value hides the
            // row instead of throwing.
            boolean eligibleForModificationUnboxed = ViewDataBinding.safeUnbox(eligibleForModificationValue);
            if ((dirtyFlags & 0x21L) != 0) {
                // These bits only record which branch of the visibility expression was taken, and
                // only in the local copy; they are not written back to mDirtyFlags.
                if (eligibleForModificationUnboxed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (reservationProductValue != null) {
                totalPriceValue = reservationProductValue.getTotalPrice();
                imageUrlValue = reservationProductValue.getImageUrl();
                nameValue = reservationProductValue.getName();
                supplierUrlValue = reservationProductValue.getSupplierUrl();
                currencyValue = reservationProductValue.getCurrency();
            }
            if (userInfoValue != null) {
                emailValue = userInfoValue.getEmail();
            }

            // read reservation.eligibleForModification ? View.VISIBLE : View.GONE
            mboundView1VisibleOrGone = ((eligibleForModificationUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Called even when there is no rental product, with 0.0 and a null currency.
            totalPriceCurrencyValue = CurrencyUtils.formattedLocalizedPrice(totalPriceValue, currencyValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null pair leaves pickupValue null, and that null is then pushed to the pickup
            // include.
            if (stationPairValue != null) {
                pickupValue = stationPairValue.getPickup();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Same null-to-false rule: a null importantVisibility hides the button.
            boolean importantVisibilityUnboxed = ViewDataBinding.safeUnbox(importantVisibility);
            if ((dirtyFlags & 0x28L) != 0) {
                if (importantVisibilityUnboxed) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read importantVisibility ? View.VISIBLE : View.GONE
            importantInfoButtonVisibleOrGone = ((importantVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Both images use the project adapter with no placeholder or error drawable and
            // CENTER_INSIDE scaling.
            BindingAdapters.loadImage(this.carImage, imageUrlValue, (Drawable) null, (Drawable) null, CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailValue);
            this.mboundView1.setVisibility(mboundView1VisibleOrGone);
            // Both includes receive the same reservation object; only the pickup include also
            // receives a station, further below.
            this.mboundView41.setReservation(reservationValue);
            this.mboundView42.setReservation(reservationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, confirmationNoValue);
            BindingAdapters.loadImage(this.supplierLogo, supplierUrlValue, (Drawable) null, (Drawable) null, CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceCurrency, totalPriceCurrencyValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.importantInfoButton.setVisibility(importantInfoButtonVisibleOrGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only the pickup station is read from the pair; the drop-off include gets no station
            // here.
            this.mboundView41.setPickup(pickupValue);
        }
        // Flushes the included bindings now, so their views update in the same pass as the
        // parent's, even when the parent's own bits were clear.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): shouldShowViewHotelButton
        flag 2 (0x4L): stationPair
        flag 3 (0x8L): importantVisibility
        flag 4 (0x10L): cancelVisibility
        flag 5 (0x20L): null
        flag 6 (0x40L): importantVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): importantVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): reservation.eligibleForModification ? View.VISIBLE : View.GONE
        flag 9 (0x200L): reservation.eligibleForModification ? View.VISIBLE : View.GONE
    flag mapping end*/
}

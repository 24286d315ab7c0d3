/*
 * Binds a car reservation to the reservation card. The constructor locates the views once. Each
 * rebind then reads the car image URL and name, the pickup and drop-off date-times, the roadside
 * assistance flag and the purchased ancillaries list from the current CarReservation, and writes
 * them into the views. setReservation sets bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x20.
 * executeBindings takes and clears the bits under the object lock and refreshes the views only
 * when one of those two bits was set. A null reservation still runs the full pass: text and image
 * inputs stay null, and visibilities fall to the no-roadside, no-ancillaries choice.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardCarReservationBindingImpl extends CardCarReservationBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by their id, each paired with the slot of the bindings array it fills, here 11
     * to 25; slots 0 to 10 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.guideLineCarImageStart, 12);
        sViewsWithIds.put(R.id.guideLineCarImageEnd, 13);
        sViewsWithIds.put(R.id.pickupImage, 14);
        sViewsWithIds.put(R.id.dropOffImage, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.reservationDetails, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.notProtectText, 19);
        sViewsWithIds.put(R.id.fakeDivider, 20);
        sViewsWithIds.put(R.id.youHaveText, 21);
        sViewsWithIds.put(R.id.reservationAncillaries, 22);
        sViewsWithIds.put(R.id.divider3, 23);
        sViewsWithIds.put(R.id.getExtraProtection, 24);
        sViewsWithIds.put(R.id.goToRdAssistance, 25);
    }
    /**
     * Root layout from bindings[0], which is not passed to the parent constructor and so is kept
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 10, whose visibility follows roadside assistance together with
     * divider4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    /**
     * Walks the root's view tree once through mapBindings into a 26-slot array, indices 0 to 25,
     * matching the highest slot used above. It then hands that array to the private constructor.
     */
    public CardCarReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the parent with 0 observable local
     * fields, which is why onFieldChange never has anything to report.
     */
    private CardCarReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag of each view mapped by tag, leaving the tag free once mapping is done.
        this.carImage.setTag(null);
        this.carName.setTag(null);
        this.divider4.setTag(null);
        this.dropOffDate.setTag(null);
        this.dropOffTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.noPurchasedAncillaryLayout.setTag(null);
        this.pickupDate.setTag(null);
        this.pickupTime.setTag(null);
        this.purchasedAncillary.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first full pass; no view is filled until that pass runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of ORing it in. Every section of executeBindings treats
     * that bit as a reason to refresh, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit set by a setter or by invalidateAll is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its binding id to the matching typed setter. An unlisted id returns false,
     * so the caller can tell the variable is not part of this layout. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else if (66 == variableId) {
            setShouldShowViewHotelButton((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setStationPair((com.garrodex.carlaandroid.models.PDPair) variable);
        }
        else if (9 == variableId) {
            setCancelVisibility((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setImportantVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reservation and sets bit 0x1 under the lock. It then notifies listeners of
     * property 60, the same id setVariable routes here, and schedules a rebind that reads the new
     * value.
     */
    @Override
    public void setReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Stores the value without touching mDirtyFlags, so this setter by itself requests no rebind.
     */
    @Override
    public void setShouldShowViewHotelButton(@Nullable java.lang.Boolean ShouldShowViewHotelButton) {
        this.mShouldShowViewHotelButton = ShouldShowViewHotelButton;
    }
    @Override
    public void setStationPair(@Nullable com.garrodex.carlaandroid.models.PDPair StationPair) {
        this.mStationPair = StationPair;
    }
    @Override
    public void setCancelVisibility(@Nullable java.lang.Boolean CancelVisibility) {
        this.mCancelVisibility = CancelVisibility;
    }
    @Override
    public void setImportantVisibility(@Nullable java.lang.Boolean ImportantVisibility) {
        this.mImportantVisibility = ImportantVisibility;
    }

    /**
     * No observable fields are registered, the local field count being 0, so there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One rebind pass: take the dirty bits, derive every view value from one reservation
     * reference, then write the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtlDropOffDateTime = null;
        // Reads the field once, so the whole pass works on the same reservation even if
        // setReservation runs meanwhile.
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservation = mReservation;
        java.lang.String rentalProductImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1 = false;
        com.garrodex.carlaandroid.models.car.DTL dtlPickup = null;
        int reservationRoadsideAssistancePurchasedViewVISIBLEViewGONE = 0;
        com.garrodex.carlaandroid.models.car.DTL dtlDropOff = null;
        com.garrodex.carlaandroid.models.ReservationProduct rentalProduct = null;
        boolean reservationRoadsideAssistancePurchased = false;
        int androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSizeIntegerParseIntMAncillariesPurchasedSize0 = false;
        java.util.ArrayList<java.lang.String> reservationAncillariesPurchased = null;
        java.lang.String rentalProductName = null;
        int noPurchasedAncillaryVisibility = 0;
        com.garrodex.carlaandroid.models.car.DTLPair reservationDtl = null;
        int androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1ViewVISIBLEViewGONE = 0;
        java.lang.String dtlPickupDateTime = null;

        // 0x21 covers reservation (0x1) and full invalidation (0x20). For example, after only
        // setReservation, 0x1 & 0x21 = 0x1, so every value is rebuilt.
        if ((dirtyFlags & 0x21L) != 0) {

                // With a null reservation, product, dtl and the list stay null and the roadside
                // flag stays false, so the null checks below skip their reads.
                if (reservation != null) {
                    // read reservation.rentalProduct
                    rentalProduct = reservation.getRentalProduct();
                    // read reservation.dtl
                    reservationDtl = reservation.getDtl();
                    // read reservation.roadsideAssistancePurchased
                    reservationRoadsideAssistancePurchased = reservation.getRoadsideAssistancePurchased();
                    // read reservation.ancillariesPurchased
                    reservationAncillariesPurchased = reservation.getAncillariesPurchased();
                }

                // Records in the local copy which branch of the roadside visibility choice
                // applies, as in the flag mapping: 0x200 when purchased, 0x100 otherwise.
                if((dirtyFlags & 0x21L) != 0) {
                    if(reservationRoadsideAssistancePurchased) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Image URL and name stay null without a product, and are still passed as null to
                // the view calls below.
                if (rentalProduct != null) {
                    // read reservation.rentalProduct.imageUrl
                    rentalProductImageUrl = rentalProduct.getImageUrl();
                    // read reservation.rentalProduct.name
                    rentalProductName = rentalProduct.getName();
                }
                // Pickup and drop-off stay null without dtl, which leaves both date-time strings
                // null.
                if (reservationDtl != null) {
                    // read reservation.dtl.pickup
                    dtlPickup = reservationDtl.getPickup();
                    // read reservation.dtl.dropOff
                    dtlDropOff = reservationDtl.getDropOff();
                }

                // read reservation.roadsideAssistancePurchased ? View.VISIBLE : View.GONE
                reservationRoadsideAssistancePurchasedViewVISIBLEViewGONE = ((reservationRoadsideAssistancePurchased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0
                androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize = (androidx.databinding.ViewDataBinding.safeUnbox(((null != reservationAncillariesPurchased) ? reservationAncillariesPurchased.size() : 0)));

                // read androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) <= 0
                androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSizeIntegerParseIntMAncillariesPurchasedSize0 = (androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize <= 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) > 0
                androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1 = (androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize > 0);
            // Records the branch of the no-ancillaries check: 0x80 when the count is 0 or less,
            // 0x40 otherwise.
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSizeIntegerParseIntMAncillariesPurchasedSize0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records the branch of the has-ancillaries check: 0x800 when the count is above 0,
            // 0x400 otherwise. For example, a list of 2 gives 0x40 and 0x800, while a null or
            // empty list counts as 0 and gives 0x80 and 0x400.
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Each date-time string is read only when its DTL is present, otherwise it stays null
            // for the adapters below.
            if (dtlPickup != null) {
                // read dtl.pickup.dateTime
                dtlPickupDateTime = dtlPickup.getDateTime();
            }
            if (dtlDropOff != null) {
                // read dtl.dropOff.dateTime
                dtlDropOffDateTime = dtlDropOff.getDateTime();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) <= 0 ? View.VISIBLE : View.GONE
                noPurchasedAncillaryVisibility = androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSizeIntegerParseIntMAncillariesPurchasedSize0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only under the same 0x21 mask, so a pass with neither bit set changes
        // nothing on screen.
        if ((dirtyFlags & 0x21L) != 0) {

            // Loads the product image with both drawable arguments null and CENTER_INSIDE mode;
            // the URL may itself be null here.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.carImage, rentalProductImageUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, rentalProductName);
            // divider4 and mboundView10 share one value: VISIBLE only when roadside assistance was
            // purchased, GONE otherwise, including when the reservation is null.
            this.divider4.setVisibility(reservationRoadsideAssistancePurchasedViewVISIBLEViewGONE);
            // The same drop-off string feeds both the date view and the time view, each through
            // its own BindingAdapters method.
            com.garrodex.carlaandroid.utils.BindingAdapters.toDate(this.dropOffDate, dtlDropOffDateTime);
            com.garrodex.carlaandroid.utils.BindingAdapters.toTime(this.dropOffTime, dtlDropOffDateTime);
            this.mboundView10.setVisibility(reservationRoadsideAssistancePurchasedViewVISIBLEViewGONE);
            // Exactly one of noPurchasedAncillaryLayout and purchasedAncillary is VISIBLE: a count
            // of 0 shows the first, any positive count the second.
            this.noPurchasedAncillaryLayout.setVisibility(noPurchasedAncillaryVisibility);
            // Pickup mirrors drop-off: one string, formatted separately as date and as time.
            com.garrodex.carlaandroid.utils.BindingAdapters.toDate(this.pickupDate, dtlPickupDateTime);
            com.garrodex.carlaandroid.utils.BindingAdapters.toTime(this.pickupTime, dtlPickupDateTime);
            this.purchasedAncillary.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMAncillariesPurchasedSize1ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass. Every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) <= 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) <= 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): reservation.roadsideAssistancePurchased ? View.VISIBLE : View.GONE
        flag 9 (0x200L): reservation.roadsideAssistancePurchased ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox((null != reservation.ancillariesPurchased) ? reservation.ancillariesPurchased.size() : 0) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

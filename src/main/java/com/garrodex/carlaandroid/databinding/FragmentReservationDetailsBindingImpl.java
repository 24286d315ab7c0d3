/*
 * Binds a car reservation onto the reservation details screen and routes the toolbar's navigation
 * click to the view model. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, walks the
 * reservation's nested objects with a null check at each step, works out texts and visibilities,
 * and writes them to the views. The reservation bit 0x1 and the full-refresh bit 0x8 both fall
 * under mask 0x9, so either one refreshes every reservation-driven view, but only 0x8 attaches the
 * toolbar listener.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.ReservationProduct;
import com.garrodex.carlaandroid.models.UserDetails;
import com.garrodex.carlaandroid.models.car.DTL;
import com.garrodex.carlaandroid.models.car.DTLPair;
import com.garrodex.carlaandroid.models.car.Supplier;
import com.garrodex.carlaandroid.ui.reservations.ReservationDetailsViewModel;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.FRC;
import com.garrodex.carlaandroid.utils.bindadapters.ReservationAdapterBindAdapterKt;

public class FragmentReservationDetailsBindingImpl extends FragmentReservationDetailsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in slots 22 to 45 of the bindings array are found through these view ids;
        // mapBindings finds the lower slots through the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationDetailsImageHeader, 22);
        sViewsWithIds.put(R.id.driverDetailsLayout, 23);
        sViewsWithIds.put(R.id.driverDetailsCardTitle, 24);
        sViewsWithIds.put(R.id.driverDetailsIcon, 25);
        sViewsWithIds.put(R.id.voucherNoText, 26);
        sViewsWithIds.put(R.id.pickupDropOffDetailsLayout, 27);
        sViewsWithIds.put(R.id.pickupDropOffCardTitle, 28);
        sViewsWithIds.put(R.id.pleaseArriveText, 29);
        sViewsWithIds.put(R.id.picupDropOffDetailsLayout, 30);
        sViewsWithIds.put(R.id.pickupImage, 31);
        sViewsWithIds.put(R.id.pickupTitle, 32);
        sViewsWithIds.put(R.id.dropOffImage, 33);
        sViewsWithIds.put(R.id.dropOffTitle, 34);
        sViewsWithIds.put(R.id.supplierAndServicingDetailsLayout, 35);
        sViewsWithIds.put(R.id.supplierAndServicingDetailsCardTitle, 36);
        sViewsWithIds.put(R.id.supplierByText, 37);
        sViewsWithIds.put(R.id.phoneIcon, 38);
        sViewsWithIds.put(R.id.emergencyTextView, 39);
        sViewsWithIds.put(R.id.divider1, 40);
        sViewsWithIds.put(R.id.flashIcon, 41);
        sViewsWithIds.put(R.id.upgradeText, 42);
        sViewsWithIds.put(R.id.modifyButton, 43);
        sViewsWithIds.put(R.id.divider2, 44);
        sViewsWithIds.put(R.id.cancelReservationButton, 45);
    }
    /**
     * Shared click listener with source id 1; it calls back into _internalCallbackOnClick, and
     * executeBindings attaches it to the toolbar's navigation button.
     */
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Bit set of pending work: 0x1 means a new reservation, 0x2 a new view model, 0x8 a full
     * refresh. It starts as all ones, then the constructor's invalidateAll replaces it with 0x8.
     * Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 46 slots, indices 0 to 45, which reaches the highest slot cast below, and
        // fills them with views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so onFieldChange never gets a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.Button) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.callSupplier.setTag(null);
        this.dropOffDate.setTag(null);
        this.dropOffLocation.setTag(null);
        this.dropOffTime.setTag(null);
        this.email.setTag(null);
        this.flightNumber.setTag(null);
        this.flightNumberText.setTag(null);
        this.fragmentReservationDetails.setTag(null);
        this.nameAndSurname.setTag(null);
        this.phoneNumber.setTag(null);
        this.pickupDate.setTag(null);
        this.pickupLocation.setTag(null);
        this.pickupTime.setTag(null);
        this.reservationsDetailsToolbar.setTag(null);
        this.serviceByImage.setTag(null);
        this.serviceByText.setTag(null);
        this.servicingName.setTag(null);
        this.supplierExstraInfoText.setTag(null);
        this.supplierLogo.setTag(null);
        this.supplierName.setTag(null);
        this.upgrade.setTag(null);
        this.voucherNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass can attach it. It sets only 0x8,
        // which also passes mask 0x9, so every reservation view is bound, with null values until a
        // reservation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already covers the reservation views
                // (0x8 & 0x9 is non-zero) and the toolbar listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.reservations.ReservationDetailsViewModel) variable);
        }
        else if (1 == variableId) {
            setFRC((FRC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVm(com.garrodex.carlaandroid.ui.reservations.ReservationDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setFRC(FRC FRC) {
        this.mFRC = FRC;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reservation.CarReservation reservation = mReservation;
        ReservationDetailsViewModel vm = mVm;
        String reservationSupplierExtraInforaionText = null;
        String reservationServicingSupplierLogoUrl = null;
        String pickupAddress = null;
        String reservationUserInfoFullName = null;
        String pickupDateString = null;
        // These start at 0, which equals View.VISIBLE, but they are written to views only under
        // mask 0x9, where they are always recomputed first.
        int reservationSupplierPhoneNumberJavaLangObjectNullViewVISIBLEViewGONE = 0;
        String dropOffDateString = null;
        String dropOffAddress = null;
        int reservationUserInfoFlightNumberNullViewGONEViewVISIBLE = 0;
        String reservationId = null;
        int reservationEligibleForUpgradeViewGONEViewVISIBLE = 0;
        String reservationUserInfoPhoneNumber = null;
        String reservationServicingSupplierName = null;
        String reservationSupplierName = null;
        String reservationRentalProductSupplierUrl = null;
        String reservationUserInfoFlightNumber = null;
        String reservationUserInfoEmail = null;

        // Mask 0x9 matches either a new reservation (0x1) or a full refresh (0x8). Each getter
        // below runs only when its parent is non-null, so a missing link leaves every value
        // beneath it null.
        if ((dirtyFlags & 0x9L) != 0) {
            Supplier reservationServicingSupplier = null;
            Boolean reservationEligibleForUpgrade = null;
            Supplier reservationSupplier = null;
            String reservationSupplierPhonenumber = null;
            ReservationProduct reservationRentalProduct = null;
            DTLPair reservationDtl = null;
            UserDetails reservationUserInfo = null;

                if (reservation != null) {
                    // read reservation.servicingSupplier
                    reservationServicingSupplier = reservation.getServicingSupplier();
                    // read reservation.reservationId
                    reservationId = reservation.getReservationId();
                    // read reservation.eligibleForUpgrade
                    reservationEligibleForUpgrade = reservation.getEligibleForUpgrade();
                    // read reservation.supplier
                    reservationSupplier = reservation.getSupplier();
                    // read reservation.supplierPhoneNumber
                    reservationSupplierPhonenumber = reservation.getSupplierPhoneNumber();
                    // read reservation.rentalProduct
                    reservationRentalProduct = reservation.getRentalProduct();
                    // read reservation.dtl
                    reservationDtl = reservation.getDtl();
                    // read reservation.userInfo
                    reservationUserInfo = reservation.getUserInfo();
                    // read reservation.shortInfoText
                    reservationSupplierExtraInforaionText = reservation.getShortInfoText();
                }


                if (reservationServicingSupplier != null) {
                    // read reservation.servicingSupplier.name
                    reservationServicingSupplierName = reservationServicingSupplier.getName();
                    // read reservation.servicingSupplier.logoUrl
                    reservationServicingSupplierLogoUrl = reservationServicingSupplier.getLogoUrl();
                }
            // read safeUnbox(reservation.eligibleForUpgrade)
            boolean reservationEligibleForUpgradeBoolean = ViewDataBinding.safeUnbox(reservationEligibleForUpgrade);
            // read reservation.supplierPhoneNumber != null
            boolean reservationSupplierPhoneNumberJavaLangObjectNull = (reservationSupplierPhonenumber) != (null);

            // safeUnbox has already turned a null eligibleForUpgrade into false, so a missing flag
            // hides the upgrade view. The bits set here (0x100/0x200, 0x40/0x80, and later
            // 0x10/0x20) record which branch of each visibility choice was taken; later tests look
            // only at 0x9 and 0x8.
            if((dirtyFlags & 0x9L) != 0) {
                if(reservationEligibleForUpgradeBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(reservationSupplierPhoneNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The supplier name comes from reservation.supplier, the supplier logo from
                // rentalProduct.supplierUrl, and the servicing texts from servicingSupplier; each
                // of the three is read on its own.
                if (reservationSupplier != null) {
                    // read reservation.supplier.name
                    reservationSupplierName = reservationSupplier.getName();
                }
                if (reservationRentalProduct != null) {
                    // read reservation.rentalProduct.supplierUrl
                    reservationRentalProductSupplierUrl = reservationRentalProduct.getSupplierUrl();
                }
            // Pickup and drop-off both come from the one DTLPair. If that pair is null, both
            // addresses and all four date and time views get null.
            DTL dtlGetPickup = null;
            DTL dtlGetDropOff = null;
                if (reservationDtl != null) {
                    // read reservation.dtl.pickup
                    dtlGetPickup = reservationDtl.getPickup();
                    // read reservation.dtl.dropOff
                    dtlGetDropOff = reservationDtl.getDropOff();
                }
            String reservationUserInfoFirstName = null;
            String reservationUserInfoLastName = null;
                if (reservationUserInfo != null) {
                    // read reservation.userInfo.flightNumber
                    reservationUserInfoFlightNumber = reservationUserInfo.getFlightNumber();
                    // read reservation.userInfo.firstName
                    reservationUserInfoFirstName = reservationUserInfo.getFirstName();
                    // read reservation.userInfo.lastName
                    reservationUserInfoLastName = reservationUserInfo.getLastName();
                    // read reservation.userInfo.email
                    reservationUserInfoEmail = reservationUserInfo.getEmail();
                    // read reservation.userInfo.phoneNumber
                    reservationUserInfoPhoneNumber = reservationUserInfo.getPhoneNumber();
                }
            // read safeUnbox(reservation.eligibleForUpgrade) ? View.VISIBLE : View.GONE
            reservationEligibleForUpgradeViewGONEViewVISIBLE = ((reservationEligibleForUpgradeBoolean) ? (View.VISIBLE) : (View.GONE));
            // read reservation.supplierPhoneNumber != null ? View.VISIBLE : View.GONE
            reservationSupplierPhoneNumberJavaLangObjectNullViewVISIBLEViewGONE = ((reservationSupplierPhoneNumberJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read reservation.userInfo.flightNumber == null
            boolean reservationUserInfoFlightNumberNull = (reservationUserInfoFlightNumber) == (null);
            // read stringValueOf(reservation.userInfo.firstName) + " "
            String stringValueOfReservationUserInfoFirstName = reservationUserInfoFirstName + " ";
            // A null flight number gives View.GONE to both flightNumber and flightNumberText, and
            // any non-null value keeps them visible. The full name is first name + " " + last
            // name, so "A" and "B" give "A B". Java concatenation writes a null part as the text
            // null.
            if((dirtyFlags & 0x9L) != 0) {
                if(reservationUserInfoFlightNumberNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (dtlGetPickup != null) {
                    // read reservation.dtl.pickup.address
                    pickupAddress = dtlGetPickup.getAddress();
                    // read reservation.dtl.pickup.dateTime
                    pickupDateString = dtlGetPickup.getDateTime();
                }
                if (dtlGetDropOff != null) {
                    // read reservation.dtl.dropOff.dateTime
                    dropOffDateString = dtlGetDropOff.getDateTime();
                    // read reservation.dtl.dropOff.address
                    dropOffAddress = dtlGetDropOff.getAddress();
                }
            // read reservation.userInfo.flightNumber == null ? View.GONE : View.VISIBLE
            reservationUserInfoFlightNumberNullViewGONEViewVISIBLE = ((reservationUserInfoFlightNumberNull) ? (View.GONE) : (View.VISIBLE));
            // read stringValueOf(reservation.userInfo.firstName) + " " + reservation.userInfo.lastName
            reservationUserInfoFullName = stringValueOfReservationUserInfoFirstName + reservationUserInfoLastName;
        }
        // Uses the same mask as the read block above, so every value written here was computed in
        // this pass. Views are written even when a value has not changed.
        if ((dirtyFlags & 0x9L) != 0) {
            Drawable reservationSupplierLogoConpat = null;

            this.callSupplier.setVisibility(reservationSupplierPhoneNumberJavaLangObjectNullViewVISIBLEViewGONE);
            // For each end of the trip, toDate and toTime receive the same dateTime string, so one
            // value fills two views.
            BindingAdapters.toDate(this.dropOffDate, dropOffDateString);
            TextViewBindingAdapter.setText(this.dropOffLocation, dropOffAddress);
            BindingAdapters.toTime(this.dropOffTime, dropOffDateString);
            TextViewBindingAdapter.setText(this.email, reservationUserInfoEmail);
            this.flightNumber.setVisibility(reservationUserInfoFlightNumberNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.flightNumber, reservationUserInfoFlightNumber);
            this.flightNumberText.setVisibility(reservationUserInfoFlightNumberNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameAndSurname, reservationUserInfoFullName);
            TextViewBindingAdapter.setText(this.phoneNumber, reservationUserInfoPhoneNumber);
            BindingAdapters.toDate(this.pickupDate, pickupDateString);
            TextViewBindingAdapter.setText(this.pickupLocation, pickupAddress);
            BindingAdapters.toTime(this.pickupTime, pickupDateString);
            // The servicing image, its label and the servicing name all take their visibility from
            // the servicing supplier's logo URL, not from the name. The extra-info text is judged
            // by its own content.
            ReservationAdapterBindAdapterKt.extravisibilitiesReservation(this.serviceByImage, reservationServicingSupplierLogoUrl);
            BindingAdapters.loadImage(this.serviceByImage, reservationServicingSupplierLogoUrl, reservationSupplierLogoConpat, reservationSupplierLogoConpat, CenterMode.CENTER_INSIDE);
            ReservationAdapterBindAdapterKt.extravisibilitiesReservation(this.serviceByText, reservationServicingSupplierLogoUrl);
            TextViewBindingAdapter.setText(this.servicingName, reservationServicingSupplierName);
            ReservationAdapterBindAdapterKt.extravisibilitiesReservation(this.servicingName, reservationServicingSupplierLogoUrl);
            TextViewBindingAdapter.setText(this.supplierExstraInfoText, reservationSupplierExtraInforaionText);
            ReservationAdapterBindAdapterKt.extravisibilitiesReservation(this.supplierExstraInfoText, reservationSupplierExtraInforaionText);
            BindingAdapters.loadImage(this.supplierLogo, reservationRentalProductSupplierUrl, reservationSupplierLogoConpat, reservationSupplierLogoConpat, CenterMode.CENTER_INSIDE);
            TextViewBindingAdapter.setText(this.supplierName, reservationSupplierName);
            this.upgrade.setVisibility(reservationEligibleForUpgradeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.voucherNo, reservationId);
        }
        // Only a full refresh (0x8) attaches the listener, which the constructor's invalidateAll
        // triggers; a new reservation does not attach it again. Because the listener reads mVm at
        // click time, a view model set later still takes effect.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reservationsDetailsToolbar.setNavigationOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.reservations.ReservationDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local once, so the null check and the call act on the same object
        // even if setVm(null) runs in between. With no view model, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}

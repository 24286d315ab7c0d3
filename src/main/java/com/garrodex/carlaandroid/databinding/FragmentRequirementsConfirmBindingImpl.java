/*
 * Shows or hides the debit and credit document cards of a requirements screen, depending on
 * whether the reservation's payment card requirements list any documents of each kind.
 * setReservation stores the reservation and raises bit 0x1. executeBindings then walks from
 * reservation to paymentCardRequirements to the debitCard and creditCard lists, tolerating null at
 * every step. Each card is set to GONE when its list is null or empty and to VISIBLE otherwise. No
 * observable fields or child bindings are tracked, so changes made inside the reservation are not
 * shown until setReservation or invalidateAll runs again.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentRequirementsConfirmBindingImpl extends FragmentRequirementsConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include uses the include table; the two included layouts are bound by hand in the
        // constructor instead.
        sIncludes = null;
        // Views that have ids but no expressions take slots 7 to 16; slots 0 to 6 hold the tagged
        // views and the two include roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successScrollView, 7);
        sViewsWithIds.put(R.id.uploadDriverLicenceLayout, 8);
        sViewsWithIds.put(R.id.uploadDriverLicenceTitle, 9);
        sViewsWithIds.put(R.id.uploadDriverLicenceSubTitle, 10);
        sViewsWithIds.put(R.id.uploadButton, 11);
        sViewsWithIds.put(R.id.uploadButtonText, 12);
        sViewsWithIds.put(R.id.debitScrollView, 13);
        sViewsWithIds.put(R.id.debitDocumentsList, 14);
        sViewsWithIds.put(R.id.creditScrollView, 15);
        sViewsWithIds.put(R.id.creditDocumentsList, 16);
    }
    // views
    @Nullable
    private final com.garrodex.carlaandroid.databinding.ReferAFriendPopupBinding mboundView1;
    @Nullable
    private final com.garrodex.carlaandroid.databinding.UnderAgeDiscoundedCardBinding mboundView2;

    public FragmentRequirementsConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRequirementsConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero observable fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ExpandableListView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ExpandableListView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.creditDocumentsCard.setTag(null);
        this.debitDocumentsCard.setTag(null);
        this.mainContent.setTag(null);
        // Slots 5 and 6 hold the roots of the two included layouts. Each is bound only if its view
        // was found; otherwise the field stays null. Neither binding receives data from this
        // class.
        this.mboundView1 = (bindings[5] != null) ? com.garrodex.carlaandroid.databinding.ReferAFriendPopupBinding.bind((View) bindings[5]) : null;
        this.mboundView2 = (bindings[6] != null) ? com.garrodex.carlaandroid.databinding.UnderAgeDiscoundedCardBinding.bind((View) bindings[6]) : null;
        this.referAFriendPopup.setTag(null);
        this.underAgeDiscounded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, which lies inside the 0x3 mask,
                // so the next pass recomputes both visibilities.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; the hand-bound include bindings are not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted; any other id returns false.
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
            // Bit 0x1 alone is enough to trigger the full visibility pass in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setReservation racing with this
        // pass leaves a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.Reservation.CarReservation reservation = mReservation;
        java.util.List<com.garrodex.carlaandroid.models.PaymentCardInfoElement> reservationPaymentCardRequirementsDebitCard = null;
        boolean reservationPaymentCardRequirementsDebitCardNull = false;
        com.garrodex.carlaandroid.models.RequiredDocuments reservationPaymentCardRequirements = null;
        java.util.List<com.garrodex.carlaandroid.models.PaymentCardInfoElement> reservationPaymentCardRequirementsCreditCard = null;
        boolean reservationPaymentCardRequirementsCreditCardNull = false;
        boolean reservationPaymentCardRequirementsDebitCardEmpty = false;
        boolean reservationPaymentCardRequirementsCreditCardEmpty = false;
        boolean debitCardNullOrEmpty = false;
        boolean creditCardNullOrEmpty = false;
        int debitCardNullOrEmptyViewGoneViewVisible = 0;
        int creditCardNullOrEmptyViewGoneViewVisible = 0;

        // Either entry bit, 0x1 (a new reservation) or 0x2 (full invalidation), recomputes
        // everything; with neither set, the cards keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null reservation leaves the requirements null, which leaves both lists null,
                // so both cards end up GONE.
                if (reservation != null) {
                    // read reservation.paymentCardRequirements
                    reservationPaymentCardRequirements = reservation.getPaymentCardRequirements();
                }


                if (reservationPaymentCardRequirements != null) {
                    // read reservation.paymentCardRequirements.debitCard
                    reservationPaymentCardRequirementsDebitCard = reservationPaymentCardRequirements.getDebitCard();
                    // read reservation.paymentCardRequirements.creditCard
                    reservationPaymentCardRequirementsCreditCard = reservationPaymentCardRequirements.getCreditCard();
                }

            // read (reservation.paymentCardRequirements.debitCard) == (null)
            reservationPaymentCardRequirementsDebitCardNull = (reservationPaymentCardRequirementsDebitCard) == (null);
            // read (reservation.paymentCardRequirements.creditCard) == (null)
            reservationPaymentCardRequirementsCreditCardNull = (reservationPaymentCardRequirementsCreditCard) == (null);
            // These bits exist only in the local copy. They record which lists are non-null, so
            // that isEmpty is called only on a real list.
            if((dirtyFlags & 0x3L) != 0) {
                if(reservationPaymentCardRequirementsDebitCardNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reservationPaymentCardRequirementsCreditCardNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 means the credit list is non-null, so isEmpty is reached only then. A null list
        // leaves the empty flag false, but its null flag already decides the result.
        if ((dirtyFlags & 0x4L) != 0) {

                if (reservationPaymentCardRequirementsCreditCard != null) {
                    // read reservation.paymentCardRequirements.creditCard.empty
                    reservationPaymentCardRequirementsCreditCardEmpty = reservationPaymentCardRequirementsCreditCard.isEmpty();
                }
        }
        // The same guard for the debit list, through bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                if (reservationPaymentCardRequirementsDebitCard != null) {
                    // read reservation.paymentCardRequirements.debitCard.empty
                    reservationPaymentCardRequirementsDebitCardEmpty = reservationPaymentCardRequirementsDebitCard.isEmpty();
                }
        }
        // Example: creditCard is an empty list and debitCard holds two entries. The credit list is
        // non-null and isEmpty gives true, so creditCardNullOrEmpty is true. The debit list is
        // non-null and isEmpty gives false, so debitCardNullOrEmpty is false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((reservation.paymentCardRequirements.creditCard) == (null)) || (reservation.paymentCardRequirements.creditCard.empty)
                creditCardNullOrEmpty = reservationPaymentCardRequirementsCreditCardNull ? true : reservationPaymentCardRequirementsCreditCardEmpty;
                // read ((reservation.paymentCardRequirements.debitCard) == (null)) || (reservation.paymentCardRequirements.debitCard.empty)
                debitCardNullOrEmpty = reservationPaymentCardRequirementsDebitCardNull ? true : reservationPaymentCardRequirementsDebitCardEmpty;
            // Like the earlier pairs, these bits live only in the local copy and are not written
            // back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (creditCardNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (debitCardNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // a missing or empty card list hides its card
            creditCardNullOrEmptyViewGoneViewVisible = creditCardNullOrEmpty ? View.GONE : View.VISIBLE;
            // Continuing the example, the credit card becomes GONE and the debit card VISIBLE.
            debitCardNullOrEmptyViewGoneViewVisible = debitCardNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        // The computed visibilities are meaningful only under this mask, so the cards are touched
        // only when their values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.creditDocumentsCard.setVisibility(creditCardNullOrEmptyViewGoneViewVisible);
            this.debitDocumentsCard.setVisibility(debitCardNullOrEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
        flag 2 (0x4L): creditCard != null
        flag 3 (0x8L): creditCard == null
        flag 4 (0x10L): debitCard has items
        flag 5 (0x20L): debitCard null or empty
        flag 6 (0x40L): debitCard != null
        flag 7 (0x80L): debitCard == null
        flag 8 (0x100L): creditCard has items
        flag 9 (0x200L): creditCard null or empty
    flag mapping end*/
}

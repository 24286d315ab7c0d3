/*
 * Concrete binding for the reservation success layout. setCarReservation and setReferralText
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later turns those bits into the
 * credit documents card's visibility and into values pushed down to two included bindings. The
 * included share-code card and hotel reservation card are observed as local fields 0 and 1. They
 * are invalidated, checked for pending work and given the lifecycle owner along with this binding,
 * and executeBindingsOn runs their own passes at the end of each pass here.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentHotelCarRentalDetailsSuccessBindingImpl extends FragmentHotelCarRentalDetailsSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the view in slot 1 holds the share_your_code_card include bound into
        // slot 4, and the view in slot 3 holds hotel_card_res_layout, bound into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"share_your_code_card"},
            new int[] {4},
            new int[] {R.layout.share_your_code_card});
        sIncludes.setIncludes(3, 
            new String[] {"hotel_card_res_layout"},
            new int[] {5},
            new int[] {R.layout.hotel_card_res_layout});
        // Views reached only by id, placed in slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successScrollView, 6);
        sViewsWithIds.put(R.id.creditScrollView, 7);
        sViewsWithIds.put(R.id.creditDocumentsList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHotelCarRentalDetailsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHotelCarRentalDetailsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, watched as fields 0 and 1
        // through onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ExpandableListView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.garrodex.carlaandroid.databinding.HotelCardResLayoutBinding) bindings[5]
            , (com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            );
        this.creditDocumentsCard.setTag(null);
        // Links the included binding to this one, as is done for shareYourCard further down.
        setContainedBinding(this.hotelSuccessCarDetailsCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.shareYourCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit inside masks 0x18 and 0x14; the included bindings
                // are invalidated too, so all three redraw.
                mDirtyFlags = 0x10L;
        }
        shareYourCard.invalidateAll();
        hotelSuccessCarDetailsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then pending work in either included binding
        // also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareYourCard.hasPendingBindings()) {
            return true;
        }
        if (hotelSuccessCarDetailsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setReferralText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCarReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralText(@Nullable java.lang.String referralText) {
        this.mReferralText = referralText;
        synchronized(this) {
            // Bit 0x4 joins 0x10 in mask 0x14, whose only effect is pushing referralText into
            // shareYourCard.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCarReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation carReservation) {
        this.mCarReservation = carReservation;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, which recomputes the credit card visibility and hands the
            // reservation to the hotel card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareYourCard.setLifecycleOwner(lifecycleOwner);
        hotelSuccessCarDetailsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareYourCard((com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) object, fieldId);
            case 1 :
                return onChangeHotelSuccessCarDetailsCard((com.garrodex.carlaandroid.databinding.HotelCardResLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. No mask in executeBindings contains 0x1 or 0x2, so such a
     * change schedules a pass that redraws no view here, while the closing executeBindingsOn calls
     * still run the included bindings.
     */
    private boolean onChangeShareYourCard(com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding ShareYourCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelSuccessCarDetailsCard(com.garrodex.carlaandroid.databinding.HotelCardResLayoutBinding HotelSuccessCarDetailsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCard = false;
        com.garrodex.carlaandroid.models.RequiredDocuments carReservationGetPaymentCardRequirements = null;
        boolean creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardJavaUtilListIsEmpty = false;
        boolean carReservationGetPaymentCardRequirementsCreditCardJavaLangObjectNull = false;
        java.lang.String referralText = mReferralText;
        com.garrodex.carlaandroid.models.Reservation.CarReservation carReservation = mCarReservation;
        int creditDocumentsCardAndroidVisibilityGONEIntegerCreditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardViewVISIBLE = 0;
        java.util.List<com.garrodex.carlaandroid.models.PaymentCardInfoElement> carReservationGetPaymentCardRequirementsCreditCard = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // Each step from reservation to payment card requirements to credit card list is
                // null-checked; a null at any step leaves the list null.
                if (carReservation != null) {
                    // read carReservation.getPaymentCardRequirements()
                    carReservationGetPaymentCardRequirements = carReservation.getPaymentCardRequirements();
                }


                if (carReservationGetPaymentCardRequirements != null) {
                    // read carReservation.getPaymentCardRequirements().getCreditCard()
                    carReservationGetPaymentCardRequirementsCreditCard = carReservationGetPaymentCardRequirements.getCreditCard();
                }


                // read carReservation.getPaymentCardRequirements().getCreditCard() == null
                carReservationGetPaymentCardRequirementsCreditCardJavaLangObjectNull = (carReservationGetPaymentCardRequirementsCreditCard) == (null);

            // A null list sets local bit 0x40 and a present one sets 0x20; only 0x20 lets the next
            // block call isEmpty, so isEmpty is never called on null.
            if ((dirtyFlags & 0x18L) != 0) {
                if(carReservationGetPaymentCardRequirementsCreditCardJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Example: a list with two entries sets 0x20, isEmpty returns false, and the card below
        // ends up VISIBLE; an empty list gives true and GONE.
        if ((dirtyFlags & 0x20L) != 0) {

                if (carReservationGetPaymentCardRequirementsCreditCard != null) {
                    // read carReservation.getPaymentCardRequirements().getCreditCard().isEmpty()
                    creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardJavaUtilListIsEmpty = carReservationGetPaymentCardRequirementsCreditCard.isEmpty();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // the credit card list counts as empty when it is missing
                creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCard = ((carReservationGetPaymentCardRequirementsCreditCardJavaLangObjectNull) ? (true) : (creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardJavaUtilListIsEmpty));
            if ((dirtyFlags & 0x18L) != 0) {
                if(creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCard) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // hide the credit documents card when there is nothing to show
                creditDocumentsCardAndroidVisibilityGONEIntegerCreditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardViewVISIBLE = ((creditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCard) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a reservation without payment card requirements leaves the list null, which
        // counts as empty, so the card is GONE; the reservation is still handed to the hotel card,
        // even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.creditDocumentsCard.setVisibility(creditDocumentsCardAndroidVisibilityGONEIntegerCreditDocumentsListIsEmptyCarReservationGetPaymentCardRequirementsCreditCardViewVISIBLE);
            this.hotelSuccessCarDetailsCard.setReservation(carReservation);
        }
        // Only the referral text bit or invalidate-all pushes the text into the share card.
        if ((dirtyFlags & 0x14L) != 0) {

            this.shareYourCard.setReferralText(referralText);
        }
        // Runs the included bindings' pending work after the values above were set on them, so
        // they show the new values in this same pass.
        executeBindingsOn(shareYourCard);
        executeBindingsOn(hotelSuccessCarDetailsCard);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

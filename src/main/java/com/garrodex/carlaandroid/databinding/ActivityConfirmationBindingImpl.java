/*
 * Binds the confirmation screen's layout. mapBindings fills a 17-slot array from the view tree,
 * the private constructor hands those slots to the base class, and two included card layouts
 * become child bindings. Setters store values, set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later snapshots and clears the bits, pushes only the changed
 * values into the share-code card and the insurance card root, then runs both child bindings.
 * invalidateAll and the child-change callbacks feed the same flag word, and hasPendingBindings
 * reads it along with both children.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class ActivityConfirmationBindingImpl extends ActivityConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the count passed to mapBindings: slot 0 is the root, slots 1 and 2
        // are the layouts holding the includes, 3 and 4 are the included bindings, and 5 to 16 are
        // the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include inside slot 1 is tagged share_your_code_card and becomes the binding in slot
        // 3; the include inside slot 2 likewise fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"share_your_code_card"},
            new int[] {3},
            new int[] {R.layout.share_your_code_card});
        sIncludes.setIncludes(2, 
            new String[] {"card_view_insurance"},
            new int[] {4},
            new int[] {R.layout.card_view_insurance});
        // Maps each view id to its slot, so the constructor's casts must use the same indexes; for
        // example enjoyLay is read back from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enjoyLay, 5);
        sViewsWithIds.put(R.id.carlaPlusScreen, 6);
        sViewsWithIds.put(R.id.carlaPlusWelcomeText, 7);
        sViewsWithIds.put(R.id.carlaPlusLogo, 8);
        sViewsWithIds.put(R.id.additionalCardLayout, 9);
        sViewsWithIds.put(R.id.topChoose, 10);
        sViewsWithIds.put(R.id.cardRequirements, 11);
        sViewsWithIds.put(R.id.cardRentalDetails, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.reservationsButtonLayout, 14);
        sViewsWithIds.put(R.id.successNextButtonLayout, 15);
        sViewsWithIds.put(R.id.successNextButton, 16);
    }

    public ActivityConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields tracked for change callbacks, which are the two
        // included bindings handled as localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrodex.carlaandroid.databinding.CardViewInsuranceBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags left on these views once mapBindings has located them.
        this.mainContent.setTag(null);
        // Registers the included binding as a child of this one, so change callbacks from it reach
        // onFieldChange.
        setContainedBinding(this.shareYourCard);
        this.shareYourCardLayout.setTag(null);
        this.upsellInsuranceLayout.setTag(null);
        setContainedBinding(this.viewInsuranceCard);
        setRootTag(root);
        // Starts with every binding stale so the first executeBindings pushes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside both masks checked in executeBindings, so the next pass pushes
                // the referral text and the insurance visibility even if no setter ran.
                mDirtyFlags = 0x40L;
        }
        shareYourCard.invalidateAll();
        viewInsuranceCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own flags, so changes pending only inside an included
        // card still report true.
        if (shareYourCard.hasPendingBindings()) {
            return true;
        }
        if (viewInsuranceCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter; any other id leaves everything
        // untouched and returns false, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (60 == variableId) {
            setReservation((com.garrodex.carlaandroid.models.Reservation.CarReservation) variable);
        }
        else if (58 == variableId) {
            setReferralText((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setShowCardView((com.garrodex.carlaandroid.models.CardViewVisibility) variable);
        }
        else if (59 == variableId) {
            setRequiredDocument((com.garrodex.carlaandroid.models.PaymentCardInfoElement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation) {
        // Stores the reservation without setting a dirty bit or requesting a rebind.
        this.mReservation = Reservation;
    }
    @Override
    public void setReferralText(@Nullable java.lang.String ReferralText) {
        this.mReferralText = ReferralText;
        synchronized(this) {
            // The bit is set before observers are notified and a rebind is scheduled, so the pass
            // that runs sees it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowCardView(@Nullable com.garrodex.carlaandroid.models.CardViewVisibility ShowCardView) {
        this.mShowCardView = ShowCardView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setRequiredDocument(@Nullable com.garrodex.carlaandroid.models.PaymentCardInfoElement RequiredDocument) {
        // Like setReservation, only stores the value without marking anything dirty.
        this.mRequiredDocument = RequiredDocument;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included cards use the same lifecycle as this binding.
        shareYourCard.setLifecycleOwner(lifecycleOwner);
        viewInsuranceCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the two included bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareYourCard((com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding) object, fieldId);
            case 1 :
                return onChangeViewInsuranceCard((com.garrodex.carlaandroid.databinding.CardViewInsuranceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareYourCard(com.garrodex.carlaandroid.databinding.ShareYourCodeCardBinding ShareYourCard, int fieldId) {
        // Only field id 0 from the child counts as a change; it sets bit 0x1, which keeps
        // hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInsuranceCard(com.garrodex.carlaandroid.databinding.CardViewInsuranceBinding ViewInsuranceCard, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralText = mReferralText;
        com.garrodex.carlaandroid.models.CardViewVisibility showCardView = mShowCardView;

        // Example: after only setReferralText the flags are 0x8; 0x8 & 0x48 is nonzero so the text
        // is pushed, while 0x8 & 0x50 is zero so the insurance step is skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            this.shareYourCard.setReferralText(referralText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The insurance visibility is applied to the included card's root view through a
            // static binding adapter.
            com.garrodex.carlaandroid.utils.bindadapters.FragmentRequirementsConfirmBindingAdapterKt.showInsurance(this.viewInsuranceCard.getRoot(), showCardView);
        }
        // Children run after this binding has pushed its values into them, so they bind the new
        // referral text in the same pass.
        executeBindingsOn(shareYourCard);
        executeBindingsOn(viewInsuranceCard);
    }
    // bit 0x1: shareYourCard, 0x2: viewInsuranceCard, 0x8: referralText, 0x10: showCardView, 0x40: everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

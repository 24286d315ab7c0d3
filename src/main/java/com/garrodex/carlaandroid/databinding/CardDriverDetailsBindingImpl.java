/*
 * Binds one UserDetails object to the five text fields of the driver-details card. The constructor
 * maps the inflated view tree into a 21-slot array, passes those views to the parent class, clears
 * the bound views' tags and calls invalidateAll so that a first pass runs. setUserDetails stores
 * the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies and clears
 * the dirty bits under the lock, then writes phone, first name, last name, flight number and email
 * into their fields. The object bit and the initial bit share the mask 0x3, so any change rewrites
 * all five fields together.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.EmailEditText;
import com.garrodex.carlaandroid.card_form.MobileNumberEditText;
import com.garrodex.carlaandroid.models.UserDetails;

public class CardDriverDetailsBindingImpl extends CardDriverDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value get fixed slots 6 to 20 in the bindings array;
        // slots 0 to 5 hold the card and the five bound text fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameLayout, 6);
        sViewsWithIds.put(R.id.firstNameLastNameLocator, 7);
        sViewsWithIds.put(R.id.lastNameLayout, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.phoneLinear, 10);
        sViewsWithIds.put(R.id.countryLinear, 11);
        sViewsWithIds.put(R.id.countryFlag, 12);
        sViewsWithIds.put(R.id.countryCode, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
        sViewsWithIds.put(R.id.flightLayout, 15);
        sViewsWithIds.put(R.id.flightSubText, 16);
        sViewsWithIds.put(R.id.loginButtons, 17);
        sViewsWithIds.put(R.id.orSignInWithText, 18);
        sViewsWithIds.put(R.id.facebookButton, 19);
        sViewsWithIds.put(R.id.googleButton, 20);
    }

    public CardDriverDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20 as laid out in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CardDriverDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange always returning
        // false; each cast must line up with the parent constructor's parameter order, or the cast
        // throws ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (CardView) bindings[0]
            , (TextInputLayout) bindings[9]
            , (EmailEditText) bindings[3]
            , (ImageView) bindings[19]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[6]
            , (CardholderNameEditText) bindings[1]
            , (TextInputLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[20]
            , (TextInputLayout) bindings[8]
            , (CardholderNameEditText) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextInputLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (MobileNumberEditText) bindings[4]
            );
        // mapBindings has already used these tags to place the views in the array, so they are
        // cleared here.
        this.driverCard.setTag(null);
        this.emailText.setTag(null);
        this.firstNameText.setTag(null);
        this.flightText.setTag(null);
        this.lastNameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks the initial bit so the first pass writes all five fields even if setUserDetails is
        // never called, leaving them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the initial bit
                // 0x2, which still falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial 0x2 and the field's
            // starting value of all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the id of the userDetails variable; any other id returns false so the caller can
        // tell that the variable does not belong to this layout.
        if (85 == variableId) {
            setUserDetails((UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetails(@Nullable UserDetails UserDetails) {
        // A null UserDetails is accepted; the next pass then writes null text into all five
        // fields.
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 85 are notified before the rebind is scheduled.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a setter that runs during this
            // pass sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetails userDetails = mUserDetails;
        java.lang.String userDetailsPhoneNumber = null;
        java.lang.String userDetailsFirstName = null;
        java.lang.String userDetailsFlightNumber = null;
        java.lang.String userDetailsLastName = null;
        java.lang.String userDetailsEmail = null;

        // Example: after setUserDetails dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the getters are
        // read; after invalidateAll, 0x2 & 0x3 = 0x2 takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null object every string stays null and is still written below.
                if (userDetails != null) {
                    // read userDetails.phoneNumber
                    userDetailsPhoneNumber = userDetails.getPhoneNumber();
                    // read userDetails.firstName
                    userDetailsFirstName = userDetails.getFirstName();
                    // read userDetails.flightNumber
                    userDetailsFlightNumber = userDetails.getFlightNumber();
                    // read userDetails.lastName
                    userDetailsLastName = userDetails.getLastName();
                    // read userDetails.email
                    userDetailsEmail = userDetails.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The write group uses the same 0x3 mask, so the fields are written only on passes
            // that read them.
            TextViewBindingAdapter.setText(this.emailText, userDetailsEmail);
            TextViewBindingAdapter.setText(this.firstNameText, userDetailsFirstName);
            TextViewBindingAdapter.setText(this.flightText, userDetailsFlightNumber);
            TextViewBindingAdapter.setText(this.lastNameText, userDetailsLastName);
            TextViewBindingAdapter.setText(this.phoneText, userDetailsPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetails
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the form inputs layout. Its constructor maps the 20 views of the layout
 * into slots and hands them to the superclass fields. Its only bound behavior is making the birth
 * date field non-typeable. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings consumes that bit and applies the input type. With no variables and no observed
 * fields, nothing sets the bit again after the first pass unless invalidateAll is called.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CarlaCardFormInputsLayoutBindingImpl extends CarlaCardFormInputsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 19 are found by view id. Slot 0 (the root) and slot 1 (the birth date text)
        // are not listed here.
        sViewsWithIds.put(R.id.creditCardView, 2);
        sViewsWithIds.put(R.id.firstNameLayout, 3);
        sViewsWithIds.put(R.id.firstNameText, 4);
        sViewsWithIds.put(R.id.lastNameLayout, 5);
        sViewsWithIds.put(R.id.lastNameText, 6);
        sViewsWithIds.put(R.id.birthDateLayout, 7);
        sViewsWithIds.put(R.id.socialSecurityLayout, 8);
        sViewsWithIds.put(R.id.socialSecurityText, 9);
        sViewsWithIds.put(R.id.emailPlaceHolder, 10);
        sViewsWithIds.put(R.id.phoneLayout, 11);
        sViewsWithIds.put(R.id.phoneText, 12);
        sViewsWithIds.put(R.id.streetText, 13);
        sViewsWithIds.put(R.id.cityLayout, 14);
        sViewsWithIds.put(R.id.addressLine2, 15);
        sViewsWithIds.put(R.id.stateLayout, 16);
        sViewsWithIds.put(R.id.cityStateText, 17);
        sViewsWithIds.put(R.id.zipCodeLayout, 18);
        sViewsWithIds.put(R.id.zipCodeText, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarlaCardFormInputsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19, one for each view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CarlaCardFormInputsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // addressLine2 comes first but sits in slot 15, and birthDateText sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.garrodex.carlaandroid.card_form.BirthDateEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.garrodex.carlaandroid.card_form.CardholderNameEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.garrodex.carlaandroid.card_form.CardholderNameEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.garrodex.carlaandroid.card_form.MobileNumberEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.garrodex.carlaandroid.card_form.SocialSecurityNumberText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            );
        this.birthDateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, known or not, and stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, in line with the
        // 0 field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a concurrent invalidateAll schedules a
            // fresh pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Calls setInputType only when getBuildSdkInt reports an SDK level of at least 3.
            if (getBuildSdkInt() >= 3) {
                // input type 0 makes the birth date field non-typeable
                this.birthDateText.setInputType(0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

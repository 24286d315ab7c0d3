/*
 * Keeps the four credential fields of the hotel card in two-way sync with LiveData strings on the
 * view model. From model to view, setVm and LiveData change callbacks set dirty bits.
 * executeBindings then re-reads only the affected LiveData, re-registers its observer and writes
 * the text. From view to model, the text watchers fire InverseBindingListeners that copy the
 * current text back with setValue, and that write comes back through onFieldChange. The dirty bits
 * are the state both paths share, guarded by synchronizing on this.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.EmailEditText;
import com.garrodex.carlaandroid.card_form.MobileNumberEditText;
import com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel;

public class HotelCardCredentialsBindingImpl extends HotelCardCredentialsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These layouts are found by id instead of binding tag, in slots 5 to 8; the card and the four
     * edit texts come from tagged slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstNameLayout, 5);
        sViewsWithIds.put(R.id.lastNameLayout, 6);
        sViewsWithIds.put(R.id.emailLayout, 7);
        sViewsWithIds.put(R.id.phoneLayout, 8);
    }
    /**
     * Runs on each text change of emailText once the watcher is attached. If there is no view
     * model or no email LiveData, the typed text is dropped.
     */
    private InverseBindingListener emailTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailText);
            HotelCredentialsViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same pattern for the first name: the text goes to vm.firstName, or nowhere if vm or that
     * LiveData is null.
     */
    private InverseBindingListener firstNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.getValue()
            //         is vm.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameText);
            HotelCredentialsViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmFirstName = vm.getFirstName();
                if (vmFirstName != null) {
                    vmFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same pattern for the last name, writing to vm.lastName.
     */
    private InverseBindingListener lastNameTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.getValue()
            //         is vm.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameText);
            HotelCredentialsViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmLastName = vm.getLastName();
                if (vmLastName != null) {
                    vmLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same pattern for the phone field, writing to vm.phoneNumber.
     */
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.getValue()
            //         is vm.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneText);
            HotelCredentialsViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPhoneNumber = vm.getPhoneNumber();
                if (vmPhoneNumber != null) {
                    vmPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    public HotelCardCredentialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotelCardCredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData: 0 is last name, 1 first name, 2 phone and
        // 3 email. onFieldChange and updateLiveDataRegistration use these numbers.
        super(bindingComponent, root, 4
            , (CardView) bindings[0]
            , (TextInputLayout) bindings[7]
            , (EmailEditText) bindings[3]
            , (TextInputLayout) bindings[5]
            , (CardholderNameEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (CardholderNameEditText) bindings[2]
            , (TextInputLayout) bindings[8]
            , (MobileNumberEditText) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.credentialsCard.setTag(null);
        this.emailText.setTag(null);
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // This full refresh at construction is what attaches the text watchers, since they are set
        // only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested later (0x31, 0x32, 0x34, 0x38, 0x20), so each field
                // is re-read and re-registered and the watchers are attached again.
                mDirtyFlags = 0x20L;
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

    // variable id of vm as generated in the BR class
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 90, the view model, is accepted; any other id returns false.
        if (90 == variableId) {
            setVm((HotelCredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(HotelCredentialsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four field masks, because a new view model brings new LiveData
            // objects to read and observe.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. The local id picks the field's bit: 0 gives
        // 0x1, 1 gives 0x2, 2 gives 0x4 and 3 gives 0x8. Any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmFirstName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observed value changed
    private boolean onChangeVmLastName(MutableLiveData<String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(MutableLiveData<String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(MutableLiveData<String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving during this pass set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String vmEmailGetValue = null;
        MutableLiveData<String> vmEmail = null;
        MutableLiveData<String> vmFirstName = null;
        String vmFirstNameGetValue = null;
        MutableLiveData<String> vmLastName = null;
        String vmLastNameGetValue = null;
        HotelCredentialsViewModel vm = mVm;
        String vmPhoneNumberGetValue = null;
        MutableLiveData<String> vmPhoneNumber = null;

        // 0x3f covers every bit in use; with none of them set, no LiveData is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Last name, under mask 0x31 (its own change, a new vm or a full refresh). For
            // example, when vm.lastName changes, onChangeVmLastName sets 0x1, and only this block
            // and the lastName setText match.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.lastName
                    vmLastName = vm.getLastName();
                }
                // Points local field 0 at the current LiveData, so changes to the present view
                // model's field are reported; null goes in when vm or its getter gives null.
                updateLiveDataRegistration(0, vmLastName);


                if (vmLastName != null) {
                    // read vm.lastName.getValue()
                    vmLastNameGetValue = vmLastName.getValue();
                }
            }
            // First name, under mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.firstName
                    vmFirstName = vm.getFirstName();
                }
                updateLiveDataRegistration(1, vmFirstName);


                if (vmFirstName != null) {
                    // read vm.firstName.getValue()
                    vmFirstNameGetValue = vmFirstName.getValue();
                }
            }
            // Phone number, under mask 0x34.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(2, vmPhoneNumber);


                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
            // Email, under mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(3, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null from a missing model or an empty LiveData is passed through. setText leaves
            // the view alone when the text already matches, which keeps typing from looping
            // through setValue and back.
            TextViewBindingAdapter.setText(this.emailText, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Each watcher forwards edits to its field's InverseBindingListener. They are attached
            // only under 0x20, at construction or after invalidateAll, and not on ordinary field
            // updates.
            TextViewBindingAdapter.setTextWatcher(this.emailText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameText, vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameText, vmLastNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, vmPhoneNumberGetValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x20 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

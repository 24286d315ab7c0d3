/*
 * Keeps the contact form of the post-cancel screen in step with a ContactUsPostCancelViewModel in
 * both directions. Changes to the name, email, ticket body and loading-visibility LiveData reach
 * onFieldChange, which sets one bit per source in mDirtyFlags. executeBindings later takes and
 * clears those bits, and updates only the views whose mask matches. Text typed into the three
 * inputs flows back through the inverse listeners into the same LiveData objects. Clicks on the
 * toolbar navigation and on the send button arrive in _internalCallbackOnClick, which forwards
 * them to the view model.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor can route clicks back here by their numeric id.
 */
public class FragmentContactUsPostCancelBindingImpl extends FragmentContactUsPostCancelBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot in the bindings array;
        // fooSpace goes to slot 7, which the constructor hands to the superclass as its plain
        // View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fooSpace, 7);
    }
    private final com.google.android.material.textfield.TextInputEditText nameInput;
    private final android.widget.EditText emailInput;
    private final com.google.android.material.textfield.TextInputEditText ticketBodyInput;
    /**
     * The send button; its visibility is always the opposite of the progress bar's, and its clicks
     * reach the view model through mCallback4.
     */
    private final android.widget.Button mboundView5;
    private final android.widget.ProgressBar mboundView4;
    /**
     * Carries source id 2 and is attached to the toolbar navigation, so it ends in
     * vm.onBackPressed.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Carries source id 1 and is attached to the send button, so it ends in
     * vm.onSendButtonClicked.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 ticket body, 0x2 loading visibility, 0x4 name, 0x8 email, 0x10 view model, 0x20
     * full rebind; the all-ones start value is replaced with 0x20 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies the text into vm.name; with no view
        // model, or a null name LiveData, nothing is written and the text lives only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.name.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // vm
            com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {

                    // Setting the value notifies the observer registered in executeBindings, which
                    // marks bit 0x4 and schedules a pass that sets the same text back on
                    // nameInput.
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, for emailInput and vm.email, marking bit 0x8 through the
        // observer.
        @Override
        public void onChange() {
            // Inverse of vm.email.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {

                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ticketBodyInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, for ticketBodyInput and vm.ticketBody, marking bit 0x1
        // through the observer.
        @Override
        public void onChange() {
            // Inverse of vm.ticketBody.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketBodyInput);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel vm = mVm;
            // vm.ticketBody != null
            boolean vmTicketBodyJavaLangObjectNull = false;
            // vm.ticketBody
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTicketBody = vm.getTicketBody();

                vmTicketBodyJavaLangObjectNull = (vmTicketBody) != (null);
                if (vmTicketBodyJavaLangObjectNull) {

                    vmTicketBody.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentContactUsPostCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects its 8 views into an array, by layout
        // tag and by sViewsWithIds, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsPostCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags the layout used to locate these views are cleared once the views are held in
        // fields.
        this.contactUsFragmentContent.setTag(null);
        this.contactUsToolbar.setTag(null);
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[2];
        this.emailInput.setTag(null);
        this.ticketBodyInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.ticketBodyInput.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so that a later lookup from that view finds this
        // same binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so listeners and text are set even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every mask executeBindings tests, so this
                // one bit redoes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90 is accepted, and it is routed to setVm; any other id leaves the binding
        // unchanged and returns false.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so the next pass re-reads every LiveData
            // from the new model and moves the observers onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 ticket body, 1 loading
        // visibility, 2 name, 3 email. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTicketBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTicketBody(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketBody, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false, so no rebind is requested for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTicketBodyNullableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        int vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        boolean vmLoadingVisibilityValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;
        java.lang.String vmNameNullableValue = null;
        boolean vmLoadingVisibilityValueJavaLangBooleanTrue = false;
        java.lang.Boolean vmLoadingVisibilityValue = null;
        java.lang.String vmEmailNullableValue = null;
        com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel vm = mVm;
        int vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x4 = 0;

        // 0x3f covers every source bit. Example: a name change alone leaves 0x4, so only the 0x34
        // section runs and only nameInput's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is ticket body, view model or full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.ticketBody
                        vmTicketBody = vm.getTicketBody();
                    }
                    // Registering null drops any earlier observer in slot 0, so a missing view
                    // model stops driving this field.
                    updateLiveDataRegistration(0, vmTicketBody);


                    if (vmTicketBody != null) {
                        // read vm.ticketBody.value
                        vmTicketBodyNullableValue = vmTicketBody.getValue();
                    }
            }
            // 0x32 is loading visibility, view model or full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.value
                        vmLoadingVisibilityValue = vmLoadingVisibility.getValue();
                    }


                    // a missing value counts as not loading
                    vmLoadingVisibilityValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmLoadingVisibilityValueJavaLangBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // progress bar is shown while loading, the send button otherwise
                    vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x4 = (vmLoadingVisibilityValueJavaLangBooleanTrue) ? 0 : 4;


                    vmLoadingVisibilityValueJavaLangBooleanFalse = !(vmLoadingVisibilityValueJavaLangBooleanTrue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmLoadingVisibilityValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Example: a true value makes this flag false, so the button gets 4 while the
                    // bar gets 0; a null or false value swaps both.
                    vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x0 = (vmLoadingVisibilityValueJavaLangBooleanFalse) ? 0 : 4;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.value
                        vmNameNullableValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(3, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.value
                        vmEmailNullableValue = vmEmail.getValue();
                    }
            }
        }
        // Listeners come from fields that never change, so they are attached only on a full
        // rebind; setVm alone does not reach this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contactUsToolbar.setNavigationOnClickListener(mCallback3);
            // Only the last argument is given, because only the change notification is needed to
            // feed the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketBodyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketBodyInputandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value stays null when vm or its LiveData is null, so the field then gets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, vmNameNullableValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, vmEmailNullableValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketBodyInput, vmTicketBodyNullableValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the hidden view's space
            // in the layout.
            this.mboundView4.setVisibility(vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x4);
            this.mboundView5.setVisibility(vmLoadingVisibilityIntNullVmLoadingVisibilityValueJavaLangBooleanTrueInt0x0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.garrodex.carlaandroid.ui.post_cancel.ContactUsPostCancelViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId matches the id given to each OnClickListener in the constructor; with no view
        // model set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}

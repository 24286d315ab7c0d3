/*
 * Binds the contact-us layout to a ContactUsViewModel in both directions: the name, email and
 * ticket-body LiveData fill three text fields, and text typed into those fields is written back
 * into the same LiveData. A Boolean LiveData chooses whether the progress bar or the send button
 * is shown. Each model change sets a bit in mDirtyFlags through onFieldChange, and executeBindings
 * later reads and clears those bits and updates only the views behind them. The toolbar's
 * navigation click goes to the view model's onBackPressed, and the included card binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. The container in slot 6 includes another layout whose
        // binding lands in slot 8, which the constructor casts to
        // DoubleTextAndStartCenterImageBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, 
            new String[] {"double_text_and_start_center_image"},
            new int[] {8},
            new int[] {com.garrodex.carlaandroid.R.layout.double_text_and_start_center_image});
        // These views are found by id rather than by binding tag and go into slots 9 to 14 of the
        // same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.icon_message, 9);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.header, 10);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.title, 11);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.subTitle, 12);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.fooSpace, 13);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.separatorView, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * Write-back for the name field: after each edit the field's current string is copied into
     * vm.name. Because executeBindings registered an observer on that LiveData in slot 3, this
     * ends in onChangeVmName setting flag 0x8. If vm or its name LiveData is null, the typed text
     * is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.contact.ContactUsViewModel vm = mVm;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {


                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the email EditText into vm.email, which reaches onChangeVmEmail and flag
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.contact.ContactUsViewModel vm = mVm;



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
    /**
     * Same write-back for the ticket body field into vm.ticketBody, which ends in flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.ticketBody
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;
            // vm.ticketBody != null
            boolean vmTicketBodyJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.contact.ContactUsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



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
    // Constructor
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-element array by slot; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. The array
        // indices passed here must match the slots assigned in the static block, or these casts
        // fail at construction.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garrodex.carlaandroid.databinding.DoubleTextAndStartCenterImageBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once the views have been collected, so the views carry no leftover
        // binding markers.
        this.callCenterCardLayout.setTag(null);
        // Registers the included card as a child binding so it is tracked along with this one.
        setContainedBinding(this.callCenterCardView);
        this.contactUsFragmentContent.setTag(null);
        this.contactUsToolbar.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.sendMessageButton.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback58 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is enough because each update mask
                // tested in executeBindings (0x7e, 0x68, 0x70, 0x64, 0x62) includes it, so every
                // view is refreshed and the listeners are attached.
                mDirtyFlags = 0x40L;
        }
        // The included card keeps its own flags, so it has to be invalidated separately.
        callCenterCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding or the included card still has unapplied
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callCenterCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is routed, to setVm. Any other id returns false, so the caller knows
        // this layout does not declare it. A value of the wrong type throws ClassCastException at
        // the cast.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.contact.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.contact.ContactUsViewModel Vm) {
        // Setting flag 0x20 makes every vm-dependent mask match. The next pass then re-reads all
        // four LiveData from the new model and re-points their observers. Passing null empties the
        // text fields, hides the progress bar and shows the send button.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of the bindable vm property hear that the model was replaced.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        callCenterCardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (1
        // ticket body, 2 loading visibility, 3 name, 4 email); slot 0 is the included card. Each
        // handler sets the matching dirty bit, and returning true asks the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallCenterCardView((com.garrodex.carlaandroid.databinding.DoubleTextAndStartCenterImageBinding) object, fieldId);
            case 1 :
                return onChangeVmTicketBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallCenterCardView(com.garrodex.carlaandroid.databinding.DoubleTextAndStartCenterImageBinding CallCenterCardView, int fieldId) {
        // Only field id 0, a whole-object change, marks the card dirty. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTicketBody(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 later drives both the progress bar and the send button.
     */
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits, so the next pass handles it rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.ticketBody
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;
        // vm.loadingVisibility.getValue()
        boolean vmLoadingVisibilityGetValueBoolean = false;
        // vm.name.getValue()
        java.lang.String vmNameGetValue = null;
        // vm.email.getValue()
        java.lang.String vmEmailGetValue = null;
        // vm.ticketBody.getValue()
        java.lang.String vmTicketBodyGetValue = null;
        // vm.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        // vm.loadingVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
        int vmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE = 0;
        // vm.loadingVisibility
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        // vm.loadingVisibility.getValue() ? View.INVISIBLE : View.VISIBLE
        int vmLoadingVisibilityGetValueViewINVISIBLEViewVISIBLE = 0;
        // vm.loadingVisibility.getValue() != null
        boolean vmLoadingVisibilityGetValueJavaLangObjectNull = false;
        // vm.loadingVisibility.getValue()
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        // vm.name
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        // vm
        com.garrodex.carlaandroid.ui.contact.ContactUsViewModel vm = mVm;

        // 0x7e covers every flag except the card's 0x1, so a change to the card alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x70 is full refresh 0x40, vm 0x20 and email 0x10. For example, typing in the email
            // field sets only 0x10, so only this block and the email setText run.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    // Re-points observer slot 4 at the current email LiveData, so replacing the
                    // model moves the observation to the new object. With a null model the slot is
                    // given null.
                    updateLiveDataRegistration(4, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(2, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                    }


                    // read vm.loadingVisibility.getValue() != null
                    vmLoadingVisibilityGetValueJavaLangObjectNull = (vmLoadingVisibilityGetValue) != (null);
                    // read vm.loadingVisibility.getValue(), false when unset
                    vmLoadingVisibilityGetValueBoolean = (vmLoadingVisibilityGetValueJavaLangObjectNull) ? (vmLoadingVisibilityGetValue.booleanValue()) : (false);
                // Bits 0x80 to 0x400 only record in the local copy which branch was taken; they
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmLoadingVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(!vmLoadingVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read vm.loadingVisibility.getValue() ? View.INVISIBLE : View.VISIBLE
                    vmLoadingVisibilityGetValueViewINVISIBLEViewVISIBLE = ((vmLoadingVisibilityGetValueBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // read vm.loadingVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE = ((vmLoadingVisibilityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.ticketBody
                        vmTicketBody = vm.getTicketBody();
                    }
                    updateLiveDataRegistration(1, vmTicketBody);


                    if (vmTicketBody != null) {
                        // read vm.ticketBody.getValue()
                        vmTicketBodyGetValue = vmTicketBody.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh (0x40) because they do not depend on the
        // model. The text watchers and the toolbar click both read mVm at the moment they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.contactUsToolbar.setNavigationOnClickListener(mCallback58);
            // The before, on and after hooks are passed as null, so after each edit only the
            // inverse listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // When typed text is written back to vm.name, this pass sets the same string again.
            // TextViewBindingAdapter.setText compares it with the current text and skips an equal
            // value, so the write-back loop ends here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTicketBodyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(vmLoadingVisibilityGetValueViewVISIBLEViewINVISIBLE);
            this.sendMessageButton.setVisibility(vmLoadingVisibilityGetValueViewINVISIBLEViewVISIBLE);
        }
        // Runs the included card's pending bindings after this binding's own, even when none of
        // this layout's flags were set.
        executeBindingsOn(callCenterCardView);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.contact.ContactUsViewModel vm = mVm;



        // The model is read at click time, so a model set after the listener was attached is still
        // used. With no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callCenterCardView
        flag 1 (0x2L): vm.ticketBody
        flag 2 (0x4L): vm.loadingVisibility
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.email
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingVisibility.getValue() is false
        flag 8 (0x100L): vm.loadingVisibility.getValue() is true
        flag 9 (0x200L): !vm.loadingVisibility.getValue() is false
        flag 10 (0x400L): !vm.loadingVisibility.getValue() is true
      flag mapping end*/
}

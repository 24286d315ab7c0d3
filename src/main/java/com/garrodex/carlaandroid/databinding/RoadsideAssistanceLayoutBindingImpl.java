/*
 * Connects the roadside assistance layout to a RoadsideAssistanceViewModel and a
 * RoadsideAssistanceResponseBody. Three text fields stay in two-way sync with the view model's
 * MutableLiveData, the loading flag switches between the progress bar and the send button, and the
 * supplier's phone number fills the emergency line. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and pushes only the affected values into views. User edits flow back through
 * the three InverseBindingListener fields, and clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Implements the click Listener so that each OnClickListener built with this and an id calls back
 * into _internalCallbackOnClick with that id.
 */
public class RoadsideAssistanceLayoutBindingImpl extends RoadsideAssistanceLayoutBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to fixed slots 8 to 15 of the array
        // filled by mapBindings. The constructor reads the lower slots for the views that do get
        // values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.emergencyLineLayout, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.phoneId, 11);
        sViewsWithIds.put(R.id.emergencyTextView, 12);
        sViewsWithIds.put(R.id.supplierIcon, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.cardView, 15);
    }
    // views
    @NonNull
    private final android.widget.EditText phoneNumberEdit;
    @NonNull
    private final android.widget.EditText emailEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText ticketBodyEdit;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    @NonNull
    private final android.widget.Button sendButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener phoneNumberEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdit)
            java.lang.String phoneNumberEditJavaLangStringVmPhoneNumber = null;
            // vm
            com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;


            phoneNumberEditJavaLangStringVmPhoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdit);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPhoneNumber = vm.getPhoneNumber();
                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    // Setting the value fires onChangeVmPhoneNumber, which marks bit 0x4, so the
                    // same text is bound back into the field on the next pass.
                    vmPhoneNumber.setValue(((java.lang.String) phoneNumberEditJavaLangStringVmPhoneNumber));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener emailEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit)
            java.lang.String emailEditJavaLangStringVmEmail = null;
            // vm
            com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;


            emailEditJavaLangStringVmEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vm.getEmail();
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.setValue(((java.lang.String) emailEditJavaLangStringVmEmail));
                }
            }
        }
    };
    @NonNull
    private androidx.databinding.InverseBindingListener ticketBodyEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.ticketBody
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketBodyEdit)
            java.lang.String ticketBodyEditJavaLangStringVmTicketBody = null;
            // vm
            com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;
            // vm.ticketBody != null
            boolean vmTicketBodyJavaLangObjectNull = false;


            ticketBodyEditJavaLangStringVmTicketBody = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketBodyEdit);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTicketBody = vm.getTicketBody();
                vmTicketBodyJavaLangObjectNull = (vmTicketBody) != (null);
                if (vmTicketBodyJavaLangObjectNull) {




                    vmTicketBody.setValue(((java.lang.String) ticketBodyEditJavaLangStringVmTicketBody));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x40. Bit meanings are listed in the mapping at the end of the
     * class.
     */
    private long mDirtyFlags = -1L;

    public RoadsideAssistanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array. sIncludes being null
        // means the layout has no included sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RoadsideAssistanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves the observer slots 0 to 3, which executeBindings fills with
        // ticketBody, loadingVisibility, phoneNumber and email through updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // once its slot is known.
        this.emergencyLine.setTag(null);
        this.phoneNumberEdit = (android.widget.EditText) bindings[3];
        this.phoneNumberEdit.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[4];
        this.emailEdit.setTag(null);
        this.ticketBodyEdit = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.ticketBodyEdit.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[6];
        this.loadingProgress.setTag(null);
        this.sendButton = (android.widget.Button) bindings[7];
        this.sendButton.setTag(null);
        this.reservationsToolbar.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x5f,
                // 0x51, 0x52, 0x54, 0x58, 0x60 and 0x40) contains 0x40, so this single bit
                // refreshes every view and attaches all listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 and 74 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel) variable);
        }
        else if (74 == variableId) {
            setSupplierDetail((com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x5f mask, so the next pass reads all four LiveData again
            // from the new view model and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        // Only schedules executeBindings. The views change on the next pass, not during this call.
        super.requestRebind();
    }
    public void setSupplierDetail(@Nullable com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody SupplierDetail) {
        this.mSupplierDetail = SupplierDetail;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 checks, so a new supplier refreshes just the
            // emergency line text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Returning
        // true asks the base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTicketBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTicketBody(androidx.lifecycle.MutableLiveData<java.lang.String> VmTicketBody, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and causes no rebind. The other
        // three handlers follow the same pattern with their own bits.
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
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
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
        // Copying and clearing under the lock means a change made while binding runs sets fresh
        // bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTicketBodyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTicketBody = null;
        com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        boolean vmLoadingVisibilitySafeUnbox = false;
        java.lang.String vmEmailGetValue = null;
        int loadingProgressVisibility = 0;
        java.lang.String vmPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        int sendButtonVisibility = 0;
        com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody supplierDetail = mSupplierDetail;
        java.lang.String emergencyLineSupplierDetailPhoneNumber = null;

        // 0x5f covers the four LiveData bits, vm, and the full refresh. A change to supplierDetail
        // alone (0x20) skips every view-model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is ticketBody, vm or full refresh. For example, if only email changed (0x08),
            // then 0x08 & 0x51 is 0 and ticketBody is not read.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read vm.ticketBody
                if (vm != null) {
                    vmTicketBody = vm.getTicketBody();
                }

                // Registration runs even with a null value, so replacing or clearing vm moves slot
                // 0's observer off the old LiveData.
                updateLiveDataRegistration(0, vmTicketBody);
                if(vmTicketBody != null) {
                    // read vm.ticketBody.getValue()
                    vmTicketBodyGetValue = vmTicketBody.getValue();
                }
            }
            // With no vm, or with the Boolean unset, safeUnbox yields false, so the send button
            // shows and the progress bar is invisible.
            if ((dirtyFlags & 0x52L) != 0) {
                    // read vm.loadingVisibility
                if (vm != null) {
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }

                updateLiveDataRegistration(1, vmLoadingVisibility);
                if(vmLoadingVisibility != null) {
                    // read vm.loadingVisibility.getValue()
                    vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue)
                vmLoadingVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
                // the progress bar shows while loading, the send button otherwise; the hidden one stays in the layout
                loadingProgressVisibility = vmLoadingVisibilitySafeUnbox ? View.VISIBLE : View.INVISIBLE;
                sendButtonVisibility = vmLoadingVisibilitySafeUnbox ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read vm.phoneNumber
                if (vm != null) {
                    vmPhoneNumber = vm.getPhoneNumber();
                }

                updateLiveDataRegistration(2, vmPhoneNumber);
                if(vmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = vmPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read vm.email
                if (vm != null) {
                    vmEmail = vm.getEmail();
                }

                updateLiveDataRegistration(3, vmEmail);
                if(vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
            }
        }
        // A null supplierDetail leaves the phone number null, which empties the emergency line.
        if ((dirtyFlags & 0x60L) != 0) {



                if (supplierDetail != null) {
                    // read supplierDetail.phoneNumber
                    emergencyLineSupplierDetailPhoneNumber = supplierDetail.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyLine, emergencyLineSupplierDetailPhoneNumber);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // setText skips a view whose text already equals the value, so echoing a user's own
            // edit back from the LiveData does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdit, vmPhoneNumberGetValue);
        }
        // The watchers and click listeners are attached only on a full refresh, since the objects
        // they point to never change. Each watcher carries only the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketBodyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketBodyEditTextAttrChanged);
            // mCallback5 has id 2 and reaches onSendButtonClicked. mCallback4 has id 1 and reaches
            // onBackPressed.
            this.sendButton.setOnClickListener(mCallback5);
            this.reservationsToolbar.setNavigationOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketBodyEdit, vmTicketBodyGetValue);
        }
        // Both visibilities come from the same flag, so exactly one of the two views is visible
        // after each pass.
        if ((dirtyFlags & 0x52L) != 0) {

            this.loadingProgress.setVisibility(loadingProgressVisibility);
            this.sendButton.setVisibility(sendButtonVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. A click that arrives while
        // vm is null is dropped without effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The view model receives the toolbar view that was clicked.
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.ticketBody - null
        flag 1 (0x2L): vm.loadingVisibility - null
        flag 2 (0x4L): vm.phoneNumber - null
        flag 3 (0x8L): vm.email - null
        flag 4 (0x10L): vm
        flag 5 (0x20L): supplierDetail
        flag 6 (0x40L): null
    flag mapping end*/
}

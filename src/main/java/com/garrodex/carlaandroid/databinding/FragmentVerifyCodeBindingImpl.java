/*
 * Binds the fragment_verify_code layout to a VerifyCodeViewModel and a VerificationReason. It
 * fills the prompt, countdown and code text from the view model, and it colours two views and
 * picks the toolbar icon from the reason. It also routes three clicks back to the view model.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. An inverse listener copies typed code back into vm.currentCodeText, closing a two-way
 * loop with the LiveData observer on that field.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.VerificationReason;

/**
 * Implementing the click Listener lets one method, _internalCallbackOnClick, serve all three click
 * listeners, which are told apart by the id each was built with.
 */
public class FragmentVerifyCodeBindingImpl extends FragmentVerifyCodeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The scroll view, linear layout and progress bar are never touched by executeBindings, so
     * they are located by id and placed at slots 9, 10 and 11 of the array mapBindings fills;
     * sIncludes is null, so no included layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationCodeScroll, 9);
        sViewsWithIds.put(R.id.verifyCodeLayout, 10);
        sViewsWithIds.put(R.id.verifyCodeProgressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Card whose background colour follows verifyReason: light_blue for CarlaCard, colorPrimary
     * otherwise.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Ids passed to the listeners pair with the cases in _internalCallbackOnClick: mCallback61 is
     * 1 (resend), mCallback62 is 2 (verify) and mCallback63 is 3 (toolbar navigation).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and returns a 12-slot view array, indexed by binding tag or by
     * sViewsWithIds, which the private constructor then casts slot by slot.
     */
    public FragmentVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields; it matches slots 0 to 2 used by
        // updateLiveDataRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Removes the binding tags that mapBindings matched on; setRootTag then links root to this
        // binding.
        this.coordinatorLayout2.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.remainingTimeText.setTag(null);
        this.resendButton.setTag(null);
        this.verificationCodeToolbar.setTag(null);
        this.verifyCodeButton.setTag(null);
        this.verifyCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Runs after every view and listener field is assigned, so the first rebind pass has all
        // of them available.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20. Every mask in executeBindings contains that bit (0x2f,
     * 0x29, 0x2c, 0x2a, 0x28, 0x30 and the 0x20-only block), so the next pass rebinds every view
     * and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 90 to setVm and 88 to setVerifyReason; any other id returns false and
     * changes nothing, while an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel) variable);
        }
        else if (88 == variableId) {
            setVerifyReason((com.garrodex.carlaandroid.models.VerificationReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every vm-derived mask, so the next pass re-reads all three LiveData
     * objects and the email and moves the observer registrations onto the new vm's objects.
     */
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the 0x30 block, so a new reason recolours the card and text and swaps
     * the toolbar icon without touching text or click wiring.
     */
    public void setVerifyReason(@Nullable com.garrodex.carlaandroid.models.VerificationReason VerifyReason) {
        this.mVerifyReason = VerifyReason;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration (0 code text, 1 countdown, 2 freeze flag). Returning true asks
     * for a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountDownTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShouldFreezeResendButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets 0x1, which only mask 0x29 (and the outer 0x2f)
     * tests, so just verifyCodeText is refreshed.
     */
    private boolean onChangeVmCurrentCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which mask 0x2a picks up to reformat remainingTimeText.
     */
    private boolean onChangeVmCountDownTimer(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which mask 0x2c picks up to update the resend button's clickability.
     */
    private boolean onChangeVmShouldFreezeResendButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShouldFreezeResendButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask of source bits: 0x1 code text, 0x2 countdown, 0x4 freeze flag, 0x8
     * vm, 0x10 verifyReason, 0x20 everything. Example: a countdown tick sets 0x2; 0x2 & 0x2f
     * enters the vm section, only 0x2a among its inner masks matches, and only remainingTimeText
     * is written, while the 0x30 block is skipped because 0x2 & 0x30 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShouldFreezeResendButton = false;
        boolean resendButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentCodeText = null;
        java.lang.String vmEmail = null;
        java.lang.String vmCurrentCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCountDownTimer = null;
        java.lang.String vmCountDownTimerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShouldFreezeResendButton = null;
        java.lang.Boolean vmShouldFreezeResendButtonGetValue = null;
        boolean verifyReasonCarlaCard = false;
        // vm and verifyReason are read into locals once, so the whole pass works from one snapshot
        // even if a setter runs meanwhile.
        com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel vm = mVm;
        com.garrodex.carlaandroid.models.VerificationReason verifyReason = mVerifyReason;
        android.graphics.drawable.Drawable verifyReasonCarlaCardNavigationIcon = null;
        java.lang.String remainingTimeTextResourcesGetString = null;
        java.lang.String stringFormatRemainingTimeVmCountDownTimer = null;
        android.content.res.Resources mboundView1Resources = null;
        java.lang.String mboundView1ResourcesGetString = null;
        java.lang.String stringFormatPleaseTypeVerificationVmEmail = null;
        int verifyReasonCarlaCardMboundView5Color = 0;
        int verifyReasonCarlaCardMboundView8Color = 0;

        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        // With a null vm, vmCurrentCodeText stays null; the registration below
                        // then leaves slot 0 unobserved and the edit text is set to null.
                        if (vm != null) {
                            // read vm.currentCodeText
                            vmCurrentCodeText = vm.getCurrentCodeText();
                        }
                        // Registers the observer for slot 0 on this LiveData, or swaps it from a
                        // previous one, so later emissions arrive in onFieldChange case 0.
                        updateLiveDataRegistration(0, vmCurrentCodeText);


                        if (vmCurrentCodeText != null) {
                            // read vm.currentCodeText.getValue()
                            vmCurrentCodeTextGetValue = vmCurrentCodeText.getValue();
                        }
                }
                // safeUnbox turns a null Boolean into false, so with no vm or no value the resend
                // button stays enabled; a true value gives resendButtonEnabled false.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.shouldFreezeResendButton
                            vmShouldFreezeResendButton = vm.getShouldFreezeResendButton();
                        }
                        updateLiveDataRegistration(2, vmShouldFreezeResendButton);


                        if (vmShouldFreezeResendButton != null) {
                            // read vm.shouldFreezeResendButton.getValue()
                            vmShouldFreezeResendButtonGetValue = vmShouldFreezeResendButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.shouldFreezeResendButton.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShouldFreezeResendButton = androidx.databinding.ViewDataBinding.safeUnbox(vmShouldFreezeResendButtonGetValue);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShouldFreezeResendButton) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.shouldFreezeResendButton.getValue())
                        resendButtonEnabled = !androidxDatabindingViewDataBindingSafeUnboxVmShouldFreezeResendButton;
                }
                // The remaining_time string is read from resources again on each countdown change
                // and formatted with the current timer value.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.countDownTimer
                            vmCountDownTimer = vm.getCountDownTimer();
                        }
                        updateLiveDataRegistration(1, vmCountDownTimer);


                        if (vmCountDownTimer != null) {
                            // read vm.countDownTimer.getValue()
                            vmCountDownTimerGetValue = vmCountDownTimer.getValue();
                        }


                        // read @string/remaining_time
                        remainingTimeTextResourcesGetString = remainingTimeText.getResources().getString(R.string.remaining_time);


                        // read String.format(@string/remaining_time, vm.countDownTimer.getValue())
                        stringFormatRemainingTimeVmCountDownTimer = java.lang.String.format(remainingTimeTextResourcesGetString, vmCountDownTimerGetValue);
                }
                // Mask 0x28 has no LiveData bit, so vm.email is read only when a vm is set or on a
                // full pass; later changes to the email are not observed.
                if ((dirtyFlags & 0x28L) != 0) {


                        // read mboundView1.getResources()
                        mboundView1Resources = mboundView1.getResources();

                    // With a null vm, null is passed to String.format as the email argument.
                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }


                        // read @string/please_type_verification
                        mboundView1ResourcesGetString = mboundView1Resources.getString(R.string.please_type_verification);


                        // read String.format(@string/please_type_verification, vm.email)
                        stringFormatPleaseTypeVerificationVmEmail = java.lang.String.format(mboundView1ResourcesGetString, vmEmail);
                }
        }
        // A null verifyReason compares unequal to CarlaCard and so takes the colorPrimary and
        // icon_back branch.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read verifyReason == VerificationReason.CarlaCard
                    verifyReasonCarlaCard = verifyReason == VerificationReason.CarlaCard;
                if((dirtyFlags & 0x30L) != 0) {
                    if(verifyReasonCarlaCard) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(verifyReasonCarlaCard) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read verifyReason == VerificationReason.CarlaCard ? @color/light_blue : @color/colorPrimary
                    if(verifyReasonCarlaCard) {
                        // Colours are resolved through each target view's own context via
                        // getColorFromResource.
                        verifyReasonCarlaCardMboundView5Color = getColorFromResource(mboundView5, R.color.light_blue);
                    }
                    else {
                        verifyReasonCarlaCardMboundView5Color = getColorFromResource(mboundView5, R.color.colorPrimary);
                    }
                    // read verifyReason == VerificationReason.CarlaCard ? @drawable/ic_icon_arrowback : @drawable/icon_back
                    verifyReasonCarlaCardNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(verificationCodeToolbar.getContext(), verifyReasonCarlaCard ? R.drawable.ic_icon_arrowback : R.drawable.icon_back);
                    // read verifyReason == VerificationReason.CarlaCard ? @color/light_blue : @color/colorPrimary
                    if(verifyReasonCarlaCard) {
                        verifyReasonCarlaCardMboundView8Color = getColorFromResource(mboundView8, R.color.light_blue);
                    }
                    else {
                        verifyReasonCarlaCardMboundView8Color = getColorFromResource(mboundView8, R.color.colorPrimary);
                    }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // setOnClick attaches mCallback61 and sets clickable to resendButtonEnabled, so a
                // frozen button keeps its listener but does not respond to taps.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.resendButton, mCallback61, resendButtonEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatPleaseTypeVerificationVmEmail);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setCardBackgroundColor(verifyReasonCarlaCardMboundView5Color);
            this.mboundView8.setTextColor(verifyReasonCarlaCardMboundView8Color);
            this.verificationCodeToolbar.setNavigationIcon(verifyReasonCarlaCardNavigationIcon);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeText, stringFormatRemainingTimeVmCountDownTimer);
        }
        // Listeners and the text watcher are attached only on a full pass (0x20), which happens
        // after construction or invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is the after-change hook, so each edit in verifyCodeText is
            // pushed into vm.currentCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeTextandroidTextAttrChanged);
            this.verificationCodeToolbar.setNavigationOnClickListener(mCallback63);
            this.verifyCodeButton.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // An edit reaches here again: the inverse listener sets currentCodeText, slot 0 marks
            // 0x1, and this call writes the value back into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeText, vmCurrentCodeTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel vm = mVm;



        // sourceId is the id each OnClickListener was built with. vm is read once into a local,
        // and a click with no vm set does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.verifyEmail()
                    vm.verifyEmail();
                }
                break;
            }
            // The clicked view from the navigation listener is passed on to onBackPressed.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // vm.onBackPressed(callbackArg_0)
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // vm.onResendCodeClicked()
                    vm.onResendCodeClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verifyCodeTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text as a string and stores it in vm.currentCodeText; if there is no vm
        // or the LiveData is null, the edit is dropped. setValue needs the main thread, where text
        // watcher callbacks run.
        @Override
        public void onChange() {
            // Inverse of vm.currentCodeText.getValue()
            //         is vm.currentCodeText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentCodeText != null
            boolean vmCurrentCodeTextJavaLangObjectNull = false;
            // vm.currentCodeText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentCodeText = null;
            // vm
            com.garrodex.carlaandroid.ui.email_verification.VerifyCodeViewModel vm = mVm;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.currentCodeText
                vmCurrentCodeText = vm.getCurrentCodeText();
                // vm.currentCodeText != null
                vmCurrentCodeTextJavaLangObjectNull = (vmCurrentCodeText) != (null);
                if (vmCurrentCodeTextJavaLangObjectNull) {




                    vmCurrentCodeText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

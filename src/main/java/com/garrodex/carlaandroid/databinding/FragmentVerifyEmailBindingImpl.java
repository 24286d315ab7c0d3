/*
 * Binds the email-verification screen's views to a VerifyEmailViewModel and a VerificationReason,
 * keeping them in step through a bitmask of dirty flags. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and updates only the views whose inputs changed. The email field is two-way:
 * vm.email fills the text box, and a text watcher writes typed text back into vm.email. Button and
 * toolbar clicks reach the view model through _internalCallbackOnClick, keyed by the source id
 * given to each OnClickListener.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrodex.carlaandroid.R;

/**
 * Acts as its own click target: the two OnClickListener instances built in the constructor forward
 * to _internalCallbackOnClick with their source id.
 */
public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the views that carry no binding expression at fixed slots 7 to 10 of the bindings
     * array, so the constructor can pick them out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verificationEmailScroll, 7);
        sViewsWithIds.put(R.id.emailVerificationImage, 8);
        sViewsWithIds.put(R.id.enterEmailText, 9);
        sViewsWithIds.put(R.id.sendCodeLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card at slot 2 and the text at slot 6 are kept private here; executeBindings recolours
     * both according to the verification reason.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 1 is attached to the send-code button and routed to vm.onSendCodeButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Collects the layout's views into an 11-slot array (indices 0 to 10) before the private
     * constructor casts each slot to its expected type.
     */
    public FragmentVerifyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.loadingVisibility and slot 1
        // for vm.email, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags on every view that holds an expression, then tags the root so this
        // binding can be found from it.
        this.emailText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendCodeButton.setTag(null);
        this.sendCodeProgressBar.setTag(null);
        this.verificationEmailToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no listeners, text or colours are set on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 is the initial-binding flag, and every mask
                // tested in executeBindings includes 0x10, so one pass refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag awaits executeBindings, including the initial-binding flag right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 90 goes to setVm and 88 to setVerifyReason, and any other id is
        // rejected with false. A value of the wrong type fails the cast with ClassCastException.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel) variable);
        }
        else if (88 == variableId) {
            setVerifyReason((com.garrodex.carlaandroid.models.VerificationReason) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new view model and
            // move the observers to them; it does not touch colours or the toolbar icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setVerifyReason(@Nullable com.garrodex.carlaandroid.models.VerificationReason VerifyReason) {
        this.mVerifyReason = VerifyReason;
        synchronized(this) {
            // Bit 0x8 alone selects only the colour and navigation-icon updates in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot given to
        // updateLiveDataRegistration. Returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets the loadingVisibility bit 0x1; other ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // Same rule for vm.email: fieldId 0 sets bit 0x2.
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
            // Snapshots and clears under the lock, so flags raised by setters or observers during
            // this pass survive for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel vm = mVm;
        int sendCodeButtonVisibility = 0;
        int sendCodeProgressBarVisibility = 0;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingVisibility = null;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        com.garrodex.carlaandroid.models.VerificationReason verifyReason = mVerifyReason;
        boolean verifyReasonCarlaCard = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = false;

        // 0x17 covers the loading flag, the email flag, the view model and the initial bind; each
        // LiveData read below has its own narrower mask.
        if (((dirtyFlags & 0x17L) != 0)) {


            // Worked case: after setVm only, dirtyFlags is 0x4. Both 0x4 & 0x15 and 0x4 & 0x16 are
            // nonzero, so both LiveData blocks run, while 0x4 & 0x18 is zero, so the colours stay
            // as they were.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    // Registering even when vmLoadingVisibility is null drops any observer on the
                    // previous view model's LiveData, so stale emissions stop reaching slot 0.
                    updateLiveDataRegistration(0, vmLoadingVisibility);


                    // A missing view model, a null LiveData or a null value all end up as false
                    // after safeUnbox, which shows the send-code button and hides the progress
                    // bar.
                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.loadingVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    sendCodeProgressBarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read !safeUnbox(vm.loadingVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    sendCodeButtonVisibility = ((!(androidxDatabindingViewDataBindingSafeUnboxVmLoadingVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    // Slot 1 tracks vm.email, so edits made in the view model come back as bit 0x2
                    // through onChangeVmEmail.
                    updateLiveDataRegistration(1, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // A null verifyReason compares unequal to CarlaCard and falls into the colorPrimary and
        // icon_back branch.
        if ((dirtyFlags & 0x18L) != 0) {

                // read verifyReason == CarlaCard
                verifyReasonCarlaCard = (verifyReason) == (com.garrodex.carlaandroid.models.VerificationReason.CarlaCard);
            if((dirtyFlags & 0x18L) != 0) {
                if(verifyReasonCarlaCard) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        int verifyReasonCarlaCardMboundView2LightBlueColorPrimary = 0;
        int verifyReasonCarlaCardMboundView6LightBlueColorPrimary = 0;
        Drawable verifyReasonCarlaCardIcIconArrowbackIconBack = null;


        if ((dirtyFlags & 0x18L) != 0) {
            // CarlaCard selects light_blue for the card and the text plus ic_icon_arrowback; every
            // other reason uses colorPrimary and icon_back.
            if (verifyReasonCarlaCard) {
                    // read AppCompatResources.getDrawable(verificationEmailToolbar.getContext(), R.drawable.ic_icon_arrowback)
                    verifyReasonCarlaCardIcIconArrowbackIconBack = AppCompatResources.getDrawable(verificationEmailToolbar.getContext(), R.drawable.ic_icon_arrowback);
                    // read mboundView6.getContext().getColor(R.color.light_blue)
                    verifyReasonCarlaCardMboundView6LightBlueColorPrimary = getColorFromResource(mboundView6, R.color.light_blue);
                    // read mboundView2.getContext().getColor(R.color.light_blue)
                    verifyReasonCarlaCardMboundView2LightBlueColorPrimary = getColorFromResource(mboundView2, R.color.light_blue);
            }
            else {
                    // read AppCompatResources.getDrawable(verificationEmailToolbar.getContext(), R.drawable.icon_back)
                    verifyReasonCarlaCardIcIconArrowbackIconBack = AppCompatResources.getDrawable(verificationEmailToolbar.getContext(), R.drawable.icon_back);
                    // read mboundView6.getContext().getColor(R.color.colorPrimary)
                    verifyReasonCarlaCardMboundView6LightBlueColorPrimary = getColorFromResource(mboundView6, R.color.colorPrimary);
                    // read mboundView2.getContext().getColor(R.color.colorPrimary)
                    verifyReasonCarlaCardMboundView2LightBlueColorPrimary = getColorFromResource(mboundView2, R.color.colorPrimary);
            }
        }
        // Pushes vm.email into the field whenever the email, view model or initial flag is set; a
        // null value is passed through as is.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, vmEmailGetValue);
        }
        // Listeners are attached only on the initial-binding pass. Later passes leave them in
        // place, and the callbacks read mVm at click time rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is used: emailTextandroidTextAttrChanged copies the typed
            // text into vm.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            this.sendCodeButton.setOnClickListener(mCallback51);
            this.verificationEmailToolbar.setNavigationOnClickListener(mCallback52);
        }
        // Applies the reason-based card colour, text colour and navigation icon computed above.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setCardBackgroundColor(verifyReasonCarlaCardMboundView2LightBlueColorPrimary);
            this.mboundView6.setTextColor(verifyReasonCarlaCardMboundView6LightBlueColorPrimary);
            this.verificationEmailToolbar.setNavigationIcon(verifyReasonCarlaCardIcIconArrowbackIconBack);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The two visibilities are complements: loading true gives the button INVISIBLE and
            // the progress bar VISIBLE, and false gives the reverse. INVISIBLE still keeps each
            // view's space in the layout.
            this.sendCodeButton.setVisibility(sendCodeButtonVisibility);
            this.sendCodeProgressBar.setVisibility(sendCodeProgressBarVisibility);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the
        // send-code button, 2 for the toolbar navigation.
        switch(sourceId) {
            case 1: {
                // vm
                com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no view model bound, the click is dropped.
                if (vmJavaLangObjectNull) {

                    vm.onSendCodeButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of emailText. It reads the current text and stores it into
        // vm.email, and does nothing if either the view model or its email LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            //         is vm.email.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.garrodex.carlaandroid.ui.email_verification.VerifyEmailViewModel vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEmail = vm.getEmail();
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the value notifies the email observer, which sets bit 0x2 and
                    // schedules a pass that sets the field's text from vm.email again.
                    vmEmail.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingVisibility
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): vm
        flag 3 (0x8L): verifyReason
        flag 4 (0x10L): initial binding
    flag mapping end*/
}

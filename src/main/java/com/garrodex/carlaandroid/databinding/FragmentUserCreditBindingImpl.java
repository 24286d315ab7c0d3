/*
 * Binds the user credit screen's views to a UserCreditViewModel and two strings, the terms title
 * and the terms text, using a bit set of dirty flags. Setters and LiveData observers set bits and
 * ask for a rebind. executeBindings then takes and clears the bits, recomputes only the values
 * whose masks overlap them, and writes the matching views. Four LiveData of the view model are
 * observed through registration slots 0 to 3, so replacing the view model re-reads and
 * re-registers all four. Text typed into the wallet code field is written back into the view
 * model, and a click on one card calls the view model's verify-email handler.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.BR;
import com.garrodex.carlaandroid.R;

/**
 * Implements the callback Listener interface so the click listener built in the constructor can
 * call back into _internalCallbackOnClick on this binding.
 */
public class FragmentUserCreditBindingImpl extends FragmentUserCreditBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped through this table; the shimmer include is bound by hand
        // in the constructor from bindings[9].
        sIncludes = null;
        // Maps view ids to slots in the 44-entry bindings array that mapBindings fills; slots 9 to
        // 43 are assigned here and must match the indices the constructor casts, so renumbering
        // one side means renumbering the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 9);
        sViewsWithIds.put(R.id.creditsLayout, 10);
        sViewsWithIds.put(R.id.creditsBg, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.creditsLabel, 13);
        sViewsWithIds.put(R.id.creditAmount, 14);
        sViewsWithIds.put(R.id.centerOfCard, 15);
        sViewsWithIds.put(R.id.userCreditContentCard, 16);
        sViewsWithIds.put(R.id.myCarlaCreditsText, 17);
        sViewsWithIds.put(R.id.carlaCoin, 18);
        sViewsWithIds.put(R.id.successScrollView, 19);
        sViewsWithIds.put(R.id.useCarlaCashTitle, 20);
        sViewsWithIds.put(R.id.useCarlaWalletInfo, 21);
        sViewsWithIds.put(R.id.tellMeMore, 22);
        sViewsWithIds.put(R.id.walletCodeTitle, 23);
        sViewsWithIds.put(R.id.walletcodeLayout, 24);
        sViewsWithIds.put(R.id.referAFriendCard, 25);
        sViewsWithIds.put(R.id.actionReferAFriend, 26);
        sViewsWithIds.put(R.id.actionReferAFriendText, 27);
        sViewsWithIds.put(R.id.actionReferAFriendNextImage, 28);
        sViewsWithIds.put(R.id.noVerifiedCreditsLayout, 29);
        sViewsWithIds.put(R.id.verifyCreditsImage, 30);
        sViewsWithIds.put(R.id.verifyCreditHeader, 31);
        sViewsWithIds.put(R.id.verifyCreditDescription, 32);
        sViewsWithIds.put(R.id.userCreditToolbar, 33);
        sViewsWithIds.put(R.id.referAFriendSheet, 34);
        sViewsWithIds.put(R.id.firstTitle, 35);
        sViewsWithIds.put(R.id.close, 36);
        sViewsWithIds.put(R.id.restTitle, 37);
        sViewsWithIds.put(R.id.shareYourCodeLayout, 38);
        sViewsWithIds.put(R.id.inviteFriends, 39);
        sViewsWithIds.put(R.id.shareIcon, 40);
        sViewsWithIds.put(R.id.credit_screen_terms_info_sheet, 41);
        sViewsWithIds.put(R.id.scrollView, 42);
        sViewsWithIds.put(R.id.tcCloseButton, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 receives the click listener and mboundView8 shows the terms string; both are
     * written only from executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the wallet code text changes and copies the EditText's current text into
        // vm.getWalletCode().
        @Override
        public void onChange() {
            // Inverse of vm.getWalletCode().getValue()
            //         is vm.getWalletCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletCodeEditText);
            // localize variables for thread safety
            // vm
            com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel vm = mVm;
            // vm.getWalletCode() != null
            boolean vmGetWalletCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getWalletCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetWalletCode20 = null;



            // With no view model, or a view model whose wallet code LiveData is null, the typed
            // text is dropped rather than stored for later.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmGetWalletCode20 = vm.getWalletCode();

                vmGetWalletCodeJavaLangObjectNull = (vmGetWalletCode20) != (null);
                if (vmGetWalletCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because text
                    // change callbacks arrive on the UI thread.
                    vmGetWalletCode20.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @SuppressWarnings("unchecked")
    private FragmentUserCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData registration slots, 0 to 3, used in
        // executeBindings; slot 9 may be empty, so the shimmer include binding is created only
        // when that view exists and is null otherwise.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ScrollView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , bindings[9] != null ? ShimmerUserCreditBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clears the tag of each view in slots 0 to 8 once mapBindings has used those tags to
        // locate them.
        this.applyWalletButton.setTag(null);
        this.carlaCreditAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.userCreditShimmer.setTag(null);
        this.walletCodeEditText.setTag(null);
        this.walletCodeProgressBar.setTag(null);
        // Stores this binding on the root view so later lookups from that view find this instance.
        setRootTag(root);
        // listeners
        mCallback99 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view, including the listener wiring
        // that runs only under bit 0x80.
        invalidateAll();
    }

    public FragmentUserCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 44-slot bindings array from the inflated root using the id table above, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings (0x9f, 0x91, 0x92, 0x94, 0x98, 0xa0, 0xc0 and 0x80 itself), so
                // that single bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 90, 78 and 79 go to the typed setters, and any other id
        // returns false and changes nothing; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel) variable);
        }
        else if (78 == variableId) {
            setTcTitle((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setTerms((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel Vm) {
        // Bit 0x10 is part of all four LiveData masks, so the next pass re-reads every LiveData
        // from the new view model and moves registrations 0 to 3 onto them; with a null view model
        // each registration gets null and both booleans fall back to false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // The same id 90 that setVariable accepts is used to announce the change to observers of
        // this binding.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTcTitle(@Nullable java.lang.String TcTitle) {
        // Bit 0x20 appears only in mask 0xa0, so only the title text is recomputed.
        this.mTcTitle = TcTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTerms(@Nullable java.lang.String Terms) {
        // Bit 0x40 appears only in mask 0xc0, which rewrites mboundView8's text.
        this.mTerms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so the case numbers here must stay in step with those calls;
        // an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUserCreditContent((androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent>) object, fieldId);
            case 2 :
                return onChangeVmWalletCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPageLoaded, int fieldId) {
        // Only a whole-value change id (BR._all) sets the bit; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x91, which recomputes the shimmer visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCreditContent(androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent> VmUserCreditContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x92, which reformats the credit amount text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWalletCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmWalletCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x94, which writes the LiveData value back into the
                    // wallet code field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x98, which recomputes the visibility of the apply
                    // button, the wallet code field and its progress bar.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel vm = mVm;
        // tcTitle
        java.lang.String tcTitle = mTcTitle;
        // terms
        java.lang.String terms = mTerms;
        // vm.getPageLoaded()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetPageLoaded = null;
        // vm.getUserCreditContent()
        androidx.lifecycle.MutableLiveData<com.garrodex.carlaandroid.models.user_credit.UserCreditContent> vmGetUserCreditContent = null;
        // vm.getUserCreditContent().getValue()
        com.garrodex.carlaandroid.models.user_credit.UserCreditContent vmGetUserCreditContentGetValue = null;
        // vm.getWalletCode()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGetWalletCode = null;
        // vm.getWalletCode().getValue()
        java.lang.String vmGetWalletCodeGetValue = null;
        // vm.getLoadingVisibility()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetLoadingVisibility = null;
        // safeUnbox(vm.getPageLoaded().getValue())
        boolean pageLoaded = false;
        // safeUnbox(vm.getLoadingVisibility().getValue())
        boolean loadingVisible = false;
        // pageLoaded ? INVISIBLE : VISIBLE
        int shimmerVisibility = 0;
        // CurrencyUtils.formattedLocalizedPrice(vm.getUserCreditContent().getValue().getUserCredit())
        java.lang.String creditAmountText = null;
        // loadingVisible ? VISIBLE : INVISIBLE
        int progressBarVisibility = 0;
        // !loadingVisible ? VISIBLE : INVISIBLE
        int walletInputVisibility = 0;
        // tcTitle == null
        boolean tcTitleNull = false;

        // 0x9f covers the four LiveData bits, the view model bit 0x10 and the full-rebind bit
        // 0x80; each inner block runs only when its own LiveData bit, 0x10 or 0x80 is set.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {

                if (vm != null) {
                    // read vm.getPageLoaded()
                    vmGetPageLoaded = vm.getPageLoaded();
                }
                // Points slot 0 at whatever LiveData the current view model returns, or at null,
                // so the observer follows a replaced view model.
                updateLiveDataRegistration(0, vmGetPageLoaded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getPageLoaded().getValue())
                pageLoaded = androidx.databinding.ViewDataBinding.safeUnbox(vmGetPageLoaded != null ? vmGetPageLoaded.getValue() : null);
                if ((dirtyFlags & 0x91L) != 0) {
                    // Example: pageLoaded true gives 4 (INVISIBLE) and hides the shimmer; false or
                    // a null value gives 0 (VISIBLE), because safeUnbox turns a null Boolean into
                    // false.
                    if (pageLoaded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read pageLoaded ? INVISIBLE : VISIBLE
                shimmerVisibility = ((pageLoaded) ? (4) : (0));
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.getUserCreditContent()
                        vmGetUserCreditContent = vm.getUserCreditContent();
                    }
                    updateLiveDataRegistration(1, vmGetUserCreditContent);


                    // A missing LiveData or value still calls formattedLocalizedPrice, passing
                    // null, so the amount text receives that call's result whenever this block
                    // runs.
                    if (vmGetUserCreditContent != null) {
                        // read vm.getUserCreditContent().getValue()
                        vmGetUserCreditContentGetValue = vmGetUserCreditContent.getValue();
                    }
                    // read com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(vm.getUserCreditContent().getValue().getUserCredit())
                    creditAmountText = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(vmGetUserCreditContentGetValue != null ? vmGetUserCreditContentGetValue.getUserCredit() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.getWalletCode()
                        vmGetWalletCode = vm.getWalletCode();
                    }
                    updateLiveDataRegistration(2, vmGetWalletCode);


                    // This value is written into the EditText near the end of the pass; a null
                    // view model or LiveData leaves it null.
                    if (vmGetWalletCode != null) {
                        // read vm.getWalletCode().getValue()
                        vmGetWalletCodeGetValue = vmGetWalletCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingVisibility()
                        vmGetLoadingVisibility = vm.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(3, vmGetLoadingVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoadingVisibility().getValue())
                    loadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmGetLoadingVisibility != null ? vmGetLoadingVisibility.getValue() : null);
                    if ((dirtyFlags & 0x98L) != 0) {
                        // Example: loadingVisible true makes the progress bar 0 (VISIBLE) and the
                        // apply button and EditText 4 (INVISIBLE); false swaps them, so the input
                        // and the spinner are always shown opposite each other.
                        if (loadingVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read loadingVisible ? VISIBLE : INVISIBLE
                    progressBarVisibility = ((loadingVisible) ? (0) : (4));
                    if ((dirtyFlags & 0x98L) != 0) {
                        if (!loadingVisible) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read !loadingVisible ? VISIBLE : INVISIBLE
                    walletInputVisibility = ((!loadingVisible) ? (0) : (4));
            }
        }
        // 0xa0 is the title bit plus the full-rebind bit; a null title is replaced below by the
        // R.string.credit_terms resource.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read tcTitle == null
            tcTitleNull = (tcTitle) == (null);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (tcTitleNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // read tcTitle == null ? @string/credit_terms : tcTitle
            if (tcTitleNull) {
                // The fallback is read through the title view's resources, so it follows that
                // view's current configuration.
                tcTitle = this.title.getResources().getString(R.string.credit_terms);
            }
        }
        else {
            tcTitle = null;
        }

        // View writes use the same masks as the reads above, so a view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            this.applyWalletButton.setVisibility(walletInputVisibility);
            this.walletCodeEditText.setVisibility(walletInputVisibility);
            this.walletCodeProgressBar.setVisibility(progressBarVisibility);
        }
        // creditAmountText is computed above only under this same 0x92 mask, so the value set here
        // is the one just derived.
        if ((dirtyFlags & 0x92L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carlaCreditAmount, creditAmountText);
        }
        // Runs only when bit 0x80 is set, as after invalidateAll, so the click listener and the
        // text watcher are attached on a full rebind rather than on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(mCallback99);
            // Passing the inverse listener as the text-changed hook is what carries typing back
            // into vm.getWalletCode().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletCodeEditTextandroidTextAttrChanged);
        }
        // 0xc0 is the terms bit plus the full-rebind bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, terms);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tcTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            this.userCreditShimmer.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletCodeEditText, vmGetWalletCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.user_credit.UserCreditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no view model set does nothing; otherwise the clicked view is passed to
        // onVerifyEmailClicked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onVerifyEmailClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getPageLoaded()
        flag 1 (0x2L): vm.getUserCreditContent()
        flag 2 (0x4L): vm.getWalletCode()
        flag 3 (0x8L): vm.getLoadingVisibility()
        flag 4 (0x10L): vm
        flag 5 (0x20L): tcTitle
        flag 6 (0x40L): terms
        flag 7 (0x80L): null
        flag 8 (0x100L): loadingVisible ? VISIBLE : INVISIBLE (false)
        flag 9 (0x200L): loadingVisible ? VISIBLE : INVISIBLE (true)
        flag 10 (0x400L): tcTitle == null ? @string/credit_terms : tcTitle (false)
        flag 11 (0x800L): tcTitle == null ? @string/credit_terms : tcTitle (true)
        flag 12 (0x1000L): pageLoaded ? INVISIBLE : VISIBLE (false)
        flag 13 (0x2000L): pageLoaded ? INVISIBLE : VISIBLE (true)
        flag 14 (0x4000L): !loadingVisible ? VISIBLE : INVISIBLE (false)
        flag 15 (0x8000L): !loadingVisible ? VISIBLE : INVISIBLE (true)
    */
    //end
}

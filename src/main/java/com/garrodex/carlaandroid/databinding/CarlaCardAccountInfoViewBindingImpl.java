/*
 * Fills the account-info views from a CardInfo and routes clicks on the card-number row to the
 * view model. Setting userInfo (id 86) raises bit 0x1, setting vm (id 90) raises 0x2, and
 * invalidateAll sets 0x4; executeBindings recomputes every view when 0x1 or 0x4 is set. The first
 * name, last name, account mask and institution are copied into text views, and the CONNECTED
 * comparison drives the status text, the visibility of the arrow, bank number and stars, and
 * whether the row is clickable. vm is read only when the click arrives, so a vm set after binding
 * still receives clicks.
 */
package com.garrodex.carlaandroid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo;
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel;

/**
 * Implements the listener interface so the shared click callback can call back into
 * _internalCallbackOnClick.
 */
@SuppressLint("RestrictedApi")
public class CarlaCardAccountInfoViewBindingImpl extends CarlaCardAccountInfoViewBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are the root and the views that take expressions, captured directly; the
        // ids listed here, slots 10 to 23, have no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHolderNameLayout, 10);
        sViewsWithIds.put(R.id.nameIcon, 11);
        sViewsWithIds.put(R.id.nameText, 12);
        sViewsWithIds.put(R.id.spaceView, 13);
        sViewsWithIds.put(R.id.cardHolderEmailLayout, 14);
        sViewsWithIds.put(R.id.mailIcon, 15);
        sViewsWithIds.put(R.id.mailText, 16);
        sViewsWithIds.put(R.id.cardHolderEmail, 17);
        sViewsWithIds.put(R.id.separator, 18);
        sViewsWithIds.put(R.id.bankIcon, 19);
        sViewsWithIds.put(R.id.cardHolderDetailsLayout, 20);
        sViewsWithIds.put(R.id.institutionText, 21);
        sViewsWithIds.put(R.id.accountNumberText, 22);
        sViewsWithIds.put(R.id.starsView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused on every pass, so the row's listener instance never
     * changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public CarlaCardAccountInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CarlaCardAccountInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout tags on each view that has a binding expression, after capture.
        this.accountNumber.setTag(null);
        this.arrowIcon.setTag(null);
        this.bankNumber.setTag(null);
        this.bankNumberText.setTag(null);
        this.cardHolderCardNumber.setTag(null);
        this.cardHolderFirstName.setTag(null);
        this.cardHolderLastName.setTag(null);
        this.institution.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stars.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies inside the 0x5 mask, so the next pass fills every view
                // even before userInfo is set.
                mDirtyFlags = 0x4L;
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
        // 86 and 90 are the ids passed to notifyPropertyChanged by the two setters; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (86 == variableId) {
            setUserInfo((CardInfo) variable);
        }
        else if (90 == variableId) {
            setVm((CarlaCardTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable CardInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CarlaCardTransactionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask used in executeBindings, so a new vm alone updates
            // no view and is picked up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so a setter running during this pass
            // raises fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo userInfo = mUserInfo;
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vm = mVm;
        java.lang.String userInfoLastName = null;
        com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountInfo userInfoBankAccountInfo = null;
        java.lang.String userInfoFirstName = null;
        com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus userInfoBankAccountStatus1 = null;
        int userInfoBankAccountStatusConnectedStarsVisibility = 0;
        int userInfoBankAccountStatusConnectedBankNumberVisibility = 0;
        java.lang.String userInfoBankAccountInfoInstitutionName = null;
        java.lang.String userInfoBankAccountInfoAccountMask = null;
        java.lang.String userInfoBankAccountStatusConnectedBankNumberText = null;
        boolean userInfoBankAccountStatusConnected = false;
        boolean userInfoBankAccountStatusConnected1 = false;

        // Runs when userInfo changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null userInfo every read stays null, the status compares unequal to
            // CONNECTED, and the pass clears the texts, hides the status-dependent views and
            // disables the row.
            if(userInfo != null) {
                // read userInfo.bankAccountStatus
                userInfoBankAccountStatus1 = userInfo.getBankAccountStatus();
                // read userInfo.firstName
                userInfoFirstName = userInfo.getFirstName();
                // read userInfo.bankAccountStatus
                userInfoBankAccountStatus1 = userInfo.getBankAccountStatus();
                // read userInfo.bankAccountInfo
                userInfoBankAccountInfo = userInfo.getBankAccountInfo();
                // read userInfo.lastName
                userInfoLastName = userInfo.getLastName();
            }


            // read userInfo.bankAccountStatus == BankAccountStatus.CONNECTED
            userInfoBankAccountStatusConnected = (userInfoBankAccountStatus1) == (com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus.CONNECTED);
            // read userInfo.bankAccountStatus == BankAccountStatus.CONNECTED
            userInfoBankAccountStatusConnected1 = (userInfoBankAccountStatus1) == (com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus.CONNECTED);
            // The branch bits record the comparison result in the local copy only, following the
            // flag mapping.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoBankAccountStatusConnected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoBankAccountStatusConnected1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }



            // A null bankAccountInfo leaves the mask and institution null, which clears
            // accountNumber, bankNumber and institution.
            if (userInfoBankAccountInfo != null) {
                // read userInfo.bankAccountInfo.accountMask
                userInfoBankAccountInfoAccountMask = userInfoBankAccountInfo.getAccountMask();

                // read userInfo.bankAccountInfo.institutionName
                userInfoBankAccountInfoInstitutionName = userInfoBankAccountInfo.getInstitutionName();
            }


            // read userInfo.bankAccountStatus == BankAccountStatus.CONNECTED ? View.VISIBLE : View.INVISIBLE
            userInfoBankAccountStatusConnectedStarsVisibility = ((userInfoBankAccountStatusConnected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // The text comes from resources at bind time, so it follows the current locale. For
            // example, a non-CONNECTED status gives bank_account_not_connected.
            if (userInfoBankAccountStatusConnected) {
                userInfoBankAccountStatusConnectedBankNumberText = bankNumberText.getResources().getString(R.string.bank_account_connected);
            }
            else {
                userInfoBankAccountStatusConnectedBankNumberText = bankNumberText.getResources().getString(R.string.bank_account_not_connected);
            }
            // read userInfo.bankAccountStatus == BankAccountStatus.CONNECTED ? View.VISIBLE : View.INVISIBLE
            userInfoBankAccountStatusConnectedBankNumberVisibility = ((userInfoBankAccountStatusConnected1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, userInfoBankAccountInfoAccountMask);
            this.arrowIcon.setVisibility(userInfoBankAccountStatusConnectedBankNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNumber, userInfoBankAccountInfoAccountMask);
            this.bankNumber.setVisibility(userInfoBankAccountStatusConnectedBankNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNumberText, userInfoBankAccountStatusConnectedBankNumberText);
            // ViewBindingAdapter.setOnClick attaches the listener in every case and sets
            // clickability from the flag, so a disconnected account's row ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardHolderCardNumber, mCallback50, userInfoBankAccountStatusConnected1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderFirstName, userInfoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderLastName, userInfoLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.institution, userInfoBankAccountInfoInstitutionName);
            this.stars.setVisibility(userInfoBankAccountStatusConnectedStarsVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The clicked view is passed to the view model.
            vm.changeAccountDetailsVisibilities(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no field callbacks can arrive.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): branches taken on userInfo.bankAccountStatus == BankAccountStatus.CONNECTED
    flag mapping end*/
}

/*
 * Shows a card balance in the cardBalance text view by formatting the balance of the CardInfo held
 * as the userInfo variable. setUserInfo and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes those bits, formats the balance with
 * CurrencyUtils.formattedLocalizedPrice and writes the text. mDirtyFlags is shared between callers
 * of the setters and the binding pass, so every read and write of it happens under the instance
 * lock. The constructor ends with invalidateAll, so the first pass binds the text even before any
 * CardInfo is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CarlaCardBalanceViewBindingImpl extends CarlaCardBalanceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root layout and
        // the balance text, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balanceLayout, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.currencyText, 4);
        sViewsWithIds.put(R.id.card_balance_negative, 5);
        sViewsWithIds.put(R.id.pendingBalance, 6);
        sViewsWithIds.put(R.id.topup_card_button, 7);
        sViewsWithIds.put(R.id.topupCardText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CarlaCardBalanceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots, indices 0 to 8, which the private constructor then casts into the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CarlaCardBalanceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.cardBalance.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding, after the mapping step has read the views.
        setRootTag(root);
        // The first pass then sees bit 0x4, which the 0x5 mask in executeBindings accepts, so the
        // balance text is bound once even while userInfo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it replaces rather than ORs the flags, so the
                // all-ones starting value is cleared here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 86 is routed to setUserInfo and 89 to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (86 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setUserInfo((com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo) variable);
        }
        else if (89 == variableId) {
            setViewModel((com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 marks userInfo as changed; the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mUserInfo once, so the whole pass works on the same object even if setUserInfo
        // runs meanwhile.
        com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo userInfo = mUserInfo;
        java.lang.String userInfoBalanceNullHelperUtilsFormattedLocalizedPriceCarlaCardBalanceViewBindingRootStringBoolean = null;
        boolean userInfoBalanceFormattedIsNull = false;
        java.lang.String carlaCardBalanceViewBindingRootStringBoolean = null;

        // Mask 0x5 combines bit 0x1 (userInfo set) and bit 0x4 (invalidateAll). For example, after
        // setUserInfo the flags are 0x1, and 0x1 & 0x5 = 0x1, so the balance is reformatted.
        if ((dirtyFlags & 0x5L) != 0) {

                // read userInfo.balance
                userInfoBalanceNullHelperUtilsFormattedLocalizedPriceCarlaCardBalanceViewBindingRootStringBoolean = com.garrodex.carlaandroid.utils.CurrencyUtils.formattedLocalizedPrice(userInfo != null ? userInfo.getBalance() : null);

            // A null userInfo passes a null balance to formattedLocalizedPrice; a null result from
            // that call selects the fallback text below.
            userInfoBalanceFormattedIsNull = (userInfoBalanceNullHelperUtilsFormattedLocalizedPriceCarlaCardBalanceViewBindingRootStringBoolean) == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if(userInfoBalanceFormattedIsNull) {
                        // Bits 0x10 and 0x8 record in the local copy which branch was chosen; the
                        // 0x5 tests ignore both bits.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // falls back to an empty string when the balance can't be formatted
                carlaCardBalanceViewBindingRootStringBoolean = ((userInfoBalanceFormattedIsNull) ? (cardBalance.getResources().getString(R.string.emptyString)) : (userInfoBalanceNullHelperUtilsFormattedLocalizedPriceCarlaCardBalanceViewBindingRootStringBoolean));
        }
        // Uses the same mask as above, so setText runs only in a pass where the text was computed;
        // otherwise the text view keeps its current value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBalance, carlaCardBalanceViewBindingRootStringBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

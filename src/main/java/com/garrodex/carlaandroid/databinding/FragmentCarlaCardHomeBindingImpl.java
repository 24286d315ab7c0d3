/*
 * Implements the card home binding. The constructor maps the inflated tree once into a 20-slot
 * array and hands fixed slots to the abstract parent, then invalidates so that the first pass
 * binds everything. Bits in `mDirtyFlags` record what changed. `setViewModel`, the nested
 * bindings' change callbacks and `invalidateAll` set these bits, and `executeBindings` consumes
 * them under the object lock before running the nested bindings. A toolbar click goes through one
 * shared callback listener into `_internalCallbackOnClick`. That method calls the view model's
 * `onBackPressed` only when a model is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentCarlaCardHomeBindingImpl extends FragmentCarlaCardHomeBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    /**
     * Array slot 2 (`cardBalanceLayout`) hosts the balance include at slot 4, and slot 3
     * (`userDetails`) hosts the account info include at slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"carla_card_balance_view"},
            new int[] {4},
            new int[] {com.garrodex.carlaandroid.R.layout.carla_card_balance_view});
        sIncludes.setIncludes(3, 
            new String[] {"carla_card_account_info_view"},
            new int[] {5},
            new int[] {com.garrodex.carlaandroid.R.layout.carla_card_account_info_view});
        // Maps view ids to array slots 6 to 19. Slots 0 to 3 are absent from this table; the
        // constructor clears those views' tags once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.closePage, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.mainBackground, 9);
        sViewsWithIds.put(R.id.accountInformationText, 10);
        sViewsWithIds.put(R.id.transactionText, 11);
        sViewsWithIds.put(R.id.transactionLayout, 12);
        sViewsWithIds.put(R.id.transactionBackground, 13);
        sViewsWithIds.put(R.id.transactions, 14);
        sViewsWithIds.put(R.id.emptyTransactionLayout, 15);
        sViewsWithIds.put(R.id.headerEmptyTransaction, 16);
        sViewsWithIds.put(R.id.emptyTransactionTitle, 17);
        sViewsWithIds.put(R.id.emptyTransactionDescription, 18);
        sViewsWithIds.put(R.id.noTransactionTopUpCardButton, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback107;

    public FragmentCarlaCardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the `IncludedLayouts` size, because `mapBindings` fills one array slot per
        // indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCarlaCardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the `onFieldChange` cases: 0 is the account info binding and 1 is
        // the balance binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding) bindings[5]
            , (com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardBalanceLayout.setTag(null);
        // Registers the nested bindings with this parent, so their changes and rebinds flow
        // through this binding.
        setContainedBinding(this.carlaCardAccountInfoView);
        setContainedBinding(this.carlaCardBalanceView);
        this.infoBagToolBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userDetails.setTag(null);
        // Stores this binding on the root view, so a later `bind` on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback107 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the listener are assigned, so the first binding pass
        // sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x8 survives, and that is the bit that makes
                // `executeBindings` attach the toolbar listener.
                mDirtyFlags = 0x8L;
        }
        carlaCardBalanceView.invalidateAll();
        carlaCardAccountInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are nonzero or if either nested binding has
        // work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carlaCardBalanceView.hasPendingBindings()) {
            return true;
        }
        if (carlaCardAccountInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the variable id this class maps to `setViewModel`; any other id returns false and
        // changes nothing.
        if (89 == variableId) {
            setViewModel((com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 89 are notified first, and then a rebind is scheduled.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings, so their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        carlaCardBalanceView.setLifecycleOwner(lifecycleOwner);
        carlaCardAccountInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when `fieldId` is 0, after setting the dirty bit for that nested
        // binding; any other change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCarlaCardAccountInfoView((com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding) object, fieldId);
            case 1 :
                return onChangeCarlaCardBalanceView((com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarlaCardAccountInfoView(com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding CarlaCardAccountInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarlaCardBalanceView(com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding CarlaCardBalanceView, int fieldId) {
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
        // Snapshotting and clearing under the lock means changes that arrive during binding set
        // fresh bits, which lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel viewModel = mViewModel;
        // The listener is set only when bit 0x8 is set, which happens after `invalidateAll`. For
        // example, `setViewModel` alone sets 0x4 and skips this step; that is harmless because the
        // listener reads `mViewModel` only when the toolbar is clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.infoBagToolBar.setOnClickListener(mCallback107);
        }
        executeBindingsOn(carlaCardBalanceView);
        executeBindingsOn(carlaCardAccountInfoView);
    }
    /**
     * Reads `mViewModel` once, when the click happens. With a null model the click does nothing,
     * and `sourceId` is not checked because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carlaCardAccountInfoView
        flag 1 (0x2L): carlaCardBalanceView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the card-load-amount fragment layout through the data binding library. The static tables
 * tell mapBindings which slots hold included sub-layouts and which hold views known only by id,
 * and the constructors cast those slots into the superclass fields. A bitmask of dirty flags
 * records what must be refreshed: setting the view model, or a whole-object change in any of the
 * three included bindings, sets a bit and requests a rebind. executeBindings then clears the mask,
 * attaches the toolbar click listener after a full invalidation, and runs the included bindings.
 * Toolbar clicks reach _internalCallbackOnClick, which calls the view model's onBackPressed when a
 * view model is set.
 */
package com.garrodex.carlaandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.BR;

public class FragmentCarlaCardLoadAmountPageBindingImpl extends FragmentCarlaCardLoadAmountPageBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of binding slots and must match the 17 passed to mapBindings; the
        // slots are indices 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 2's layout includes the balance view, whose binding goes into slot 5; slots 3 and 4
        // host the account info view and the transfer view the same way, in slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"carla_card_balance_view"},
            new int[] {5},
            new int[] {com.garrodex.carlaandroid.R.layout.carla_card_balance_view});
        sIncludes.setIncludes(3, 
            new String[] {"carla_card_account_info_view"},
            new int[] {6},
            new int[] {com.garrodex.carlaandroid.R.layout.carla_card_account_info_view});
        sIncludes.setIncludes(4, 
            new String[] {"load_ath_transfer_view"},
            new int[] {7},
            new int[] {com.garrodex.carlaandroid.R.layout.load_ath_transfer_view});
        // Views known only by id take slots 8 to 16. They follow the root (0), the toolbar (1),
        // the three container layouts (2 to 4) and the included bindings (5 to 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.title, 8);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.mainScroll, 9);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.mainLayout, 10);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.accountInformationText, 11);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.howMuchWouldYouLikeToAddText, 12);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.view1, 13);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.TopUpCardView, 14);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.transferProgress, 15);
        sViewsWithIds.put(com.garrodex.carlaandroid.R.id.loadButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click listener with source id 1, created once in the constructor, which forwards
     * clicks to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback94;

    public FragmentCarlaCardLoadAmountPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root's hierarchy and fills a 17-element array whose indices follow
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCarlaCardLoadAmountPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three included bindings that
        // onFieldChange handles as ids 0, 1 and 2. Each cast must match its slot's view type, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding) bindings[6]
            , (com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (com.garrodex.carlaandroid.databinding.LoadAthTransferViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Tags on the mapped layout-level views are reset once mapping is done.
        this.accountInformationLayout.setTag(null);
        this.cardBalanceLayout.setTag(null);
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.carlaCardAccountInfoView);
        setContainedBinding(this.carlaCardBalanceView);
        this.infoBagToolBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.selectedAmountView);
        this.selectionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the toolbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting mask with just bit
                // 0x10, the full-refresh bit. The included bindings are invalidated directly
                // below, so their bits are not needed here.
                mDirtyFlags = 0x10L;
        }
        carlaCardBalanceView.invalidateAll();
        carlaCardAccountInfoView.invalidateAll();
        selectedAmountView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * bindings has pending bindings. The checks run in order and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (selectedAmountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted, as the view model; any other id returns false and
        // changes nothing. A null variable passes the cast and clears the view model.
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
        // The field is written before the flag is set, so a rebind sees the new view model. Bit
        // 0x8 does not gate any step in executeBindings; the click callback reads the field
        // directly on each click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three included bindings so they can observe
        // LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        carlaCardBalanceView.setLifecycleOwner(lifecycleOwner);
        carlaCardAccountInfoView.setLifecycleOwner(lifecycleOwner);
        selectedAmountView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the transfer view, 1 the account info view and 2 the
     * balance view; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAmountView((com.garrodex.carlaandroid.databinding.LoadAthTransferViewBinding) object, fieldId);
            case 1 :
                return onChangeCarlaCardAccountInfoView((com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding) object, fieldId);
            case 2 :
                return onChangeCarlaCardBalanceView((com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedAmountView(com.garrodex.carlaandroid.databinding.LoadAthTransferViewBinding SelectedAmountView, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and returns true; any other
        // property id is ignored. The two handlers below follow the same rule, with bits 0x2 and
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarlaCardAccountInfoView(com.garrodex.carlaandroid.databinding.CarlaCardAccountInfoViewBinding CarlaCardAccountInfoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarlaCardBalanceView(com.garrodex.carlaandroid.databinding.CarlaCardBalanceViewBinding CarlaCardBalanceView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so flags raised while binding runs are kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel viewModel = mViewModel;
        // The listener is attached only when the full-refresh bit is set. For example, a lone
        // setViewModel leaves dirtyFlags at 0x8 and skips this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.infoBagToolBar.setOnClickListener(mCallback94);
        }
        // The included bindings are run on every pass, whatever the flags are.
        executeBindingsOn(carlaCardBalanceView);
        executeBindingsOn(carlaCardAccountInfoView);
        executeBindingsOn(selectedAmountView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model the click is dropped, and sourceId is
        // not examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackPressed(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAmountView
        flag 1 (0x2L): carlaCardAccountInfoView
        flag 2 (0x4L): carlaCardBalanceView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

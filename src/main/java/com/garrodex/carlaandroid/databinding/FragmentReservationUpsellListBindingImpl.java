/*
 * Connects the reservation upsell list layout to its view model, which is used here only for the
 * toolbar's navigation click. setVm stores the model and sets bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings acts only on 0x2, attaching the shared click listener to the toolbar.
 * The listener calls _internalCallbackOnClick, which reads mVm at click time and forwards to
 * onBackPressed, so a model set after the listener was attached is still used.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import com.garrodex.carlaandroid.R;

public class FragmentReservationUpsellListBindingImpl extends FragmentReservationUpsellListBinding implements com.garrodex.carlaandroid.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 of the bindings array are found through these view ids. Slot 0 (the root
        // RelativeLayout) and slot 1 (the toolbar) are found through their tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationsFragmentContent, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.reservationsList, 4);
        sViewsWithIds.put(R.id.sendCodeLayout, 5);
        sViewsWithIds.put(R.id.sendCodeProgressBar, 6);
        sViewsWithIds.put(R.id.layButton, 7);
        sViewsWithIds.put(R.id.totalInsurancePrice, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; every access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentReservationUpsellListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReservationUpsellListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservationsToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.garrodex.carlaandroid.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches the toolbar listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setVm((com.garrodex.carlaandroid.ui.reservations.ReservationUpsellListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.garrodex.carlaandroid.ui.reservations.ReservationUpsellListViewModel Vm) {
        // executeBindings never tests bit 0x1, so this only schedules a pass that writes nothing.
        // The new model is picked up when the toolbar is clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.ui.reservations.ReservationUpsellListViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.reservationsToolbar.setNavigationOnClickListener(mCallback45);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.garrodex.carlaandroid.ui.reservations.ReservationUpsellListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Copying mVm to a local first keeps the null check and the call on the same object; with
        // no view model, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed(callbackArg_0);
        }
    }
}

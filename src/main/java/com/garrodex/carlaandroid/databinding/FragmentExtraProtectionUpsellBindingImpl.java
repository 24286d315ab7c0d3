/*
 * Wires the extra protection upsell page to its two variables and to the nested toolbar binding.
 * The constructor maps nine slots, including the included default_toolbar_orange binding, and
 * registers that child with setContainedBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the child as well, so the page and the toolbar stay in step.
 * executeBindings pushes the title into the toolbar and then runs the toolbar's own pending
 * bindings in the same pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the extra protection upsell page: the title goes to the included toolbar. The adapter
 * is only stored; the fragment sets it on the list itself.
 */
public class FragmentExtraProtectionUpsellBindingImpl extends FragmentExtraProtectionUpsellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds an include of default_toolbar_orange whose binding goes in slot
        // 2. mapBindings creates that child binding there instead of storing a plain view.
        sIncludes.setIncludes(1,
            new String[] {"default_toolbar_orange"},
            new int[] {2},
            new int[] {R.layout.default_toolbar_orange});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids only fill slots 3 to 8, after the root, the toolbar container and the
        // include.
        sViewsWithIds.put(R.id.extraUpsellRecyclerView, 3);
        sViewsWithIds.put(R.id.purchaseLayout, 4);
        sViewsWithIds.put(R.id.PurchaseCardView, 5);
        sViewsWithIds.put(R.id.purchaseButton, 6);
        sViewsWithIds.put(R.id.totalPrice, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public FragmentExtraProtectionUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExtraProtectionUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match its slot. For example, the toolbar binding comes from slot 2 and the root
        // layout from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garrodex.carlaandroid.databinding.DefaultToolbarOrangeBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mainView.setTag(null);
        // Links the toolbar binding to this one so it belongs to this binding's tree.
        setContainedBinding(this.toolbar);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too; otherwise a full refresh of the page would leave its
        // views unrefreshed.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work of this page.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garrodex.carlaandroid.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.garrodex.carlaandroid.BR.adapter == variableId) {
            setAdapter((com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new title reaches the toolbar on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.title);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's bindings follow the same lifecycle owner as the page.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0x5 is the title bit plus the full-refresh bit 0x4. Example: setAdapter alone
        // leaves 0x2, and 0x2 & 0x5 = 0, so the title is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's bindings right after its title was set, so the new title shows in
        // this same pass and not in a later one.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

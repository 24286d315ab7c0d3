/*
 * Writes an InfoBag's title into the info_bag_parent_item card. setInfoBagValue stores the bag and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the mask under the
 * lock and, when either bit was set, reads the title from a non-null bag and passes it to the
 * title TextView. The child RecyclerView is only captured here, and other code has to fill it.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class InfoBagParentItemBindingImpl extends InfoBagParentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is mapped by id, into slot 2. The title takes slot 1 and the root
        // CardView takes slot 0.
        sViewsWithIds.put(R.id.infoBagChildRecyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public InfoBagParentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots, matching the indices that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoBagParentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.infoBagTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title is written even if no bag was ever set, in which
        // case it is written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2. A pending 0x1 bit is not lost in effect, because
                // executeBindings tests both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the binding id of the "infoBagValue" variable
        if (38 == variableId) {
            setInfoBagValue((com.garrodex.carlaandroid.models.post_cancel.InfoBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBagValue(@Nullable com.garrodex.carlaandroid.models.post_cancel.InfoBag InfoBagValue) {
        this.mInfoBagValue = InfoBagValue;
        synchronized(this) {
            // Bit 0x1 marks the bag as changed. The lock keeps this update from interleaving with
            // executeBindings, which reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Taking and zeroing the flags together means that a set arriving after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBagValueTitle = null;
        com.garrodex.carlaandroid.models.post_cancel.InfoBag infoBagValue = mInfoBagValue;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bag leaves the title null, and that null is passed to setText as it is.
                if (infoBagValue != null) {
                    // read infoBagValue.title
                    infoBagValueTitle = infoBagValue.getTitle();
                }
        }
        // Uses the same mask test as the block above, so both blocks always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoBagTitle, infoBagValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBagValue
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the refer-a-friend card with no variables and no observed fields, so its
 * bind cycle only sets and clears one dirty flag. The constructor has ViewDataBinding map the
 * inflated tree into a four-slot array, passes the three id-tagged views to the parent class, and
 * schedules one rebind. executeBindings then has nothing to write to the views.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ReferAFriendCardBindingImpl extends ReferAFriendCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the bindings array go to the views with these ids; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.referFriendTitle, 1);
        sViewsWithIds.put(R.id.referFriendSubtitle, 2);
        sViewsWithIds.put(R.id.referFriendButton, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ReferAFriendCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReferAFriendCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as button, subtitle, title, matching the parent constructor's
        // order. A local field count of 0 means no observed objects are registered.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but field initializers run before the constructor body, so
     * invalidateAll there narrows it to 0x1. hasPendingBindings stays true until executeBindings
     * zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

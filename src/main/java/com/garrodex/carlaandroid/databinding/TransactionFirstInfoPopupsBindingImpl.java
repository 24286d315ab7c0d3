/*
 * Binds the transaction_first_info_popups layout, whose root is a ScrollView, to the fields
 * declared by its superclass. It holds no variables, so a bind pass only clears the dirty flag.
 * The constructor maps seven slots, clears the root tag, registers the binding on the root and
 * schedules one bind pass.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class TransactionFirstInfoPopupsBindingImpl extends TransactionFirstInfoPopupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids go to slots 1 to 6, and slot 0 is the root.
        sViewsWithIds.put(R.id.imageHeader, 1);
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.carlaCardLogo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.gotItButton, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TransactionFirstInfoPopupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionFirstInfoPopupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: logo from slot 4, content 5, button 6,
        // header 1, container 2, title 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no value is derived from any variable.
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
        // Returns true for every id and stores nothing, since this binding has no variable fields.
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
            // Only clears the flags and writes no view, so hasPendingBindings turns false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

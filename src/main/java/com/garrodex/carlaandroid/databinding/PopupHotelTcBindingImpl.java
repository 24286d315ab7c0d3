/*
 * Shows a terms string in the hotel terms popup's text view. The constructor maps three slots, two
 * tagged views plus the close button found by id. It hands the close button to the parent class
 * and queues a first full bind. setTerms records the string and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and writes the text when
 * either bit is present.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the hotel terms text.
 */
public class PopupHotelTcBindingImpl extends PopupHotelTcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button has no binding expression, so it is found by id and put into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tcCloseButton, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupHotelTcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupHotelTcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the parent's public tcCloseButton field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind so the text view reflects mTerms, which is null until setTerms
        // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.garrodex.carlaandroid.BR.terms == variableId) {
            // A non-String value for the terms id fails this cast; other ids return false.
            setTerms((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerms(@Nullable java.lang.String Terms) {
        // Null clears the shown text on the next bind.
        this.mTerms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.terms);
        super.requestRebind();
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
            // Take-and-clear under the lock, so a setTerms that lands after this point triggers
            // its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String terms = mTerms;

        // Example: calling setTerms and then invalidateAll before a bind leaves flags at 0x2. That
        // still matches 0x3, so the text is written once with the latest string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, terms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terms
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

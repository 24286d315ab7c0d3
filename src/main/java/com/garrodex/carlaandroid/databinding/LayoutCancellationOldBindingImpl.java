/*
 * Shows the terms text of a CancellationTerms in one TextView. setCancellationTerms stores the
 * model, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and writes getTerms(), or null when no model is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCancellationOldBindingImpl extends LayoutCancellationOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id; both views are found by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutCancellationOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCancellationOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0 and onFieldChange
        // handles nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.confirmReservationInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because it passes the 0x3 mask that guards the only
                // binding step.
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
        // The id 11 is the same one setCancellationTerms passes to notifyPropertyChanged.
        if (11 == variableId) {
            setCancellationTerms((com.garrodex.carlaandroid.models.car.CancellationTerms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancellationTerms(@Nullable com.garrodex.carlaandroid.models.car.CancellationTerms CancellationTerms) {
        this.mCancellationTerms = CancellationTerms;
        synchronized(this) {
            // Set after the field write, so the pass triggered by this bit reads the new terms.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to handle, so the method always returns
        // false.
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
        com.garrodex.carlaandroid.models.car.CancellationTerms cancellationTerms = mCancellationTerms;
        java.lang.String cancellationTermsTerms = null;

        // For example, after construction the flags are 0x2, so a pass runs with a null model and
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cancellationTerms != null) {
                    // read cancellationTerms.terms
                    cancellationTermsTerms = cancellationTerms.getTerms();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting the text runs under the same mask as the read, so the view always gets the
            // value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmReservationInfo, cancellationTermsTerms);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

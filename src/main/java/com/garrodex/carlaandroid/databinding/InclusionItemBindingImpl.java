/*
 * Binds a single string to the inclusion_item text view, using a two-bit dirty mask. setInclusion
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the mask under the lock, and it writes the string to
 * inclusionTerm when either bit was set. The root LinearLayout and the icon are captured in the
 * constructor, but nothing here writes to them.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class InclusionItemBindingImpl extends InclusionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is mapped by id, into slot 2. The root and the text view fill slots 0 and
        // 1, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InclusionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array. The private constructor below reads
        // slot 2 as the icon, slot 1 as the text view and slot 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InclusionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.inclusionTerm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the text even if
        // setInclusion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, so it replaces a pending 0x1
                // bit. The text is still rewritten, because executeBindings tests 0x3.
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
        // 37 is the binding id of the "inclusion" variable
        if (37 == variableId) {
            setInclusion((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 37, which tells the caller that the variable
            // does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setInclusion(@Nullable String Inclusion) {
        // The field is stored outside the lock, and only the flag update is synchronized.
        this.mInclusion = Inclusion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // The mask is copied and zeroed in one locked step. A setter that runs after this
            // point therefore sets a fresh bit, and that change waits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Inclusion = mInclusion;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, and a null string is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inclusionTerm, Inclusion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Inclusion
        flag 1 (0x2L): null
    flag mapping end*/
}

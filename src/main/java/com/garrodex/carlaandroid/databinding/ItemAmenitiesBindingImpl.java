/*
 * Fills the single root TextView of the amenity layout with an amenity's text and icon. setAmenity
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings then takes the flags under
 * lock, and if bit 0x1 or the invalidate bit 0x2 is set it reads the text and icon and hands them
 * to BindingAdapters.toIcon and TextViewBindingAdapter.setText.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAmenitiesBindingImpl extends ItemAmenitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only bound view; the cast below requires the layout's
        // root to be a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains after this, which gives executeBindings its first full
                // pass.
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
        // Id 5 is the only variable; any other id returns false and leaves the binding as it was.
        if (5 == variableId) {
            setAmenity((com.garrodex.carlaandroid.models.hotel.Amenity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenity(@Nullable com.garrodex.carlaandroid.models.hotel.Amenity Amenity) {
        this.mAmenity = Amenity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Reading and clearing under one lock keeps the bit of a concurrent setAmenity for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityIcon = null;
        com.garrodex.carlaandroid.models.hotel.Amenity amenity = mAmenity;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAmenityText = null;

        // Mask 0x3 is bit 0x1 (amenity) plus bit 0x2 (invalidateAll); for example, the constructor
        // leaves 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null amenity leaves both icon and text null, and those nulls are still passed
                // to the adapters below.
                if (amenity != null) {
                    // read amenity.text
                    androidxDatabindingViewDataBindingSafeUnboxAmenityText = amenity.getText();
                    // read amenity.icon
                    androidxDatabindingViewDataBindingSafeUnboxAmenityIcon = amenity.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrodex.carlaandroid.utils.BindingAdapters.toIcon(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxAmenityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxAmenityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenity
        flag 1 (0x2L): null
    flag mapping end*/
}

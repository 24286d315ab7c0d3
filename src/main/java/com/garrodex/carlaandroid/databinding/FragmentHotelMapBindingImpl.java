/*
 * Keeps the title of the hotel map page toolbar equal to the hotelName string. The constructor
 * maps the views, clears their binding tags and schedules a full rebind. setHotelName stores the
 * value, sets dirty bit 0x1 and schedules another rebind. executeBindings takes and clears the
 * bits under the lock and, when either bit was set, writes the title.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the hotel name to the toolbar title of the hotel map page.
 */
public class FragmentHotelMapBindingImpl extends FragmentHotelMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the map is an id-only slot. The root and the toolbar take slots 0 and 1 as bound
        // views, which makes 3 slots in all.
        sViewsWithIds.put(R.id.mapView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHotelMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar in slot 1 is the bound view whose title gets written; the map is handed over
        // untouched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        this.hotelMapToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass writes the title with whatever
                // mHotelName holds, null if it was never set.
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
        // Any id other than BR.hotelName returns false. A value that is not a String throws
        // ClassCastException at the cast.
        if (com.garrodex.carlaandroid.BR.hotelName == variableId) {
            setHotelName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelName(@Nullable java.lang.String HotelName) {
        // The value is stored before the bit is set, so the pass that sees the bit reads the new
        // name.
        this.mHotelName = HotelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.hotelName);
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
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotelName = mHotelName;

        // Either bit in the 0x3 mask triggers the write. With nothing dirty, the title is left as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.hotelMapToolbar.setTitle(hotelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

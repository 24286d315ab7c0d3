/*
 * Concrete binding for the hotel success screen, holding four slots: the root layout, an included
 * hotel info card, the success image and the reservations button. On a full pass it gives the
 * included card its title from the enjoy_the_trip string. It observes no fields and keeps no
 * variables, so only invalidateAll sets its single dirty bit.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class FragmentHotelSuccessBindingImpl extends FragmentHotelSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, which also holds the included card in slot 1. The image and
        // button are found by id into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"card_hotel_info"},
            new int[] {1},
            new int[] {R.layout.card_hotel_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotelSuccessImage, 2);
        sViewsWithIds.put(R.id.myReservationsButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.garrodex.carlaandroid.databinding.CardHotelInfoBinding mboundView01;

    public FragmentHotelSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no local ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The included card is registered as contained so that rebinding it goes through this
        // binding.
        this.mboundView01 = (com.garrodex.carlaandroid.databinding.CardHotelInfoBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1, the only bit executeBindings tests.
        invalidateAll();
    }

    /**
     * Also invalidates the included card, whose dirty state is kept in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String TitleString = null;

        // The title is read from the root view's resources on each full pass, so it uses the
        // strings for the current configuration.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/enjoy_the_trip
                TitleString = getRoot().getResources().getString(R.string.enjoy_the_trip);
            this.mboundView01.setTitle(TitleString);
        }
        // Flushes the included card after its title is set so the title appears in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_of_listview_layout that finds all twenty views below the root by id
 * and hands them, cast to their types, to the base constructor. It binds no variables: setVariable
 * stores nothing, and executeBindings only clears mDirtyFlags, so a rebind changes no view
 * content. Callers set text, images and visibility directly through the base class's view fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ItemOfListviewLayoutBindingImpl extends ItemOfListviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 20 in the array that mapBindings fills. Slot 0 is
        // the root, which gives the size 21 used below. A slot changed here must also change in
        // the casts of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SelectedCArdLayout, 1);
        sViewsWithIds.put(R.id.listViewCardLayout, 2);
        sViewsWithIds.put(R.id.dealText, 3);
        sViewsWithIds.put(R.id.listViewCarName, 4);
        sViewsWithIds.put(R.id.carType, 5);
        sViewsWithIds.put(R.id.listViewSupplierImage, 6);
        sViewsWithIds.put(R.id.carMileageAlternative, 7);
        sViewsWithIds.put(R.id.listViewCarImage, 8);
        sViewsWithIds.put(R.id.detailsDivider, 9);
        sViewsWithIds.put(R.id.carTransmission, 10);
        sViewsWithIds.put(R.id.carSeatCount, 11);
        sViewsWithIds.put(R.id.insuranceOption, 12);
        sViewsWithIds.put(R.id.pickupIcon, 13);
        sViewsWithIds.put(R.id.pickupLocationText, 14);
        sViewsWithIds.put(R.id.dropOffIcon, 15);
        sViewsWithIds.put(R.id.dropOffLocationText, 16);
        sViewsWithIds.put(R.id.promoAppliedLayout, 17);
        sViewsWithIds.put(R.id.promoAppliedText, 18);
        sViewsWithIds.put(R.id.listViewPromoAppliedText, 19);
        sViewsWithIds.put(R.id.listViewPriceText, 20);
    }

    public ItemOfListviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 21-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOfListviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the base constructor's parameter order, which differs from slot
        // order. For example, slot 7 goes to carMileageAlternative, and slot 0, the root, goes to
        // itemOfListViewLayout.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            );
        // Only the root's tag is cleared, since the other views are located by id. Then the
        // binding is tagged on the root, and a first pass is scheduled.
        this.itemOfListViewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses. Any non-zero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

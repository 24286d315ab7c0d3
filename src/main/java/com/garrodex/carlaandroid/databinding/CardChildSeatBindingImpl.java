/*
 * Fills the child seat card's three age-range labels after locating its views. The constructor
 * maps 17 slots. It hands slots 4 to 16 to the parent, keeps the root card and three labels (slots
 * 0 to 3) itself, and calls invalidateAll, which sets bit 0x1 and schedules a pass.
 * executeBindings clears the bits under the lock and, when 0x1 was set, writes formatted interval
 * strings into the labels. setVariable stores nothing, so only invalidateAll sets that bit again.
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardChildSeatBindingImpl extends CardChildSeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, each paired with the bindings slot it fills, 4 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseBabyToddlerSeatLayout, 4);
        sViewsWithIds.put(R.id.chooseBabyToddlerSeatText, 5);
        sViewsWithIds.put(R.id.childSeatExpandButton, 6);
        sViewsWithIds.put(R.id.childSeatCollapsiblePart, 7);
        sViewsWithIds.put(R.id.infantMinusButton, 8);
        sViewsWithIds.put(R.id.infantSeatCount, 9);
        sViewsWithIds.put(R.id.infantPlusButton, 10);
        sViewsWithIds.put(R.id.toddlerMinusButton, 11);
        sViewsWithIds.put(R.id.toddlerSeatCount, 12);
        sViewsWithIds.put(R.id.toddlerPlusButton, 13);
        sViewsWithIds.put(R.id.childMinusButton, 14);
        sViewsWithIds.put(R.id.childSeatCount, 15);
        sViewsWithIds.put(R.id.childPlusButton, 16);
    }
    /**
     * Root card from slot 0, not among the parent's fields, so kept here with its tag cleared once
     * mapped.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Labels from slots 1 to 3 that executeBindings fills with age intervals.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings sizes the array to 17, indices 0 to 16, the highest slot used.
     */
    public CardChildSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CardChildSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single bit executeBindings checks, then schedules a
                // rebind.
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

    /**
     * Accepts any id and stores nothing, returning true in every case, since there is no setter to
     * route to.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields exist (count 0), so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a request arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Formats R.string.seat_interval_months with "0-12". The next two lines format
            // seat_interval_years with "1-3" and "4-7", each through its own view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.seat_interval_months, "0-12"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.seat_interval_years, "1-3"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.seat_interval_years, "4-7"));
        }
    }
    /**
     * Starts with all bits set, replaced by 0x1 in the constructor before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Keeps the price info popup's title and subtitle text views in step with a PriceInfoDetail. The
 * constructor maps the inflated layout into a five-slot view array. It hands okButton, the
 * subtitle view and the row container to the parent class, then queues a first full bind.
 * setPriceInfo stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears both bits and rewrites both texts when either one is set.
 * Every read and write of mDirtyFlags in these methods sits in a synchronized(this) block, so a
 * bit set during a rebind is not lost between the read and the clear.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

/**
 * Binds the price info popup: the title and subtitle of the PriceInfoDetail. The item rows
 * are added to priceDetailsList by the caller.
 */
public class PopupCarPriceInfoBindingImpl extends PopupCarPriceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the row container goes to slot 3
        // and okButton to slot 4 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceDetailsList, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupCarPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the tagged card, title and subtitle, and 3 and 4 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupCarPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 as okButton, slot 2 as the subtitle view and slot 3 as the row container;
        // the parent class holds them as public fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that let mapBindings find this view, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.payNowPopupSubtitle.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings writes both texts even
        // before any PriceInfoDetail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 mask in
                // executeBindings, so earlier bits need not be kept.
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
        // Only the priceInfo id is accepted. Any other id leaves state untouched and returns
        // false, and a value of the wrong type for this id fails the cast.
        if (com.garrodex.carlaandroid.BR.priceInfo == variableId) {
            setPriceInfo((com.garrodex.carlaandroid.models.car.PriceInfoDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable com.garrodex.carlaandroid.models.car.PriceInfoDetail PriceInfo) {
        // The field is written outside the lock and only the dirty bit is guarded. Null is allowed
        // and clears both texts on the next bind.
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrodex.carlaandroid.BR.priceInfo);
        // Schedules executeBindings instead of writing the views now, so several setter calls
        // before the next frame end up in one bind.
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
            // Snapshot and clear happen in one locked step, so a setter that runs after this point
            // sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.car.PriceInfoDetail priceInfo = mPriceInfo;
        java.lang.String priceInfoTitle = null;
        java.lang.String priceInfoSubtitle = null;

        // Mask 0x3 means either the model changed (0x1) or a full rebind was requested (0x2).
        // Example: after setPriceInfo alone, flags are 0x1; 0x1 & 0x3 is 1, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, both strings stay null and the title and subtitle are cleared.
                if (priceInfo != null) {
                    // read priceInfo.title
                    priceInfoTitle = priceInfo.getTitle();
                    // read priceInfo.subtitle
                    priceInfoSubtitle = priceInfo.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowPopupSubtitle, priceInfoSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

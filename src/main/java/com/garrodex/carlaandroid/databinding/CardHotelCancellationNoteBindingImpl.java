/*
 * Binds a hotel product's cancellation terms into a card: the text view is filled and shown when
 * the product has terms, and set to GONE otherwise. A setter or invalidateAll records a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, and updates the view only when a relevant bit is set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class CardHotelCancellationNoteBindingImpl extends CardHotelCancellationNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes into slot 2 of the bindings array and is handed to the
        // superclass as an ImageView; the other views are found by mapBindings and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.securityBadgeView, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CardHotelCancellationNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root CardView, 1 the terms TextView and 2 the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardHotelCancellationNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit means the first bind refreshes the text view even
        // if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the product bit. Assigning instead of
                // OR-ing drops a pending 0x1, which does no harm because 0x2 alone passes every
                // 0x3 check in executeBindings.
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
        // 31: hotelProduct
        if (31 == variableId) {
            setHotelProduct((com.garrodex.carlaandroid.models.hotel.HotelProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelProduct(@Nullable com.garrodex.carlaandroid.models.hotel.HotelProduct HotelProduct) {
        this.mHotelProduct = HotelProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrodex.carlaandroid.models.hotel.HotelProduct hotelProduct = mHotelProduct;
        java.lang.String boundFieldString = null;
        boolean boundField = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (hotelProduct != null) {
                    // read hotelProduct.getCancellationTerms()
                    boundFieldString = hotelProduct.getCancellationTerms();
                }

                // read hotelProduct.getCancellationTerms() != null
                boundField = boundFieldString != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(boundField) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a product whose terms are null, or no product at all, gives boundField
            // false, so the view is GONE with null text; non-null terms make it VISIBLE with that
            // text.
            this.mboundView1.setVisibility(boundField ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, boundFieldString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable field ever reports a change
        // here.
        return false;
    }

    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills an item_upgrade card from an UpgradeResponse. setUpgrade stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock. It then walks upgrade → carRentalProduct → supplier and car, checking for null at
 * each step, and pushes the car image, supplier logo, group description and car name into the
 * views. invalidateAll sets bit 0x2 so that a full pass runs even before any model is set.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and
 * each of them touches it only inside synchronized(this).
 */
package com.garrodex.carlaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public class ItemUpgradeBindingImpl extends ItemUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids the array slots 5 to 8; the views in slots 0 to 4 carry bound expressions
        // and are found by their tags instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgradeTypeBack, 5);
        sViewsWithIds.put(R.id.upgradeType, 6);
        sViewsWithIds.put(R.id.paying, 7);
        sViewsWithIds.put(R.id.checkDetails, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which matches the
        // empty onFieldChange. The slot order here must match the superclass parameters, so
        // bindings[2] is carImage and bindings[1] is supplierLogo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the lookup tags placed on the bound views once they have been matched to slots.
        this.carImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.supplierLogo.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Forces a first binding pass so the views are populated even if setUpgrade is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings and so rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 83 is the same one setUpgrade passes to notifyPropertyChanged; any other id
        // leaves the binding untouched.
        if (83 == variableId) {
            // The cast throws ClassCastException if the value is neither null nor an
            // UpgradeResponse.
            setUpgrade((com.garrodex.carlaandroid.models.UpgradeResponse) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpgrade(@Nullable com.garrodex.carlaandroid.models.UpgradeResponse Upgrade) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit reads
        // the new model.
        this.mUpgrade = Upgrade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        // Only requests a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUpgrade that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrodex.carlaandroid.models.UpgradeResponse upgrade = mUpgrade;
        java.lang.String upgradeCarCarRentalProductSupplierLogoUrl = null;
        java.lang.String upgradeCarCarRentalProductCarImageUrl = null;
        java.lang.String upgradeCarCarRentalProductCarName = null;
        com.garrodex.carlaandroid.models.car.CarRentalProduct upgradeCarCarRentalProduct = null;
        com.garrodex.carlaandroid.models.car.Supplier upgradeCarCarRentalProductSupplier = null;
        com.garrodex.carlaandroid.models.car.Car upgradeCarCarRentalProductCar = null;
        java.lang.String upgradeCarCarRentalProductCarGroupDescription = null;

        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, so the pass runs with a null model and
        // every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (upgrade != null) {
                    // read upgrade.carRentalProduct
                    upgradeCarCarRentalProduct = upgrade.getCarRentalProduct();
                }


                // A null anywhere along the chain leaves only the later values null. A product
                // with a null car still yields the supplier logo, while the car image, name and
                // group description stay null.
                if (upgradeCarCarRentalProduct != null) {
                    // read upgrade.carRentalProduct.supplier
                    upgradeCarCarRentalProductSupplier = upgradeCarCarRentalProduct.getSupplier();
                    // read upgrade.carRentalProduct.car
                    upgradeCarCarRentalProductCar = upgradeCarCarRentalProduct.getCar();
                }


                if (upgradeCarCarRentalProductSupplier != null) {
                    // read upgrade.carRentalProduct.supplier.logoUrl
                    upgradeCarCarRentalProductSupplierLogoUrl = upgradeCarCarRentalProductSupplier.getLogoUrl();
                }
                if (upgradeCarCarRentalProductCar != null) {
                    // read upgrade.carRentalProduct.car.imageUrl
                    upgradeCarCarRentalProductCarImageUrl = upgradeCarCarRentalProductCar.getImageUrl();
                    // read upgrade.carRentalProduct.car.name
                    upgradeCarCarRentalProductCarName = upgradeCarCarRentalProductCar.getName();
                    // read upgrade.carRentalProduct.car.groupDescription
                    upgradeCarCarRentalProductCarGroupDescription = upgradeCarCarRentalProductCar.getGroupDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null and is passed through as it is; the carla_holder_crop drawable
            // and CENTER_INSIDE go to BindingAdapters.loadImage, whose handling of these arguments
            // lives there.
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.carImage, upgradeCarCarRentalProductCarImageUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carImage.getContext(), R.drawable.carla_holder_crop), com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            // The group description goes to mboundView3 and the car name to mboundView4; either
            // may be null when part of the chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, upgradeCarCarRentalProductCarGroupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, upgradeCarCarRentalProductCarName);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.supplierLogo, upgradeCarCarRentalProductSupplierLogoUrl, (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.supplierLogo.getContext(), R.drawable.carla_holder_crop), com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

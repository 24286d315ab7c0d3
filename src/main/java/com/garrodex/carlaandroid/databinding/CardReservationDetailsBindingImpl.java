/*
 * Binds a car rental product, search arguments, pickup and drop-off times, a show flag and a
 * price-breakdown script to the reservation details card. Each setter ORs its own dirty bit under
 * the lock and requests a rebind. executeBindings then snapshots the bits, recomputes only the
 * values whose bits are set, and writes them to the card's views and to the nested pickup and
 * drop-off bindings. The two nested bindings are registered as contained bindings: invalidation,
 * pending checks and the lifecycle owner are forwarded to them, and their changes come back
 * through onFieldChange.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrodex.carlaandroid.R;

public class CardReservationDetailsBindingImpl extends CardReservationDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds two includes. layout_pickup goes to slot 6 and
        // drop_off_layout to slot 7 of the 12-slot array, which lets the constructor cast those
        // slots to binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pickup", "drop_off_layout"},
            new int[] {6, 7},
            new int[] {R.layout.layout_pickup,
                R.layout.drop_off_layout});
        // Views with an id but no expression fill slots 8 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservationCardTitle, 8);
        sViewsWithIds.put(R.id.cardReservationDetail, 9);
        sViewsWithIds.put(R.id.carLayout, 10);
        sViewsWithIds.put(R.id.yourCarText, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView boundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public CardReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives field 0 to pickupLayout and field 1 to dropOffLayout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garrodex.carlaandroid.databinding.DropOffLayoutBinding) bindings[7]
            , (com.garrodex.carlaandroid.databinding.LayoutPickupBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.carImage.setTag(null);
        this.carName.setTag(null);
        // Registers the included binding as a child of this one, so that its changes are reported
        // to onFieldChange.
        setContainedBinding(this.dropOffLayout);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.pickupLayout);
        this.priceBreakdownButton.setTag(null);
        this.supplierLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass redraws everything. The children keep their own flags, so they
                // are invalidated separately.
                mDirtyFlags = 0x100L;
        }
        pickupLayout.invalidateAll();
        dropOffLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card also counts as pending if either nested binding still has work to do.
        if (pickupLayout.hasPendingBindings()) {
            return true;
        }
        if (dropOffLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setSearchArgs((com.garrodex.carlaandroid.models.car.CSArgs) variable);
        }
        else if (64 == variableId) {
            setShouldShow((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setDropOffDateTime((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCarBundle((com.garrodex.carlaandroid.models.car.CarRentalProduct) variable);
        }
        else if (51 == variableId) {
            setPickupDateTime((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setPriceBreakdownScript((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchArgs(@Nullable com.garrodex.carlaandroid.models.car.CSArgs SearchArgs) {
        this.mSearchArgs = SearchArgs;
        synchronized(this) {
            // Each setter ORs its own bit: 0x4 here, and 0x8, 0x10, 0x20, 0x40 and 0x80 in the
            // setters below. The next pass therefore updates only the views that depend on the
            // changed variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setShouldShow(boolean ShouldShow) {
        this.mShouldShow = ShouldShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setDropOffDateTime(@Nullable java.lang.String DropOffDateTime) {
        this.mDropOffDateTime = DropOffDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setCarBundle(@Nullable com.garrodex.carlaandroid.models.car.CarRentalProduct CarBundle) {
        this.mCarBundle = CarBundle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPickupDateTime(@Nullable java.lang.String PickupDateTime) {
        this.mPickupDateTime = PickupDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setPriceBreakdownScript(@Nullable java.lang.String PriceBreakdownScript) {
        this.mPriceBreakdownScript = PriceBreakdownScript;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner as the card.
        pickupLayout.setLifecycleOwner(lifecycleOwner);
        dropOffLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is pickupLayout and local field 1 is dropOffLayout; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePickupLayout((com.garrodex.carlaandroid.databinding.LayoutPickupBinding) object, fieldId);
            case 1 :
                return onChangeDropOffLayout((com.garrodex.carlaandroid.databinding.DropOffLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickupLayout(com.garrodex.carlaandroid.databinding.LayoutPickupBinding PickupLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 and 0x2 make hasPendingBindings report true. No mask in
                        // executeBindings tests them; the children are always executed at the end.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDropOffLayout(com.garrodex.carlaandroid.databinding.DropOffLayoutBinding DropOffLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setter that runs later sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Dirty Variables
        java.lang.String carBundleCarName = null;
        int shouldShowViewVISIBLEViewGONE = 0;
        com.garrodex.carlaandroid.models.car.CarRentalProduct carBundle = mCarBundle;
        boolean priceBreakdownScriptNull = false;
        com.garrodex.carlaandroid.models.Station carBundleStationPairPickup = null;
        com.garrodex.carlaandroid.models.Station carBundleStationPairDropOff = null;
        com.garrodex.carlaandroid.models.car.CSArgs searchArgs = mSearchArgs;
        com.garrodex.carlaandroid.models.car.Supplier carBundleSupplier = null;
        java.lang.String carBundleSupplierLogoUrl = null;
        java.lang.String carBundleCarImageUrl = null;
        int priceBreakdownScriptNullViewGONEViewVISIBLE = 0;
        com.garrodex.carlaandroid.models.car.Car carBundleCar = null;
        boolean shouldShow = mShouldShow;
        java.lang.String pickupDateTime = mPickupDateTime;
        java.lang.String dropOffDateTime = mDropOffDateTime;
        com.garrodex.carlaandroid.models.PDPair carBundleStationPair = null;
        java.lang.String priceBreakdownScript = mPriceBreakdownScript;

        // The visibility of the whole card follows shouldShow: true gives VISIBLE and false gives
        // GONE.
        if ((dirtyFlags & 0x108L) != 0) {
                if((dirtyFlags & 0x108L) != 0) {
                    if(shouldShow) {
                            // These branch bits are set on the local copy only, not on
                            // mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read shouldShow ? View.VISIBLE : View.GONE
                shouldShowViewVISIBLEViewGONE = ((shouldShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // carBundle feeds five outputs. Each nested object is null-checked, so a null bundle, car,
        // supplier or station pair leaves its dependent values null instead of throwing.
        if ((dirtyFlags & 0x120L) != 0) {



                if (carBundle != null) {
                    // read carBundle.car
                    carBundleCar = carBundle.getCar();
                    // read carBundle.supplier
                    carBundleSupplier = carBundle.getSupplier();
                    // read carBundle.stationPair
                    carBundleStationPair = carBundle.getStationPair();
                }


                if (carBundleCar != null) {
                    // read carBundle.car.name
                    carBundleCarName = carBundleCar.getName();
                    // read carBundle.car.imageUrl
                    carBundleCarImageUrl = carBundleCar.getImageUrl();
                }
                if (carBundleSupplier != null) {
                    // read carBundle.supplier.logoUrl
                    carBundleSupplierLogoUrl = carBundleSupplier.getLogoUrl();
                }
                if (carBundleStationPair != null) {
                    // read carBundle.stationPair.pickup
                    carBundleStationPairPickup = carBundleStationPair.getPickup();
                    // read carBundle.stationPair.dropOff
                    carBundleStationPairDropOff = carBundleStationPair.getDropOff();
                }
        }
        // Example: after setPriceBreakdownScript(null) the flags are 0x80, and 0x80 & 0x180 =
        // 0x80, so priceBreakdownScriptNull is true and the button becomes GONE. The carBundle
        // block is skipped because 0x80 & 0x120 = 0.
        if ((dirtyFlags & 0x180L) != 0) {



                // read priceBreakdownScript == null
                priceBreakdownScriptNull = (priceBreakdownScript) == (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(priceBreakdownScriptNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read priceBreakdownScript == null ? View.GONE : View.VISIBLE
                priceBreakdownScriptNullViewGONEViewVISIBLE = ((priceBreakdownScriptNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.boundView0.setVisibility(shouldShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.priceBreakdownButton.setVisibility(priceBreakdownScriptNullViewGONEViewVISIBLE);
        }
        // Both images are loaded with null for the two Drawable arguments and with CENTER_INSIDE.
        // The station pair is split so that pickup and drop-off go to their respective nested
        // bindings.
        if ((dirtyFlags & 0x120L) != 0) {

            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.carImage, carBundleCarImageUrl, (Drawable) null, (Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carName, carBundleCarName);
            this.dropOffLayout.setDropOff(carBundleStationPairDropOff);
            this.pickupLayout.setPickup(carBundleStationPairPickup);
            com.garrodex.carlaandroid.utils.BindingAdapters.loadImage(this.supplierLogo, carBundleSupplierLogoUrl, (Drawable) null, (Drawable) null, com.garrodex.carlaandroid.models.CenterMode.CENTER_INSIDE);
        }
        // Both nested bindings receive the same searchArgs.
        if ((dirtyFlags & 0x104L) != 0) {

            this.dropOffLayout.setSearchArgs(searchArgs);
            this.pickupLayout.setSearchArgs(searchArgs);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.dropOffLayout.setDropOffDateTime(dropOffDateTime);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.pickupLayout.setPickupDateTime(pickupDateTime);
        }
        // The children run after the setters above have pushed this pass's values into them, so
        // they render those new values rather than the previous ones.
        executeBindingsOn(pickupLayout);
        executeBindingsOn(dropOffLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): pickupLayout
        flag 1 (0x2L): dropOffLayout
        flag 2 (0x4L): searchArgs
        flag 3 (0x8L): shouldShow
        flag 4 (0x10L): dropOffDateTime
        flag 5 (0x20L): carBundle
        flag 6 (0x40L): pickupDateTime
        flag 7 (0x80L): priceBreakdownScript
        flag 8 (0x100L): null
        flag 9 (0x200L): shouldShow ? View.VISIBLE : View.GONE
        flag 10 (0x400L): shouldShow ? View.VISIBLE : View.GONE
        flag 11 (0x800L): priceBreakdownScript == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): priceBreakdownScript == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds one car offer (a CarRentalProduct) and a taxes flag to a card of fifteen mapped views:
 * name, seat count, transmission text and icon, group, supplier logo, car image, insurance badge
 * and a formatted price. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the car bundle, 0x2 the taxes flag and 0x4 a full refresh. Higher bits
 * are set locally to record which branch was chosen, such as total versus subtotal price.
 */
package com.garrodex.carlaandroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CenterMode;
import com.garrodex.carlaandroid.models.Extras;
import com.garrodex.carlaandroid.models.RentalPrice;
import com.garrodex.carlaandroid.models.car.Car;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.car.Supplier;
import com.garrodex.carlaandroid.utils.BindingAdapters;
import com.garrodex.carlaandroid.utils.CurrencyUtils;

public class ItemOfCarsWithHotelBindingImpl extends ItemOfCarsWithHotelBinding {

    /**
     * No included sub-layouts are used; the eight bound views are found by their binding tags, and
     * the id map below covers the rest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids to fixed slots 9 to 14 of the array that mapBindings fills; slot 0 is
        // the root, and slots 1 to 8 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SelectedCArdLayout, 9);
        sViewsWithIds.put(R.id.carSelectCheckBox, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.price_text, 14);
    }
    /**
     * Slot 0 of the bindings array, the root ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root's view tree into a 15-slot array, which the private constructor
     * casts into typed view fields.
     */
    public ItemOfCarsWithHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOfCarsWithHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (CheckBox) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[14]
            );
        // Clears the tags mapBindings used to locate the eight bound views. Then it tags the root
        // so the binding can be found from it, and schedules a first full bind.
        this.brandImage.setTag(null);
        this.carImage.setTag(null);
        this.carInsurance.setTag(null);
        this.carName.setTag(null);
        this.carPrice.setTag(null);
        this.carSeatCount.setTag(null);
        this.carTransmission.setTag(null);
        this.carType.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4, which passes every 0x5 and 0x7 test in
        // executeBindings, so the next pass rewrites every bound view. mDirtyFlags starts as all
        // ones, and this call in the constructor narrows it to 0x4; each method here touches it
        // inside synchronized(this).
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setCarBundle((CarRentalProduct) variable);
        }
        else if (3 == variableId) {
            setAddTaxesAndFeesXo2((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarBundle(@Nullable CarRentalProduct CarBundle) {
        this.mCarBundle = CarBundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAddTaxesAndFeesXo2(boolean addTaxesAndFeesXo2) {
        this.mAddTaxesAndFeesXo2 = addTaxesAndFeesXo2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        String carBundleCarSeatCount = null;
        String carPriceText = null;
        String priceTotalText = null;
        String priceSubtotalText = null;
        Drawable transmissionDrawable = null;
        String carBundleCarTransmissionDescription = null;
        String carBundlePriceCurrency = null;
        String carBundleCarImageUrl = null;
        String carBundleSupplierLogoUrl = null;
        RentalPrice carBundlePrice = null;
        String carBundleCarGroupDescription = null;
        boolean addTaxesAndFeesXo2 = mAddTaxesAndFeesXo2;
        String carBundleCarName = null;
        CarRentalProduct carBundle = mCarBundle;
        int carInsuranceVisibility = 0;
        boolean carBundleCarAutomatic = false;
        boolean carBundleExtrasInsured = false;

        // Car details are read only when the bundle changed or on a full refresh (bit 0x1 or 0x4).
        // Each nested getter is skipped when its parent is null, leaving the defaults above.
        if ((dirtyFlags & 0x5L) != 0) {
                Car carBundleCar = null;
                Supplier carBundleSupplier = null;
                Extras carBundleExtras = null;

                if (carBundle != null) {
                    carBundleCar = carBundle.getCar();
                    carBundleSupplier = carBundle.getSupplier();
                    carBundleExtras = carBundle.getExtras();
                }

                if (carBundleCar != null) {
                    carBundleCarSeatCount = carBundleCar.getSeatCount();
                    carBundleCarTransmissionDescription = carBundleCar.getTransmissionDescription();
                    carBundleCarImageUrl = carBundleCar.getImageUrl();
                    carBundleCarGroupDescription = carBundleCar.getGroupDescription();
                    carBundleCarAutomatic = carBundleCar.isAutomatic();
                    carBundleCarName = carBundleCar.getName();
                }
                if(carBundleCarAutomatic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                if (carBundleSupplier != null) {
                    carBundleSupplierLogoUrl = carBundleSupplier.getLogoUrl();
                }

                if (carBundleExtras != null) {
                    carBundleExtrasInsured = carBundleExtras.getInsured();
                }
                if(carBundleExtrasInsured) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Automatic cars get icon_automatic; every other case, including a missing car,
                // gets ic_icon_manual. The insurance badge shows only when extras report insured;
                // otherwise View.INVISIBLE hides it but keeps its layout space.
                transmissionDrawable = AppCompatResources.getDrawable(this.carTransmission.getContext(), carBundleCarAutomatic ? R.drawable.icon_automatic : R.drawable.ic_icon_manual);
                carInsuranceVisibility = carBundleExtrasInsured ? View.VISIBLE : View.INVISIBLE;
        }
        // pick which price string is needed: subtotal when the flag is set, total otherwise
        if ((dirtyFlags & 0x7L) != 0) {
                if(addTaxesAndFeesXo2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // Either price bit (0x80 total, 0x100 subtotal) enables the price lookup. Example: only
        // setAddTaxesAndFeesXo2(true) ran, so dirtyFlags is 0x2. The 0x5 block is skipped, the 0x7
        // block adds 0x100 giving 0x102, and here only the subtotal string is built while the car
        // views keep their old values.
        if ((dirtyFlags & 0x180L) != 0) {
                if(carBundle != null) {
                    carBundlePrice = carBundle.getPrice();
                }

                if(carBundlePrice != null) {
                    carBundlePriceCurrency = carBundlePrice.getCurrency();
                }

                if ((dirtyFlags & 0x80L) != 0) {
                        // A missing price formats 0.0 with a null currency through
                        // CurrencyUtils.localizedTinderPrice. The result is put into the
                        // total_tinder_price format string.
                        double priceActualTotal = carBundlePrice != null ? carBundlePrice.getActualTotal() : 0.0;
                        priceTotalText = String.format(this.carPrice.getResources().getString(R.string.total_tinder_price), CurrencyUtils.localizedTinderPrice(priceActualTotal, carBundlePriceCurrency));
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        double priceActualSubtotal = carBundlePrice != null ? carBundlePrice.getActualSubtotal() : 0.0;
                        priceSubtotalText = String.format(this.carPrice.getResources().getString(R.string.total_tinder_price), CurrencyUtils.localizedTinderPrice(priceActualSubtotal, carBundlePriceCurrency));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // True selects the subtotal and false the total. Both use the same
                // total_tinder_price pattern, so only the amount differs.
                carPriceText = addTaxesAndFeesXo2 ? priceSubtotalText : priceTotalText;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Runs under the same 0x5 test as the read block above, so every value used here
                // was computed in this pass. Both images pass carla_holder_crop as a drawable
                // argument; only the logo sets CENTER_INSIDE, while the car image passes null for
                // the mode.
                BindingAdapters.loadImage(this.brandImage, carBundleSupplierLogoUrl, null, AppCompatResources.getDrawable(this.brandImage.getContext(), R.drawable.carla_holder_crop), CenterMode.CENTER_INSIDE);
                BindingAdapters.loadImage(this.carImage, carBundleCarImageUrl, null, AppCompatResources.getDrawable(this.carImage.getContext(), R.drawable.carla_holder_crop), null);
                this.carInsurance.setVisibility(carInsuranceVisibility);
            TextViewBindingAdapter.setText(this.carName, carBundleCarName);
            TextViewBindingAdapter.setText(this.carSeatCount, carBundleCarSeatCount);
            TextViewBindingAdapter.setText(this.carTransmission, carBundleCarTransmissionDescription);
            TextViewBindingAdapter.setDrawableStart(this.carTransmission, transmissionDrawable);
            TextViewBindingAdapter.setText(this.carType, carBundleCarGroupDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Price text is written whenever any of the three main bits is set, which covers a
            // change to either input.
            TextViewBindingAdapter.setText(this.carPrice, carPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the view references and two bindable variables for the car_exstra_upsell_item layout.
 * It leaves the setters to CarExstraUpsellItemBindingImpl, which pushes the values into the views.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.car_exstra_upsell_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CarExstraUpsellItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView upsellImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout upsellInfoLayout;
    /**
     * The quote item whose text and image fill this card. It is written only through
     * setProtectUpsellItem.
     */
    @Bindable
    protected com.garrodex.carlaandroid.models.AncillaryQuotes mProtectUpsellItem;
    /**
     * The model consulted for the selected state of the card.
     */
    @Bindable
    protected com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel mVm;

    /**
     * Receives views already located by the subclass. _localFieldCount is how many observable
     * fields the subclass watches.
     */
    protected CarExstraUpsellItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.TextView priceText
        , android.widget.TextView subTitle
        , android.widget.TextView title
        , android.widget.ImageView upsellImage
        , androidx.constraintlayout.widget.ConstraintLayout upsellInfoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.mainLayout = mainLayout;
        this.priceText = priceText;
        this.subTitle = subTitle;
        this.title = title;
        this.upsellImage = upsellImage;
        this.upsellInfoLayout = upsellInfoLayout;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind. The getter then
     * returns the last value set, or null.
     */
    public abstract void setProtectUpsellItem(@Nullable com.garrodex.carlaandroid.models.AncillaryQuotes ProtectUpsellItem);
    @Nullable
    public com.garrodex.carlaandroid.models.AncillaryQuotes getProtectUpsellItem() {
        return mProtectUpsellItem;
    }
    /**
     * The implementation stores the model and triggers a rebind that recomputes the card
     * background.
     */
    public abstract void setVm(@Nullable com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel Vm);
    @Nullable
    public com.garrodex.carlaandroid.ui.reservations.ExtraProtectionUpsellViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CarExstraUpsellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any DataBindingComponent set globally is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarExstraUpsellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true. The cast assumes the layout
        // maps to this binding class.
        return (CarExstraUpsellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_exstra_upsell_item, root, attachToRoot, component);
    }
    @NonNull
    public static CarExstraUpsellItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and the view is not attached. The caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static CarExstraUpsellItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (CarExstraUpsellItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_exstra_upsell_item, null, false, component);
    }
    @NonNull
    public static CarExstraUpsellItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarExstraUpsellItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (CarExstraUpsellItemBinding)bind(component, view, R.layout.car_exstra_upsell_item);
    }
}

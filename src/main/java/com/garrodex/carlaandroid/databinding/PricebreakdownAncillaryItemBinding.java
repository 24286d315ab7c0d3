/*
 * Declares the three views and the two bindable variables of the ancillary item row, plus static
 * factories that inflate or bind the pricebreakdown_ancillary_item layout. The subclass supplies
 * the setters that push a quote's title and price into the row. Every factory ends in
 * inflateInternal or bind with that one layout resource. The non-deprecated overloads pass the
 * default DataBindingComponent.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.AncillaryQuotes;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

public abstract class PricebreakdownAncillaryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView promoPrice;
    @NonNull
    public final TextView promoText;

    /**
     * Kept here so the getters can return them; the subclass setters assign these fields and
     * trigger the rebind.
     */
    @Bindable
    protected AncillaryQuotes mAncillaryQuote;
    @Bindable
    protected ExtendedPrice mExtendedPrice;

    /**
     * Only a subclass constructs this, passing the three views it has already found in the layout.
     */
    protected PricebreakdownAncillaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout item
            , TextView promoPrice
            , TextView promoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.promoPrice = promoPrice;
        this.promoText = promoText;
    }

    public abstract void setAncillaryQuote(@Nullable AncillaryQuotes AncillaryQuote);

    @Nullable
    public AncillaryQuotes getAncillaryQuote() {
        return mAncillaryQuote;
    }

    public abstract void setExtendedPrice(@Nullable ExtendedPrice ExtendedPrice);

    @Nullable
    public ExtendedPrice getExtendedPrice() {
        return mExtendedPrice;
    }

    @NonNull
    public static PricebreakdownAncillaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PricebreakdownAncillaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PricebreakdownAncillaryItemBinding>inflateInternal(inflater, R.layout.pricebreakdown_ancillary_item, root, attachToRoot, component);
    }

    @NonNull
    public static PricebreakdownAncillaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PricebreakdownAncillaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PricebreakdownAncillaryItemBinding>inflateInternal(inflater, R.layout.pricebreakdown_ancillary_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view came from the
     * pricebreakdown_ancillary_item layout.
     */
    public static PricebreakdownAncillaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PricebreakdownAncillaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PricebreakdownAncillaryItemBinding)bind(component, view, R.layout.pricebreakdown_ancillary_item);
    }
}

/*
 * Declares the data-bound view holder for the item_amenities layout, with one Amenity variable
 * whose setter the concrete subclass supplies. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_amenities, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.hotel.Amenity;

public abstract class ItemAmenitiesBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by getAmenity and by the subclass when it rebinds.
     */
    @Bindable
    protected Amenity mAmenity;

    protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAmenity(@Nullable Amenity amenity);

    @Nullable
    public Amenity getAmenity() {
        return mAmenity;
    }

    @NonNull
    public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false still lets root supply layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is neither attached nor given a parent's layout parameters.
        return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, null, false, component);
    }

    public static ItemAmenitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind returns a ViewDataBinding, which is cast here to this type.
        return (ItemAmenitiesBinding)bind(component, view, R.layout.item_amenities);
    }
}

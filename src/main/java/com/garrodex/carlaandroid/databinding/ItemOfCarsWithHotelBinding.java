/*
 * Declares the data-bound holder for the item_of_cars_with_hotel layout. It holds fourteen views
 * (a CardView, two ImageViews, seven TextViews, a CheckBox and three Guidelines) and two bindable
 * variables: a car rental product and a taxes-and-fees flag. The setters are abstract, so the
 * concrete subclass decides how values are stored and applied, while the getters read the
 * protected fields directly. Inflating and binding go through ViewDataBinding and DataBindingUtil
 * with R.layout.item_of_cars_with_hotel.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;

public abstract class ItemOfCarsWithHotelBinding extends ViewDataBinding {
    @NonNull
    public final CardView SelectedCArdLayout;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView carInsurance;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView carPrice;
    @NonNull
    public final TextView carSeatCount;
    @NonNull
    public final CheckBox carSelectCheckBox;
    @NonNull
    public final TextView carTransmission;
    @NonNull
    public final TextView carType;
    /**
     * Guidelines are invisible positioning references for ConstraintLayout children; they are
     * exposed like the other views.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextView priceText;

    /**
     * A primitive, so it reads false until it is set and can never be null, unlike the Boolean
     * variable of the same name in the insurance binding.
     */
    @Bindable
    protected boolean mAddTaxesAndFeesXo2;

    /**
     * Null until the subclass setter assigns it; getCarBundle returns it as stored.
     */
    @Bindable
    protected CarRentalProduct mCarBundle;

    protected ItemOfCarsWithHotelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView SelectedCArdLayout, ImageView brandImage, ImageView carImage,
        TextView carInsurance, TextView carName, TextView carPrice, TextView carSeatCount,
        CheckBox carSelectCheckBox, TextView carTransmission, TextView carType,
        Guideline guideline1, Guideline guideline2, Guideline guideline3, TextView priceText) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding; the fourteen views are then stored in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.SelectedCArdLayout = SelectedCArdLayout;
        this.brandImage = brandImage;
        this.carImage = carImage;
        this.carInsurance = carInsurance;
        this.carName = carName;
        this.carPrice = carPrice;
        this.carSeatCount = carSeatCount;
        this.carSelectCheckBox = carSelectCheckBox;
        this.carTransmission = carTransmission;
        this.carType = carType;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.priceText = priceText;
    }

    /**
     * The subclass supplies the body, including how a null product is handled.
     */
    public abstract void setCarBundle(@Nullable CarRentalProduct carBundle);

    @Nullable
    public CarRentalProduct getCarBundle() {
        return mCarBundle;
    }

    /**
     * Takes a primitive boolean, so callers cannot pass null here.
     */
    public abstract void setAddTaxesAndFeesXo2(boolean addTaxesAndFeesXo2);

    public boolean getAddTaxesAndFeesXo2() {
        return mAddTaxesAndFeesXo2;
    }

    @NonNull
    public static ItemOfCarsWithHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfCarsWithHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfCarsWithHotelBinding>inflateInternal(inflater, R.layout.item_of_cars_with_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOfCarsWithHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfCarsWithHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the new view starts detached.
        return ViewDataBinding.<ItemOfCarsWithHotelBinding>inflateInternal(inflater, R.layout.item_of_cars_with_hotel, null, false, component);
    }

    public static ItemOfCarsWithHotelBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfCarsWithHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind returns a ViewDataBinding, which is cast here to this type.
        return (ItemOfCarsWithHotelBinding)bind(component, view, R.layout.item_of_cars_with_hotel);
    }
}

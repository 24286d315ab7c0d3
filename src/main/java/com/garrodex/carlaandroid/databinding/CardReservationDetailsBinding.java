/*
 * Declares the views and bindable variables of the card_reservation_details layout and leaves
 * every variable setter to a concrete subclass, which marks dirty bits and updates the views. The
 * constructor only stores the views it receives; the included pickup and drop-off sections arrive
 * as their own binding objects rather than plain views. Every static inflate and bind overload
 * ends in inflateInternal or bind with the card_reservation_details layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;

/**
 * Each public view field is final and is assigned exactly once, by the constructor.
 */
public abstract class CardReservationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImage;

    @NonNull
    public final LinearLayout carLayout;

    @NonNull
    public final TextView carName;

    @NonNull
    public final RelativeLayout cardReservationDetail;

    /**
     * This is the nested binding of the included drop-off layout, not a view. Its contents change
     * through that binding's own setters.
     */
    @NonNull
    public final DropOffLayoutBinding dropOffLayout;

    /**
     * This is the nested binding of the included pickup layout and is driven the same way as
     * dropOffLayout.
     */
    @NonNull
    public final LayoutPickupBinding pickupLayout;

    @NonNull
    public final TextView priceBreakdownButton;

    @NonNull
    public final TextView reservationCardTitle;

    @NonNull
    public final ImageView supplierLogo;

    @NonNull
    public final TextView yourCarText;

    /**
     * These fields back the layout variables. The getters return them directly, and the subclass
     * setters write them before scheduling a rebind.
     */
    @Bindable
    protected boolean mShouldShow;

    @Bindable
    protected CarRentalProduct mCarBundle;

    @Bindable
    protected CSArgs mSearchArgs;

    @Bindable
    protected String mPickupDateTime;

    @Bindable
    protected String mDropOffDateTime;

    @Bindable
    protected String mPriceBreakdownScript;

    /**
     * _localFieldCount tells the base class how many observable fields to watch;
     * CardReservationDetailsBindingImpl passes 2, one for each included binding.
     */
    protected CardReservationDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView carImage, LinearLayout carLayout, TextView carName,
            RelativeLayout cardReservationDetail, DropOffLayoutBinding dropOffLayout,
            LayoutPickupBinding pickupLayout, TextView priceBreakdownButton,
            TextView reservationCardTitle, ImageView supplierLogo, TextView yourCarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.carLayout = carLayout;
        this.carName = carName;
        this.cardReservationDetail = cardReservationDetail;
        this.dropOffLayout = dropOffLayout;
        this.pickupLayout = pickupLayout;
        this.priceBreakdownButton = priceBreakdownButton;
        this.reservationCardTitle = reservationCardTitle;
        this.supplierLogo = supplierLogo;
        this.yourCarText = yourCarText;
    }

    /**
     * This setter and the other abstract setters are implemented in
     * CardReservationDetailsBindingImpl, where each one also sets its own dirty bit.
     */
    public abstract void setShouldShow(boolean shouldShow);

    public boolean getShouldShow() {
        return mShouldShow;
    }

    public abstract void setCarBundle(CarRentalProduct carBundle);

    public CarRentalProduct getCarBundle() {
        return mCarBundle;
    }

    public abstract void setSearchArgs(CSArgs searchArgs);

    public CSArgs getSearchArgs() {
        return mSearchArgs;
    }

    public abstract void setPickupDateTime(String pickupDateTime);

    public String getPickupDateTime() {
        return mPickupDateTime;
    }

    public abstract void setDropOffDateTime(String dropOffDateTime);

    public String getDropOffDateTime() {
        return mDropOffDateTime;
    }

    public abstract void setPriceBreakdownScript(String priceBreakdownScript);

    public String getPriceBreakdownScript() {
        return mPriceBreakdownScript;
    }

    @NonNull
    public static CardReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<CardReservationDetailsBinding>inflateInternal(inflater, R.layout.card_reservation_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<CardReservationDetailsBinding>inflateInternal(inflater, R.layout.card_reservation_details, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static CardReservationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardReservationDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from card_reservation_details.
        return (CardReservationDetailsBinding)bind(bindingComponent, view, R.layout.card_reservation_details);
    }
}

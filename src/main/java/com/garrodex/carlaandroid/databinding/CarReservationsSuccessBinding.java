/*
 * Declares the view references and five bindable variables for the car_reservations_success
 * layout: a reservation, three nullable Boolean switches and a station pair. It leaves their
 * setters to a subclass that updates the views. Each getter returns the value most recently stored
 * by that subclass, or null before any set. The static inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.car_reservations_success. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CarReservationsSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView carImage;
    @NonNull
    public final android.widget.TextView carName;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView importantInfoButton;
    @NonNull
    public final android.widget.LinearLayout modifyButton;
    @NonNull
    public final android.widget.ImageView supplierLogo;
    @NonNull
    public final android.widget.TextView totalPriceCurrency;
    /**
     * The reservation whose details feed the views. It is null until setReservation runs.
     */
    @Bindable
    protected com.garrodex.carlaandroid.models.Reservation.CarReservation mReservation;
    /**
     * The three Boolean variables are boxed, so a caller may pass null as well as true or false.
     * How null is shown depends on the subclass.
     */
    @Bindable
    protected java.lang.Boolean mShouldShowViewHotelButton;
    @Bindable
    protected java.lang.Boolean mCancelVisibility;
    @Bindable
    protected java.lang.Boolean mImportantVisibility;
    /**
     * The station pair bound to the layout. It is only stored here and read back by
     * getStationPair.
     */
    @Bindable
    protected com.garrodex.carlaandroid.models.PDPair mStationPair;

    /**
     * Takes views already located by the subclass. _localFieldCount is the number of observable
     * fields that subclass watches.
     */
    protected CarReservationsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView carImage
        , android.widget.TextView carName
        , android.widget.TextView email
        , android.widget.TextView importantInfoButton
        , android.widget.LinearLayout modifyButton
        , android.widget.ImageView supplierLogo
        , android.widget.TextView totalPriceCurrency
    ) {
        // The base ViewDataBinding must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.carName = carName;
        this.email = email;
        this.importantInfoButton = importantInfoButton;
        this.modifyButton = modifyButton;
        this.supplierLogo = supplierLogo;
        this.totalPriceCurrency = totalPriceCurrency;
    }
    /**
     * Each abstract setter is expected to store its value in the matching protected field, since
     * the getters read only those fields.
     */
    public abstract void setReservation(@Nullable com.garrodex.carlaandroid.models.Reservation.CarReservation Reservation);
    @Nullable
    public com.garrodex.carlaandroid.models.Reservation.CarReservation getReservation() {
        return mReservation;
    }
    public abstract void setShouldShowViewHotelButton(@Nullable java.lang.Boolean ShouldShowViewHotelButton);
    @Nullable
    public java.lang.Boolean getShouldShowViewHotelButton() {
        return mShouldShowViewHotelButton;
    }
    public abstract void setCancelVisibility(@Nullable java.lang.Boolean CancelVisibility);
    @Nullable
    public java.lang.Boolean getCancelVisibility() {
        return mCancelVisibility;
    }
    public abstract void setImportantVisibility(@Nullable java.lang.Boolean ImportantVisibility);
    @Nullable
    public java.lang.Boolean getImportantVisibility() {
        return mImportantVisibility;
    }
    public abstract void setStationPair(@Nullable com.garrodex.carlaandroid.models.PDPair StationPair);
    @Nullable
    public com.garrodex.carlaandroid.models.PDPair getStationPair() {
        return mStationPair;
    }

    @NonNull
    public static CarReservationsSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any DataBindingComponent set globally applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarReservationsSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new view to root only when attachToRoot is true. The cast assumes the
        // layout maps to this binding class.
        return (CarReservationsSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_reservations_success, root, attachToRoot, component);
    }
    @NonNull
    public static CarReservationsSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarReservationsSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must place the root view in a
        // hierarchy itself.
        return (CarReservationsSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.car_reservations_success, null, false, component);
    }
    @NonNull
    public static CarReservationsSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarReservationsSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated, rather than creating a new one.
        return (CarReservationsSuccessBinding)bind(component, view, R.layout.car_reservations_success);
    }
}

/*
 * Declares the binding surface for the card_car_reservation layout: 24 final view references set
 * once by the generated subclass, and five bindable variables. The variables are a reservation, a
 * hotel-button flag, cancel and important visibility flags, and a station pair. Setters are
 * abstract so the concrete subclass decides how each change marks its views for rebinding, while
 * the getters here only return the stored fields. Every static inflate and bind method resolves to
 * R.layout.card_car_reservation and returns the subclass that the data-binding runtime creates for
 * it.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * Abstract because the concrete class that holds executeBindings is produced per layout and
 * returned by inflateInternal or bind.
 */
public abstract class CardCarReservationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final TextView carName;
    @NonNull
    public final ImageView divider1;
    @NonNull
    public final ImageView divider2;
    @NonNull
    public final ImageView divider3;
    @NonNull
    public final ImageView divider4;
    @NonNull
    public final TextView dropOffDate;
    @NonNull
    public final ImageView dropOffImage;
    @NonNull
    public final TextView dropOffTime;
    @NonNull
    public final ImageView fakeDivider;
    @NonNull
    public final TextView getExtraProtection;
    @NonNull
    public final CardView goToRdAssistance;
    /**
     * Guidelines are exposed like any other view; they only position other children inside the
     * ConstraintLayout.
     */
    @NonNull
    public final Guideline guideLineCarImageEnd;
    @NonNull
    public final Guideline guideLineCarImageStart;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ConstraintLayout noPurchasedAncillaryLayout;
    @NonNull
    public final TextView notProtectText;
    @NonNull
    public final TextView pickupDate;
    @NonNull
    public final ImageView pickupImage;
    @NonNull
    public final TextView pickupTime;
    @NonNull
    public final ConstraintLayout purchasedAncillary;
    @NonNull
    public final RecyclerView reservationAncillaries;
    @NonNull
    public final TextView reservationDetails;
    @NonNull
    public final TextView youHaveText;
    /**
     * Protected so the subclass can read them while binding; the Boolean flags are boxed and may
     * be null.
     */
    @Bindable
    protected Reservation.CarReservation mReservation;
    @Bindable
    protected Boolean mShouldShowViewHotelButton;
    @Bindable
    protected Boolean mCancelVisibility;
    @Bindable
    protected Boolean mImportantVisibility;
    @Bindable
    protected PDPair mStationPair;

    /**
     * Fields are assigned once here in parameter order. Many parameters share a type (ImageView,
     * TextView, ConstraintLayout), so a swapped argument would still compile and bind the wrong
     * view.
     */
    protected CardCarReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView carImage,
                                        TextView carName, ImageView divider1, ImageView divider2, ImageView divider3,
                                        ImageView divider4, TextView dropOffDate, ImageView dropOffImage, TextView dropOffTime,
                                        ImageView fakeDivider, TextView getExtraProtection, CardView goToRdAssistance,
                                        Guideline guideLineCarImageEnd, Guideline guideLineCarImageStart, ConstraintLayout imageLayout,
                                        ConstraintLayout noPurchasedAncillaryLayout, TextView notProtectText, TextView pickupDate,
                                        ImageView pickupImage, TextView pickupTime, ConstraintLayout purchasedAncillary,
                                        RecyclerView reservationAncillaries, TextView reservationDetails, TextView youHaveText) {
        // Passes the local field count through unchanged; the subclass decides how many observable
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.carName = carName;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.dropOffDate = dropOffDate;
        this.dropOffImage = dropOffImage;
        this.dropOffTime = dropOffTime;
        this.fakeDivider = fakeDivider;
        this.getExtraProtection = getExtraProtection;
        this.goToRdAssistance = goToRdAssistance;
        this.guideLineCarImageEnd = guideLineCarImageEnd;
        this.guideLineCarImageStart = guideLineCarImageStart;
        this.imageLayout = imageLayout;
        this.noPurchasedAncillaryLayout = noPurchasedAncillaryLayout;
        this.notProtectText = notProtectText;
        this.pickupDate = pickupDate;
        this.pickupImage = pickupImage;
        this.pickupTime = pickupTime;
        this.purchasedAncillary = purchasedAncillary;
        this.reservationAncillaries = reservationAncillaries;
        this.reservationDetails = reservationDetails;
        this.youHaveText = youHaveText;
    }

    /**
     * Each setter accepts null; what a null does to the views is decided by the implementing
     * subclass.
     */
    public abstract void setReservation(@Nullable Reservation.CarReservation Reservation);

    public abstract void setShouldShowViewHotelButton(@Nullable Boolean ShouldShowViewHotelButton);

    public abstract void setCancelVisibility(@Nullable Boolean CancelVisibility);

    public abstract void setImportantVisibility(@Nullable Boolean ImportantVisibility);

    public abstract void setStationPair(@Nullable PDPair StationPair);

    @Nullable
    public Reservation.CarReservation getReservation() {
        return mReservation;
    }

    @Nullable
    public Boolean getShouldShowViewHotelButton() {
        return mShouldShowViewHotelButton;
    }

    @Nullable
    public Boolean getCancelVisibility() {
        return mCancelVisibility;
    }

    @Nullable
    public Boolean getImportantVisibility() {
        return mImportantVisibility;
    }

    @Nullable
    public PDPair getStationPair() {
        return mStationPair;
    }

    @NonNull
    public static CardCarReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters supplied through it apply to this
        // card.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCarReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // the caller adds the root view to a parent.
        return ViewDataBinding.<CardCarReservationBinding>inflateInternal(inflater, R.layout.card_car_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static CardCarReservationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, delegating to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardCarReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent layout params are applied while inflating.
        return ViewDataBinding.<CardCarReservationBinding>inflateInternal(inflater, R.layout.card_car_reservation, null, false, component);
    }

    public static CardCarReservationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardCarReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from card_car_reservation; a view from another
        // layout yields a different binding type and the cast fails.
        return (CardCarReservationBinding)bind(component, view, R.layout.card_car_reservation);
    }
}

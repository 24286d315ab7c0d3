/*
 * Holds typed references to the views of activity_res_start, including three child bindings for
 * card layouts. It also declares five @Bindable variables: UserDetails, FRC, CSArgs,
 * CarRentalProduct and an Integer. Each variable has a protected field, a getter that only returns
 * it and an abstract setter left to the concrete subclass. Static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the component-taking ones, which
 * call ViewDataBinding with R.layout.activity_res_start and cast the result to this type.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.UserDetails;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.utils.FRC;

/**
 * Abstract so a subclass implements the five setters and the binding pass that feeds those
 * variables into the views.
 */
public abstract class ActivityResStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardChildSeatCardTitle;

    /**
     * Typed as a binding rather than a View, so the card's own views are reached through this
     * object's fields.
     */
    @NonNull
    public final CardChildSeatBinding childSeatCard;

    @NonNull
    public final CardDriverDetailsBinding driverDetailsCard;

    @NonNull
    public final TextView includedInThePriceText;

    @NonNull
    public final LinearLayout inclusionsList;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final CardReservationDetailsBinding newReservationDetailsCard;

    @NonNull
    public final LinearLayout nextButtonLayout;

    @NonNull
    public final CardView resStartButton;

    @NonNull
    public final TextView resStartNextButton;

    @NonNull
    public final ProgressBar resStartProgressBar;

    @NonNull
    public final Toolbar resStartToolbar;

    @NonNull
    public final TextView reservationCardTitle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tcButton1;

    @NonNull
    public final TextView tcButton2;

    @NonNull
    public final TextView userDetailsCardTitle;

    /**
     * A boxed Integer that stays null until its setter runs, so callers must check for null before
     * unboxing it.
     */
    @Bindable
    protected Integer mAlternativeModulerDesignsForXO1AndXO2;

    /**
     * Like every variable field here, this starts null, and nothing in this class assigns it.
     */
    @Bindable
    protected CarRentalProduct mCarBundle;

    @Bindable
    protected FRC mFRC;

    @Bindable
    protected CSArgs mSearchArgs;

    @Bindable
    protected UserDetails mUserDetails;

    /**
     * Views and card bindings arrive in alphabetical field order; the three card bindings are
     * already created and stay fixed for this binding's life.
     */
    protected ActivityResStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cardChildSeatCardTitle, CardChildSeatBinding childSeatCard,
        CardDriverDetailsBinding driverDetailsCard, TextView includedInThePriceText,
        LinearLayout inclusionsList, ConstraintLayout mainContent,
        CardReservationDetailsBinding newReservationDetailsCard, LinearLayout nextButtonLayout,
        CardView resStartButton, TextView resStartNextButton, ProgressBar resStartProgressBar,
        Toolbar resStartToolbar, TextView reservationCardTitle, ScrollView scrollView,
        TextView tcButton1, TextView tcButton2, TextView userDetailsCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChildSeatCardTitle = cardChildSeatCardTitle;
        this.childSeatCard = childSeatCard;
        this.driverDetailsCard = driverDetailsCard;
        this.includedInThePriceText = includedInThePriceText;
        this.inclusionsList = inclusionsList;
        this.mainContent = mainContent;
        this.newReservationDetailsCard = newReservationDetailsCard;
        this.nextButtonLayout = nextButtonLayout;
        this.resStartButton = resStartButton;
        this.resStartNextButton = resStartNextButton;
        this.resStartProgressBar = resStartProgressBar;
        this.resStartToolbar = resStartToolbar;
        this.reservationCardTitle = reservationCardTitle;
        this.scrollView = scrollView;
        this.tcButton1 = tcButton1;
        this.tcButton2 = tcButton2;
        this.userDetailsCardTitle = userDetailsCardTitle;
    }

    /**
     * Abstract: storing the value, and any view updates it causes, is left to the concrete
     * subclass.
     */
    public abstract void setUserDetails(@Nullable UserDetails userDetails);

    @Nullable
    public UserDetails getUserDetails() {
        // Returns whatever the subclass's setter last stored, or null if it was never called.
        return mUserDetails;
    }

    /**
     * As with the other setters, the subclass decides how the new value reaches the views.
     */
    public abstract void setFRC(@Nullable FRC frc);

    @Nullable
    public FRC getFRC() {
        return mFRC;
    }

    public abstract void setSearchArgs(@Nullable CSArgs searchArgs);

    @Nullable
    public CSArgs getSearchArgs() {
        return mSearchArgs;
    }

    public abstract void setCarBundle(@Nullable CarRentalProduct carBundle);

    @Nullable
    public CarRentalProduct getCarBundle() {
        return mCarBundle;
    }

    public abstract void setAlternativeModulerDesignsForXO1AndXO2(
        @Nullable Integer AlternativeModulerDesignsForXO1AndXO2);

    /**
     * The result is boxed; unboxing a null result into an int throws NullPointerException.
     */
    @Nullable
    public Integer getAlternativeModulerDesignsForXO1AndXO2() {
        return mAlternativeModulerDesignsForXO1AndXO2;
    }

    @NonNull
    public static ActivityResStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // created for this layout.
        return ViewDataBinding.<ActivityResStartBinding>inflateInternal(inflater, R.layout.activity_res_start, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false leave the inflated view detached, so the caller must attach
        // getRoot().
        return ViewDataBinding.<ActivityResStartBinding>inflateInternal(inflater, R.layout.activity_res_start, null, false, component);
    }

    public static ActivityResStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityResStartBinding)bind(component, view, R.layout.activity_res_start);
    }
}

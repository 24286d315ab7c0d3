/*
 * Declares the typed handle for the reservation upsell list layout: public fields for nine of its
 * views, a bindable view model slot, and static methods that inflate the layout or bind an
 * existing view. Each overload without a component argument passes the default component to its
 * deprecated counterpart, which asks ViewDataBinding for the binding of
 * R.layout.fragment_reservation_upsell_list and casts it to this type.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.reservations.ReservationUpsellListViewModel;

public abstract class FragmentReservationUpsellListBinding extends ViewDataBinding {
    public final LinearLayout layButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout reservationsFragmentContent;
    public final RecyclerView reservationsList;
    public final Toolbar reservationsToolbar;
    public final ScrollView scroll;
    public final LinearLayout sendCodeLayout;
    public final ProgressBar sendCodeProgressBar;
    public final TextView totalInsurancePrice;
    /**
     * Written only through the subclass's setVm; getVm returns it as is, which is null until a
     * view model is set.
     */
    @Bindable
    protected ReservationUpsellListViewModel mVm;

    /**
     * Stores the view references handed over by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FragmentReservationUpsellListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layButton, ProgressBar progressBar, ConstraintLayout reservationsFragmentContent, RecyclerView reservationsList, Toolbar reservationsToolbar, ScrollView scroll, LinearLayout sendCodeLayout, ProgressBar sendCodeProgressBar, TextView totalInsurancePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layButton = layButton;
        this.progressBar = progressBar;
        this.reservationsFragmentContent = reservationsFragmentContent;
        this.reservationsList = reservationsList;
        this.reservationsToolbar = reservationsToolbar;
        this.scroll = scroll;
        this.sendCodeLayout = sendCodeLayout;
        this.sendCodeProgressBar = sendCodeProgressBar;
        this.totalInsurancePrice = totalInsurancePrice;
    }

    /**
     * Getter of vm -- retrieves current instance for binding.
     */
    public ReservationUpsellListViewModel getVm() {
        return mVm;
    }

    /**
     * Sets the variable.
     * @param vm
     */
    public abstract void setVm(ReservationUpsellListViewModel vm);
    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    public static FragmentReservationUpsellListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationUpsellListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentReservationUpsellListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_upsell_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    public static FragmentReservationUpsellListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationUpsellListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentReservationUpsellListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_upsell_list, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentReservationUpsellListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReservationUpsellListBinding bind(View view, Object bindingComponent) {
        return (FragmentReservationUpsellListBinding)bind(bindingComponent, view, R.layout.fragment_reservation_upsell_list);
    }

}

/*
 * Declares the binding for the hotel credentials card. It holds public handles to the card, four
 * text inputs and their wrapping layouts, plus the view model variable. Static factories inflate
 * the hotel_card_credentials layout or attach to an existing one, and the subclass supplies setVm
 * and the update logic.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.EmailEditText;
import com.garrodex.carlaandroid.card_form.MobileNumberEditText;
import com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel;

public abstract class HotelCardCredentialsBinding extends ViewDataBinding {

    /**
     * These final handles are filled once by the constructor from views the subclass has located,
     * so callers reach the widgets without lookups.
     */
    public final CardView credentialsCard;
    public final TextInputLayout emailLayout;
    public final EmailEditText emailText;
    public final TextInputLayout firstNameLayout;
    public final CardholderNameEditText firstNameText;
    public final TextInputLayout lastNameLayout;
    public final CardholderNameEditText lastNameText;
    public final TextInputLayout phoneLayout;
    public final MobileNumberEditText phoneText;
    @Bindable
    protected HotelCredentialsViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected HotelCardCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView credentialsCard, TextInputLayout emailLayout,
        EmailEditText emailText,
        TextInputLayout firstNameLayout,
        CardholderNameEditText firstNameText,
        TextInputLayout lastNameLayout,
        CardholderNameEditText lastNameText,
        TextInputLayout phoneLayout,
        MobileNumberEditText phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.credentialsCard = credentialsCard;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.firstNameLayout = firstNameLayout;
        this.firstNameText = firstNameText;
        this.lastNameLayout = lastNameLayout;
        this.lastNameText = lastNameText;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setVm(HotelCredentialsViewModel Vm);

    public HotelCredentialsViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated layout is added to
     * root.
     */
    public static HotelCardCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelCardCredentialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HotelCardCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_card_credentials, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the result is not attached and no container's layout params are
     * applied.
     */
    public static HotelCardCredentialsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelCardCredentialsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HotelCardCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_card_credentials, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated hotel_card_credentials layout, or the cast does not
     * hold.
     */
    public static HotelCardCredentialsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelCardCredentialsBinding bind(View view, Object bindingComponent) {
        return (HotelCardCredentialsBinding)bind(bindingComponent, view, R.layout.hotel_card_credentials);
    }
}

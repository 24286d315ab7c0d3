/*
 * Declares the binding surface for the blue insurance card layout: seven view references handed in
 * once by the generated subclass, one bindable insurance quote, and static factories that inflate
 * or bind R.layout.card_blue_insurance. The quote setter is abstract, so callers get the concrete
 * implementation that reacts to it through inflate or bind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.InsuranceQuote;

/**
 * Abstract so the data-binding runtime can return the layout-specific subclass from
 * inflateInternal and bind.
 */
public abstract class CardBlueInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blueBorder;
    @NonNull
    public final TextView insuranceAgreementSecondText;
    @NonNull
    public final TextView insuranceAgreementText;
    @NonNull
    public final CheckBox insuranceCheckboxBlue;
    @NonNull
    public final TextView insuranceDailyPrice;
    @NonNull
    public final TextView insuranceInfoButton;
    @NonNull
    public final LinearLayout whiteBorder;
    /**
     * The subclass setter writes this field and schedules a rebind, and its executeBindings reads
     * it.
     */
    @Bindable
    protected InsuranceQuote mInsuranceQuote;

    /**
     * Fields are final and assigned once here, in the order the subclass passes them from its slot
     * array; swapping two arguments of the same type would compile yet bind the wrong view.
     */
    protected CardBlueInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blueBorder,
                                       TextView insuranceAgreementSecondText, TextView insuranceAgreementText,
                                       CheckBox insuranceCheckboxBlue, TextView insuranceDailyPrice,
                                       TextView insuranceInfoButton, LinearLayout whiteBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueBorder = blueBorder;
        this.insuranceAgreementSecondText = insuranceAgreementSecondText;
        this.insuranceAgreementText = insuranceAgreementText;
        this.insuranceCheckboxBlue = insuranceCheckboxBlue;
        this.insuranceDailyPrice = insuranceDailyPrice;
        this.insuranceInfoButton = insuranceInfoButton;
        this.whiteBorder = whiteBorder;
    }

    public abstract void setInsuranceQuote(@Nullable InsuranceQuote InsuranceQuote);

    @Nullable
    public InsuranceQuote getInsuranceQuote() {
        return mInsuranceQuote;
    }

    @NonNull
    public static CardBlueInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any binding adapters supplied through it apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBlueInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller pass a specific component instead of the default
        // one.
        return ViewDataBinding.<CardBlueInsuranceBinding>inflateInternal(inflater, R.layout.card_blue_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static CardBlueInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view and
        // no parent layout params are applied while inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardBlueInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardBlueInsuranceBinding>inflateInternal(inflater, R.layout.card_blue_insurance, null, false, component);
    }

    /**
     * Binds a view that was already inflated; the cast in the overload below holds only if that
     * view came from card_blue_insurance.
     */
    public static CardBlueInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBlueInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardBlueInsuranceBinding)bind(component, view, R.layout.card_blue_insurance);
    }
}

/*
 * Declares the typed handle for the insurance_items layout: a ConstraintLayout and two text views,
 * plus three bindable inputs, which are a price info item, an extended price and a Boolean flag.
 * Each input has an abstract setter for a subclass to implement and a getter that returns the
 * stored field. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Both supply DataBindingUtil's
 * default component when none is passed.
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
import com.garrodex.carlaandroid.models.PriceInfoItemWithPrice;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

public abstract class InsuranceItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView promoPrice;

  @NonNull
  public final TextView promoText;

  /**
   * A boxed Boolean, so it can be null as well as true or false. The getter returns it unchanged.
   */
  @Bindable
  protected Boolean mAddTaxesAndFeesXo2;

  /**
   * Null until setExtendedPrice is called.
   */
  @Bindable
  protected ExtendedPrice mExtendedPrice;

  /**
   * Null until setPriceInfoItem is called. Each of the three inputs is stored in its own field and
   * set through its own setter.
   */
  @Bindable
  protected PriceInfoItemWithPrice mPriceInfoItem;

  protected InsuranceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView promoPrice, TextView promoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.promoPrice = promoPrice;
    this.promoText = promoText;
  }

  /**
   * Abstract, so the implementing subclass decides how the item reaches the views.
   */
  public abstract void setPriceInfoItem(@Nullable PriceInfoItemWithPrice priceInfoItem);

  @Nullable
  public PriceInfoItemWithPrice getPriceInfoItem() {
    return mPriceInfoItem;
  }

  public abstract void setExtendedPrice(@Nullable ExtendedPrice extendedPrice);

  @Nullable
  public ExtendedPrice getExtendedPrice() {
    return mExtendedPrice;
  }

  public abstract void setAddTaxesAndFeesXo2(@Nullable Boolean addTaxesAndFeesXo2);

  @Nullable
  public Boolean getAddTaxesAndFeesXo2() {
    return mAddTaxesAndFeesXo2;
  }

  @NonNull
  public static InsuranceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps parent and attachToParent as given and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InsuranceItemsBinding>inflateInternal(inflater, R.layout.insurance_items, parent, attachToParent, component);
  }

  @NonNull
  public static InsuranceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<InsuranceItemsBinding>inflateInternal(inflater, R.layout.insurance_items, null, false, component);
  }

  public static InsuranceItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuranceItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (InsuranceItemsBinding)bind(component, view, R.layout.insurance_items);
  }
}

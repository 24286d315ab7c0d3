/*
 * Gives typed access to the card_view_insurance layout's six views, among them a ProgressBar and a
 * deals button CardView, and holds one bindable Boolean named enable. setEnable is abstract, so a
 * concrete subclass stores the value and requests the rebind, while getEnable returns the stored
 * field. Static inflate and bind overloads create the binding or attach it to an existing view,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CardViewInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView insuranceDailyPrice;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView referralText;

  @NonNull
  public final ProgressBar upsellProgressBar;

  @NonNull
  public final CardView viewInsuranceDealsButton;

  @NonNull
  public final ImageView viewInsuranceImage;

  /**
   * A boxed Boolean, so it has three states: null until set, then true or false. getEnable can
   * return null, and unboxing that result into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * The subclass supplies the views in this order. Reordering the parameters would put views into
   * the wrong fields. _localFieldCount goes on to ViewDataBinding as the number of observed
   * fields.
   */
  protected CardViewInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView insuranceDailyPrice, ImageView offerImage, TextView referralText,
      ProgressBar upsellProgressBar, CardView viewInsuranceDealsButton,
      ImageView viewInsuranceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceDailyPrice = insuranceDailyPrice;
    this.offerImage = offerImage;
    this.referralText = referralText;
    this.upsellProgressBar = upsellProgressBar;
    this.viewInsuranceDealsButton = viewInsuranceDealsButton;
    this.viewInsuranceImage = viewInsuranceImage;
  }

  /**
   * The getter below returns only what the subclass writes to mEnable.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static CardViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null. This overload only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_view_insurance and casts the binding to this type.
    return ViewDataBinding.<CardViewInsuranceBinding>inflateInternal(inflater, R.layout.card_view_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached result.
    return ViewDataBinding.<CardViewInsuranceBinding>inflateInternal(inflater, R.layout.card_view_insurance, null, false, component);
  }

  @NonNull
  public static CardViewInsuranceBinding bind(@NonNull View view) {
    // Uses the default component, then looks the binding up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_view_insurance.
    return (CardViewInsuranceBinding)bind(component, view, R.layout.card_view_insurance);
  }
}

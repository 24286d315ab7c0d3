/*
 * Gives typed access to the card_tinder layout through public final view fields, and declares the
 * variables its layout expressions read: a CarRentalProduct, a CSArgs and eight boolean switches.
 * Every setter is abstract, so the concrete subclass decides how a new value is stored and how the
 * view is marked for rebinding. The getters here only return the protected fields. Instances come
 * from the static inflate and bind factories, which pass R.layout.card_tinder to ViewDataBinding
 * and cast the result. Overloads without a component use DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;

public abstract class CardTinderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout OverlayBottom;

  @NonNull
  public final LinearLayout TinderCardViewLayout;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carInsuranceAlternative;

  @NonNull
  public final TextView carMileageAlternative;

  @NonNull
  public final TextView carModelName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final ConstraintLayout carPropertiesLayoutAlternative;

  @NonNull
  public final TextView carSeatAlternative;

  @NonNull
  public final TextView carTransmissionAlternative;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ImageView dropoffIcon;

  @NonNull
  public final ImageView googlePayIcon;

  @NonNull
  public final TextView hdservCarPrice;

  @NonNull
  public final TextView onlyCarsLeftText;

  @NonNull
  public final FrameLayout overlayLeft;

  @NonNull
  public final FrameLayout overlayRight;

  @NonNull
  public final FrameLayout overlayTop;

  @NonNull
  public final ImageView pickupIcon;

  @NonNull
  public final TextView pickupLocationText;

  @NonNull
  public final TextView promoAppliedPrice;

  @NonNull
  public final TextView promoAppliedText;

  @NonNull
  public final ImageView tinderLine;

  /**
   * Stays null until setCarBundle runs, so getCarBundle can return null and any reader must handle
   * that case.
   */
  @Bindable
  protected CarRentalProduct mCarBundle;

  /**
   * Also null until it is set.
   */
  @Bindable
  protected CSArgs mSearchArgs;

  /**
   * The boolean switches are primitives, so each one reads false until its setter runs, and its
   * getter never returns null.
   */
  @Bindable
  protected boolean mShouldShowDailyPrice;

  @Bindable
  protected boolean mAddTaxesAndFeesXo2;

  @Bindable
  protected boolean mHdServ;

  @Bindable
  protected boolean mShowUnlimitedMileageIcon;

  @Bindable
  protected boolean mShowNewCarDetailsIcons;

  @Bindable
  protected boolean mShowGPayIcon;

  @Bindable
  protected boolean mShowPrepaidInfo;

  @Bindable
  protected boolean mShowBNPLInfo;

  /**
   * The subclass finds the views and passes them in this exact parameter order. Reordering the
   * parameters without changing the subclass call would put views into the wrong fields.
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected CardTinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout OverlayBottom, LinearLayout TinderCardViewLayout, ImageView brandImage,
      ImageView carImage, TextView carInsuranceAlternative, TextView carMileageAlternative,
      TextView carModelName, TextView carPrice, ConstraintLayout carPropertiesLayoutAlternative,
      TextView carSeatAlternative, TextView carTransmissionAlternative,
      LinearLayout discountLayout, ImageView dropoffIcon, ImageView googlePayIcon,
      TextView hdservCarPrice, TextView onlyCarsLeftText, FrameLayout overlayLeft,
      FrameLayout overlayRight, FrameLayout overlayTop, ImageView pickupIcon,
      TextView pickupLocationText, TextView promoAppliedPrice, TextView promoAppliedText,
      ImageView tinderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OverlayBottom = OverlayBottom;
    this.TinderCardViewLayout = TinderCardViewLayout;
    this.brandImage = brandImage;
    this.carImage = carImage;
    this.carInsuranceAlternative = carInsuranceAlternative;
    this.carMileageAlternative = carMileageAlternative;
    this.carModelName = carModelName;
    this.carPrice = carPrice;
    this.carPropertiesLayoutAlternative = carPropertiesLayoutAlternative;
    this.carSeatAlternative = carSeatAlternative;
    this.carTransmissionAlternative = carTransmissionAlternative;
    this.discountLayout = discountLayout;
    this.dropoffIcon = dropoffIcon;
    this.googlePayIcon = googlePayIcon;
    this.hdservCarPrice = hdservCarPrice;
    this.onlyCarsLeftText = onlyCarsLeftText;
    this.overlayLeft = overlayLeft;
    this.overlayRight = overlayRight;
    this.overlayTop = overlayTop;
    this.pickupIcon = pickupIcon;
    this.pickupLocationText = pickupLocationText;
    this.promoAppliedPrice = promoAppliedPrice;
    this.promoAppliedText = promoAppliedText;
    this.tinderLine = tinderLine;
  }

  /**
   * The getter below returns whatever the subclass's setter writes to mCarBundle. If the setter
   * does not store the value, getCarBundle keeps returning the old one.
   */
  public abstract void setCarBundle(@Nullable CarRentalProduct carBundle);

  @Nullable
  public CarRentalProduct getCarBundle() {
    return mCarBundle;
  }

  public abstract void setSearchArgs(@Nullable CSArgs searchArgs);

  @Nullable
  public CSArgs getSearchArgs() {
    return mSearchArgs;
  }

  /**
   * The same split applies to every boolean pair below: an abstract setter, and a getter that
   * reads the protected field.
   */
  public abstract void setShouldShowDailyPrice(boolean shouldShowDailyPrice);

  public boolean getShouldShowDailyPrice() {
    return mShouldShowDailyPrice;
  }

  public abstract void setAddTaxesAndFeesXo2(boolean addTaxesAndFeesXo2);

  public boolean getAddTaxesAndFeesXo2() {
    return mAddTaxesAndFeesXo2;
  }

  public abstract void setHdServ(boolean hdServ);

  public boolean getHdServ() {
    return mHdServ;
  }

  public abstract void setShowUnlimitedMileageIcon(boolean showUnlimitedMileageIcon);

  public boolean getShowUnlimitedMileageIcon() {
    return mShowUnlimitedMileageIcon;
  }

  public abstract void setShowNewCarDetailsIcons(boolean showNewCarDetailsIcons);

  public boolean getShowNewCarDetailsIcons() {
    return mShowNewCarDetailsIcons;
  }

  public abstract void setShowGPayIcon(boolean showGPayIcon);

  public boolean getShowGPayIcon() {
    return mShowGPayIcon;
  }

  public abstract void setShowPrepaidInfo(boolean showPrepaidInfo);

  public boolean getShowPrepaidInfo() {
    return mShowPrepaidInfo;
  }

  public abstract void setShowBNPLInfo(boolean showBNPLInfo);

  public boolean getShowBNPLInfo() {
    return mShowBNPLInfo;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
   * that case. This overload only adds the default component.
   */
  @NonNull
  public static CardTinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component typed as Object. inflateInternal inflates R.layout.card_tinder and
   * returns the binding cast to the generic type.
   */
  @NonNull
  @Deprecated
  public static CardTinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTinderBinding>inflateInternal(inflater, R.layout.card_tinder, root, attachToRoot, component);
  }

  @NonNull
  public static CardTinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false matches the detached inflate.
    return ViewDataBinding.<CardTinderBinding>inflateInternal(inflater, R.layout.card_tinder, null, false, component);
  }

  @NonNull
  public static CardTinderBinding bind(@NonNull View view) {
    // Uses the default component, like the parentless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id. The cast assumes the view was inflated from card_tinder.
    return (CardTinderBinding)bind(component, view, R.layout.card_tinder);
  }
}

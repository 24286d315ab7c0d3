/*
 * Holds references to the views of the price_breakdown_displays layout, together with the three
 * values a subclass binds into them: an ExtendedPrice, the nullable addTaxesAndFeesXo2 Boolean and
 * an FRC. The credit, promo, debit fee, due-at-pick-up, wait list and when-booked fee entries each
 * have a container view, a label text and a price text. Credit and promo also have extended
 * variants and an icon, and an insurances list, a grand total and an expand toggle round out the
 * layout. Instances come only from the inflate and bind factories, which all resolve to that one
 * layout resource.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;
import com.garrodex.carlaandroid.utils.FRC;

/**
 * Each view field is final and non-null and is assigned once in the constructor. The three
 * bindable values start null and change only through the subclass setters.
 */
public abstract class PriceBreakdownDisplaysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout creditLayout;

  @NonNull
  public final ConstraintLayout creditLayoutExtend;

  @NonNull
  public final TextView creditPrice;

  @NonNull
  public final TextView creditPriceExtend;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView creditTextExtend;

  @NonNull
  public final ConstraintLayout debitFeeLayout;

  @NonNull
  public final TextView debitFeePrice;

  @NonNull
  public final TextView debitFeeText;

  @NonNull
  public final ScrollView displayPriceLayout;

  @NonNull
  public final RelativeLayout dueAtPickUpLayout;

  @NonNull
  public final TextView dueAtPickUpPrice;

  @NonNull
  public final TextView dueAtPickUpText;

  @NonNull
  public final TextView dueNowText;

  @NonNull
  public final LinearLayout expanedLayout;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView iconCredit;

  @NonNull
  public final ImageView iconPromo;

  /**
   * Only referenced here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final TextView payNowPriceText;

  @NonNull
  public final LinearLayout priceBreakdownDetails;

  @NonNull
  public final ImageView priceBreakdownExpandToggle;

  @NonNull
  public final TextView priceBreakdownText;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final ConstraintLayout promoLayoutExtend;

  @NonNull
  public final TextView promoPrice;

  @NonNull
  public final TextView promoPriceExtend;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoTextExtend;

  @NonNull
  public final ConstraintLayout space;

  @NonNull
  public final TextView waitListDescription;

  @NonNull
  public final RelativeLayout waitListFeeLayout;

  @NonNull
  public final TextView waitListPrice;

  @NonNull
  public final TextView waitListText;

  @NonNull
  public final RelativeLayout whenBookedFeeLine;

  @NonNull
  public final TextView whenBookedFeePriceText;

  @NonNull
  public final TextView whenBookedFeeText;

  /**
   * The getter returns the stored value as-is, which is null until the setter has run.
   */
  @Bindable
  protected ExtendedPrice mExtendedPrice;

  /**
   * A boxed Boolean, so null is possible besides true and false. getAddTaxesAndFeesXo2 returns it
   * unconverted, and a caller that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mAddTaxesAndFeesXo2;

  /**
   * Stored as given; this class never reads it.
   */
  @Bindable
  protected FRC mFrc;

  /**
   * Views are assigned purely by position. Because many neighbouring parameters share a type,
   * swapping two TextView arguments still compiles but wires each field to the other view.
   */
  protected PriceBreakdownDisplaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout creditLayout, ConstraintLayout creditLayoutExtend,
      TextView creditPrice, TextView creditPriceExtend, TextView creditText,
      TextView creditTextExtend, ConstraintLayout debitFeeLayout, TextView debitFeePrice,
      TextView debitFeeText, ScrollView displayPriceLayout, RelativeLayout dueAtPickUpLayout,
      TextView dueAtPickUpPrice, TextView dueAtPickUpText, TextView dueNowText,
      LinearLayout expanedLayout, TextView grandTotal, ImageView iconCredit, ImageView iconPromo,
      RecyclerView insurances, TextView payNowPriceText, LinearLayout priceBreakdownDetails,
      ImageView priceBreakdownExpandToggle, TextView priceBreakdownText,
      ConstraintLayout promoLayout, ConstraintLayout promoLayoutExtend, TextView promoPrice,
      TextView promoPriceExtend, TextView promoText, TextView promoTextExtend,
      ConstraintLayout space, TextView waitListDescription, RelativeLayout waitListFeeLayout,
      TextView waitListPrice, TextView waitListText, RelativeLayout whenBookedFeeLine,
      TextView whenBookedFeePriceText, TextView whenBookedFeeText) {
    // The local field count goes to the base class, which sizes its field change tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditLayout = creditLayout;
    this.creditLayoutExtend = creditLayoutExtend;
    this.creditPrice = creditPrice;
    this.creditPriceExtend = creditPriceExtend;
    this.creditText = creditText;
    this.creditTextExtend = creditTextExtend;
    this.debitFeeLayout = debitFeeLayout;
    this.debitFeePrice = debitFeePrice;
    this.debitFeeText = debitFeeText;
    this.displayPriceLayout = displayPriceLayout;
    this.dueAtPickUpLayout = dueAtPickUpLayout;
    this.dueAtPickUpPrice = dueAtPickUpPrice;
    this.dueAtPickUpText = dueAtPickUpText;
    this.dueNowText = dueNowText;
    this.expanedLayout = expanedLayout;
    this.grandTotal = grandTotal;
    this.iconCredit = iconCredit;
    this.iconPromo = iconPromo;
    this.insurances = insurances;
    this.payNowPriceText = payNowPriceText;
    this.priceBreakdownDetails = priceBreakdownDetails;
    this.priceBreakdownExpandToggle = priceBreakdownExpandToggle;
    this.priceBreakdownText = priceBreakdownText;
    this.promoLayout = promoLayout;
    this.promoLayoutExtend = promoLayoutExtend;
    this.promoPrice = promoPrice;
    this.promoPriceExtend = promoPriceExtend;
    this.promoText = promoText;
    this.promoTextExtend = promoTextExtend;
    this.space = space;
    this.waitListDescription = waitListDescription;
    this.waitListFeeLayout = waitListFeeLayout;
    this.waitListPrice = waitListPrice;
    this.waitListText = waitListText;
    this.whenBookedFeeLine = whenBookedFeeLine;
    this.whenBookedFeePriceText = whenBookedFeePriceText;
    this.whenBookedFeeText = whenBookedFeeText;
  }

  /**
   * Abstract, so the subclass decides how the value reaches the views; null is allowed.
   */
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

  public abstract void setFrc(@Nullable FRC frc);

  @Nullable
  public FRC getFrc() {
    return mFrc;
  }

  @NonNull
  public static PriceBreakdownDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceBreakdownDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<PriceBreakdownDisplaysBinding>inflateInternal(inflater, R.layout.price_breakdown_displays, root, attachToRoot, component);
  }

  @NonNull
  public static PriceBreakdownDisplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceBreakdownDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<PriceBreakdownDisplaysBinding>inflateInternal(inflater, R.layout.price_breakdown_displays, null, false, component);
  }

  public static PriceBreakdownDisplaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceBreakdownDisplaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from price_breakdown_displays.
    return (PriceBreakdownDisplaysBinding)bind(component, view, R.layout.price_breakdown_displays);
  }
}

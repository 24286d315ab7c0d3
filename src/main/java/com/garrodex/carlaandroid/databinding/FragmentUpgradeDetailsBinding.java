/*
 * Declares the typed data binding for the fragment_upgrade_details layout. It exposes the layout's
 * text views, images, toolbar, progress bar and containers as final fields. It also holds four
 * bindable inputs: an UpgradeDetailsViewModel, an UpgradeResponse, a PDPair and a pickup Station.
 * The setters for those inputs are abstract, so a concrete subclass decides how a change reaches
 * the views, while the getters return whatever was last stored. The static inflate and bind
 * helpers all route through ViewDataBinding with the fragment_upgrade_details layout id, and the
 * forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.UpgradeResponse;
import com.garrodex.carlaandroid.ui.upgrade.UpgradeDetailsViewModel;

public abstract class FragmentUpgradeDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views the subclass
   * passes in.
   */
  @NonNull
  public final TextView carGroup;

  @NonNull
  public final TextView carInsurance;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout carPropertiesLayout;

  @NonNull
  public final TextView carTransmission;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView dropOffDate;

  @NonNull
  public final TextView dropOffLoc;

  @NonNull
  public final TextView dropOffTime;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView offerTotalPrice;

  @NonNull
  public final TextView paying;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTitle;

  /**
   * Unlike most fields here, this and carPropertiesLayout are ConstraintLayout containers, and
   * sendCodeLayout and upgradeTypeBack are LinearLayouts, so their type matters to code that casts
   * or adds children.
   */
  @NonNull
  public final ConstraintLayout reservationsFragmentContent;

  @NonNull
  public final Toolbar reservationsToolbar;

  @NonNull
  public final TextView row1;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final LinearLayout sendCodeLayout;

  @NonNull
  public final ProgressBar sendCodeProgressBar;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView upgradeType;

  @NonNull
  public final LinearLayout upgradeTypeBack;

  @Bindable
  protected UpgradeDetailsViewModel mVm;

  @Bindable
  protected UpgradeResponse mUpgradeArgs;

  @Bindable
  protected PDPair mStationPair;

  @Bindable
  protected Station mPickup;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order.
   * Swapping two of the same type, such as row1 and row2, still compiles but hands back the wrong
   * view through each field.
   */
  protected FragmentUpgradeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carGroup, TextView carInsurance, TextView carName,
      ConstraintLayout carPropertiesLayout, TextView carTransmission, TextView detailTitle,
      TextView dropOffDate, TextView dropOffLoc, TextView dropOffTime, ImageView line,
      TextView offerTotalPrice, TextView paying, TextView pickupDate, ImageView pickupImage,
      TextView pickupLocation, TextView pickupTime, TextView pickupTitle,
      ConstraintLayout reservationsFragmentContent, Toolbar reservationsToolbar, TextView row1,
      TextView row2, TextView row3, TextView sendCodeButton, LinearLayout sendCodeLayout,
      ProgressBar sendCodeProgressBar, ImageView supplierLogo, TextView totalPrice,
      TextView upgradeType, LinearLayout upgradeTypeBack) {
    // _localFieldCount goes to the base class, which uses it to size the set of observable fields
    // the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.carGroup = carGroup;
    this.carInsurance = carInsurance;
    this.carName = carName;
    this.carPropertiesLayout = carPropertiesLayout;
    this.carTransmission = carTransmission;
    this.detailTitle = detailTitle;
    this.dropOffDate = dropOffDate;
    this.dropOffLoc = dropOffLoc;
    this.dropOffTime = dropOffTime;
    this.line = line;
    this.offerTotalPrice = offerTotalPrice;
    this.paying = paying;
    this.pickupDate = pickupDate;
    this.pickupImage = pickupImage;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
    this.pickupTitle = pickupTitle;
    this.reservationsFragmentContent = reservationsFragmentContent;
    this.reservationsToolbar = reservationsToolbar;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.sendCodeButton = sendCodeButton;
    this.sendCodeLayout = sendCodeLayout;
    this.sendCodeProgressBar = sendCodeProgressBar;
    this.supplierLogo = supplierLogo;
    this.totalPrice = totalPrice;
    this.upgradeType = upgradeType;
    this.upgradeTypeBack = upgradeTypeBack;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the view model marks the
   * binding dirty; getVm needs no override.
   */
  public abstract void setVm(@Nullable UpgradeDetailsViewModel vm);

  @Nullable
  public UpgradeDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, each abstract setter pairs with a plain getter over the matching protected field.
   */
  public abstract void setUpgradeArgs(@Nullable UpgradeResponse upgradeArgs);

  @Nullable
  public UpgradeResponse getUpgradeArgs() {
    return mUpgradeArgs;
  }

  public abstract void setStationPair(@Nullable PDPair stationPair);

  @Nullable
  public PDPair getStationPair() {
    return mStationPair;
  }

  public abstract void setPickup(@Nullable Station pickup);

  @Nullable
  public Station getPickup() {
    return mPickup;
  }

  /**
   * root supplies layout parameters and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component as an Object and passes it through to inflateInternal
    // unchanged.
    return ViewDataBinding.<FragmentUpgradeDetailsBinding>inflateInternal(inflater, R.layout.fragment_upgrade_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeDetailsBinding>inflateInternal(inflater, R.layout.fragment_upgrade_details, null, false, component);
  }

  @NonNull
  public static FragmentUpgradeDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_upgrade_details.
    return (FragmentUpgradeDetailsBinding)bind(component, view, R.layout.fragment_upgrade_details);
  }
}

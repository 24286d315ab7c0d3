/*
 * Declares the binding for the item_upgrade layout: it holds six views found in that layout and a
 * bindable UpgradeResponse, and provides static ways to create or attach a binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate R.layout.item_upgrade through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that has already been inflated. A concrete subclass implements
 * setUpgrade and decides how the model reaches the views, so this class never writes mUpgrade
 * itself.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.UpgradeResponse;

public abstract class ItemUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout checkDetails;

  @NonNull
  public final TextView paying;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView upgradeType;

  @NonNull
  public final LinearLayout upgradeTypeBack;

  /**
   * Written only by the subclass's setUpgrade; getUpgrade returns the last value set, which may be
   * null.
   */
  @Bindable
  protected UpgradeResponse mUpgrade;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as passed, so the subclass must supply them in this order.
   */
  protected ItemUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage, LinearLayout checkDetails, TextView paying, ImageView supplierLogo,
      TextView upgradeType, LinearLayout upgradeTypeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.checkDetails = checkDetails;
    this.paying = paying;
    this.supplierLogo = supplierLogo;
    this.upgradeType = upgradeType;
    this.upgradeTypeBack = upgradeTypeBack;
  }

  public abstract void setUpgrade(@Nullable UpgradeResponse upgrade);

  @Nullable
  public UpgradeResponse getUpgrade() {
    return mUpgrade;
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemUpgradeBinding>inflateInternal(inflater, R.layout.item_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument overload, but for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemUpgradeBinding>inflateInternal(inflater, R.layout.item_upgrade, null, false, component);
  }

  @NonNull
  public static ItemUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_upgrade layout; otherwise the cast to
    // ItemUpgradeBinding cannot succeed.
    return (ItemUpgradeBinding)bind(component, view, R.layout.item_upgrade);
  }
}

/*
 * Declares the typed handle for the info_bag_child_item layout, which exposes its icon and one
 * bindable InfoBagItem. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already holds it. The
 * overloads without a component argument pass DataBindingUtil's default component. setInfoItem is
 * abstract, so the subclass decides how the item reaches the views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.post_cancel.InfoBagItem;

public abstract class InfoBagChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  /**
   * Last item given to setInfoItem, which is null until that setter runs. getInfoItem returns this
   * field directly.
   */
  @Bindable
  protected InfoBagItem mInfoItem;

  protected InfoBagChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
  }

  public abstract void setInfoItem(@Nullable InfoBagItem infoItem);

  @Nullable
  public InfoBagItem getInfoItem() {
    return mInfoItem;
  }

  @NonNull
  public static InfoBagChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component and passes attachToParent through as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBagChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InfoBagChildItemBinding>inflateInternal(inflater, R.layout.info_bag_child_item, parent, attachToParent, component);
  }

  @NonNull
  public static InfoBagChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBagChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the view is not added to any container.
    return ViewDataBinding.<InfoBagChildItemBinding>inflateInternal(inflater, R.layout.info_bag_child_item, null, false, component);
  }

  public static InfoBagChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBagChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (InfoBagChildItemBinding)bind(component, view, R.layout.info_bag_child_item);
  }
}

package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for one action row of the user credit page: an icon and a name.
 */
public abstract class UserCreditActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userCreditActionIcon;

  @NonNull
  public final TextView userCreditActionName;

  protected UserCreditActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userCreditActionIcon, TextView userCreditActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCreditActionIcon = userCreditActionIcon;
    this.userCreditActionName = userCreditActionName;
  }

  @NonNull
  public static UserCreditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCreditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCreditActionBinding>inflateInternal(inflater, R.layout.user_credit_action, root, attachToRoot, component);
  }

  @NonNull
  public static UserCreditActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCreditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCreditActionBinding>inflateInternal(inflater, R.layout.user_credit_action, null, false, component);
  }

  @NonNull
  public static UserCreditActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCreditActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCreditActionBinding)bind(component, view, R.layout.user_credit_action);
  }
}

/*
 * Gives typed access to bindings of the fragment_refer_a_friend layout. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * of that layout that is already inflated. With no view fields and no variables declared, the
 * object mostly serves as a handle whose getRoot returns the inflated view.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the refer-a-friend page layout; no code reaches its views.
 */
public abstract class FragmentReferAFriendBinding extends ViewDataBinding {
  /**
   * The count is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentReferAFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferAFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_a_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentReferAFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_a_friend, null, false, component);
  }

  @NonNull
  public static FragmentReferAFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferAFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_refer_a_friend layout, since the lookup
    // goes by that layout id.
    return (FragmentReferAFriendBinding)bind(component, view, R.layout.fragment_refer_a_friend);
  }
}

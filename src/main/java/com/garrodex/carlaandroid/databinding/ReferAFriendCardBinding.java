/*
 * Declares the typed view fields of the refer-a-friend card for the data binding library and
 * routes every inflate and bind call to ViewDataBinding with the refer_a_friend_card layout id. A
 * concrete subclass supplies the views. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take an explicit component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class ReferAFriendCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView referFriendButton;

  @NonNull
  public final TextView referFriendSubtitle;

  @NonNull
  public final TextView referFriendTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the three views arrive
   * already located by the subclass.
   */
  protected ReferAFriendCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView referFriendButton, TextView referFriendSubtitle, TextView referFriendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referFriendButton = referFriendButton;
    this.referFriendSubtitle = referFriendSubtitle;
    this.referFriendTitle = referFriendTitle;
  }

  @NonNull
  public static ReferAFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, only when attachToRoot is true, becomes the parent the card
    // is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferAFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReferAFriendCardBinding)ViewDataBinding.<ReferAFriendCardBinding>inflateInternal(inflater, R.layout.refer_a_friend_card, root, attachToRoot, component);
  }

  @NonNull
  public static ReferAFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ReferAFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card gets no container layout params and is not attached.
    return (ReferAFriendCardBinding)ViewDataBinding.<ReferAFriendCardBinding>inflateInternal(inflater, R.layout.refer_a_friend_card, null, false, component);
  }

  public static ReferAFriendCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferAFriendCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding's static bind. The cast assumes the view was
    // inflated from refer_a_friend_card.
    return (ReferAFriendCardBinding)bind(component, view, R.layout.refer_a_friend_card);
  }
}

/*
 * Declares handles to the views of the fragment_support_list layout, including a toolbar, a
 * CardView and a RecyclerView, together with a bindable SupportViewModel whose setter is left to a
 * concrete subclass. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding, taking the binding component from DataBindingUtil by default. The constructor
 * sets each handle once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.support.SupportViewModel;

public abstract class FragmentSupportListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar contactUs;

  @NonNull
  public final CardView contactUsButton;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout supportListContent;

  @NonNull
  public final RecyclerView supportRecyclerView;

  /**
   * Unset until setVm runs; getVm hands back whatever value it holds, null included.
   */
  @Bindable
  protected SupportViewModel mVm;

  protected FragmentSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar contactUs, CardView contactUsButton, TextView contactUsText, TextView helpText,
      ConstraintLayout supportListContent, RecyclerView supportRecyclerView) {
    // The base class is set up before the view handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.contactUsButton = contactUsButton;
    this.contactUsText = contactUsText;
    this.helpText = helpText;
    this.supportListContent = supportListContent;
    this.supportRecyclerView = supportRecyclerView;
  }

  public abstract void setVm(@Nullable SupportViewModel vm);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; the result joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, null, false, component);
  }

  public static FragmentSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes that view was inflated from this
    // layout.
    return (FragmentSupportListBinding)bind(component, view, R.layout.fragment_support_list);
  }
}

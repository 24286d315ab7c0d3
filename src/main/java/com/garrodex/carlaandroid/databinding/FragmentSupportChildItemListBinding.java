/*
 * Declares typed handles to the views of the fragment_support_child_item_list layout and a
 * bindable SupportViewModel, and leaves setVm to a concrete subclass. Callers get an instance
 * through the static inflate or bind factories. These forward to ViewDataBinding with this
 * layout's id and, unless a component is passed, with DataBindingUtil's default component. The
 * subclass constructor then fills each view field once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.support.SupportViewModel;

public abstract class FragmentSupportChildItemListBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so each handle stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final Toolbar childItemList;

  @NonNull
  public final TextView childListTitle;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout supportChildItemListContent;

  @NonNull
  public final RecyclerView supportRecyclerView;

  /**
   * Holds the model that getVm returns unchanged; the subclass writes it in setVm, and it is null
   * until a model is set.
   */
  @Bindable
  protected SupportViewModel mVm;

  protected FragmentSupportChildItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar childItemList, TextView childListTitle, TextView helpText,
      ConstraintLayout supportChildItemListContent, RecyclerView supportRecyclerView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and it is set up
    // before the view handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.childItemList = childItemList;
    this.childListTitle = childListTitle;
    this.helpText = helpText;
    this.supportChildItemListContent = supportChildItemListContent;
    this.supportRecyclerView = supportRecyclerView;
  }

  public abstract void setVm(@Nullable SupportViewModel vm);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportChildItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so root and attachToRoot reach the four-argument form
    // exactly as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportChildItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportChildItemListBinding>inflateInternal(inflater, R.layout.fragment_support_child_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportChildItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportChildItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentSupportChildItemListBinding>inflateInternal(inflater, R.layout.fragment_support_child_item_list, null, false, component);
  }

  public static FragmentSupportChildItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportChildItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is made for an already inflated view; the cast assumes
    // that view came from this layout.
    return (FragmentSupportChildItemListBinding)bind(component, view, R.layout.fragment_support_child_item_list);
  }
}

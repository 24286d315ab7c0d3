/*
 * Binds the post_cancel_option_item layout. It exposes the included checkbox and choice bindings
 * and the description text, and stores the CancellationOption and GuidedTreeMode values that the
 * implementing subclass pushes into those views. Every inflate and bind entry point resolves to
 * that same layout resource. After that, callers set the two values, and the getters only return
 * what was last stored.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode;
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption;

public abstract class PostCancelOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final OptionCheckboxBinding checkboxLayout;

  @NonNull
  public final OptionChoiceBinding choiceLayout;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected CancellationOption mCancellationOption;

  @Bindable
  protected GuidedTreeMode mGuidedTreeMode;

  /**
   * The three view references arrive already resolved from the inflated tree and are kept in final
   * fields, so they stay fixed for the life of the binding.
   */
  protected PostCancelOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionCheckboxBinding checkboxLayout, OptionChoiceBinding choiceLayout,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLayout = checkboxLayout;
    this.choiceLayout = choiceLayout;
    this.descriptionText = descriptionText;
  }

  /**
   * Left to the subclass, which stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setCancellationOption(@Nullable CancellationOption cancellationOption);

  @Nullable
  public CancellationOption getCancellationOption() {
    return mCancellationOption;
  }

  public abstract void setGuidedTreeMode(@Nullable GuidedTreeMode guidedTreeMode);

  @Nullable
  public GuidedTreeMode getGuidedTreeMode() {
    return mGuidedTreeMode;
  }

  @NonNull
  public static PostCancelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static PostCancelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCancelOptionItemBinding>inflateInternal(inflater, R.layout.post_cancel_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCancelOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCancelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<PostCancelOptionItemBinding>inflateInternal(inflater, R.layout.post_cancel_option_item, null, false, component);
  }

  public static PostCancelOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCancelOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from post_cancel_option_item.
    return (PostCancelOptionItemBinding)bind(component, view, R.layout.post_cancel_option_item);
  }
}

/*
 * Declares the data-binding type for choice_a_action_layout: four child views as final fields plus
 * one bindable DocumentUploadViewModel variable. The static inflate and bind overloads supply the
 * default binding component when none is given and hand off to ViewDataBinding, which builds the
 * concrete subclass for this layout. setVm is abstract and left to that subclass, while getVm
 * reads the shared mVm field the subclass writes.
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
import com.garrodex.carlaandroid.ui.post_cancel.DocumentUploadViewModel;

public abstract class ChoiceAActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceActionTitle;

  @NonNull
  public final TextView choiceCamera;

  @NonNull
  public final TextView choicePhotoOrFile;

  @NonNull
  public final View titleDivider;

  /**
   * Protected so the subclass setter can store into it; it stays null until setVm runs, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected DocumentUploadViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to watch for changes; the
   * shown subclass passes 0.
   */
  protected ChoiceAActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceActionTitle, TextView choiceCamera, TextView choicePhotoOrFile,
      View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceActionTitle = choiceActionTitle;
    this.choiceCamera = choiceCamera;
    this.choicePhotoOrFile = choicePhotoOrFile;
    this.titleDivider = titleDivider;
  }

  public abstract void setVm(@Nullable DocumentUploadViewModel vm);

  @Nullable
  public DocumentUploadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChoiceAActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceAActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class;
    // attachToRoot is passed straight through, so the inflater itself attaches the view when
    // asked.
    return ViewDataBinding.<ChoiceAActionLayoutBinding>inflateInternal(inflater, R.layout.choice_a_action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceAActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceAActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceAActionLayoutBinding>inflateInternal(inflater, R.layout.choice_a_action_layout, null, false, component);
  }

  public static ChoiceAActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceAActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this abstract type.
    return (ChoiceAActionLayoutBinding)bind(component, view, R.layout.choice_a_action_layout);
  }
}

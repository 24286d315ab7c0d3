/*
 * Abstract binding for the date picker layout: it holds the layout's named views and keeps the
 * bound DatePickerViewModel in mVm for FragmentDatePickerBindingImpl. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_date_picker. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.loc_date_time.DatePickerViewModel;
import com.savvi.rangedatepicker.CalendarPickerView;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarTop;

  @NonNull
  public final ConstraintLayout calendarWholeLayout;

  @NonNull
  public final CalendarPickerView datePicker;

  @NonNull
  public final Button pickedDatesButton;

  @NonNull
  public final Button pickedDatesClear;

  @Bindable
  protected DatePickerViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the view arguments
   * have already been found by the subclass and are stored as passed.
   */
  protected FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarTop, ConstraintLayout calendarWholeLayout,
      CalendarPickerView datePicker, Button pickedDatesButton, Button pickedDatesClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTop = calendarTop;
    this.calendarWholeLayout = calendarWholeLayout;
    this.datePicker = datePicker;
    this.pickedDatesButton = pickedDatesButton;
    this.pickedDatesClear = pickedDatesClear;
  }

  /**
   * getVm returns whatever this last stored, and null before any call.
   */
  public abstract void setVm(@Nullable DatePickerViewModel vm);

  @Nullable
  public DatePickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the view is added to it; otherwise the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and expects it to come from fragment_date_picker.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}

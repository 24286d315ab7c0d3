/*
 * Abstract binding for the cancellation contact-us layout, with fields for the root, toolbar,
 * three input fields, a spacer view, a progress bar and a send button. A concrete subclass builds
 * it from mapped views and supplies setVm and setCancelArgs. The static factories either inflate
 * R.layout.cancellation_contact_us or bind an existing view of it. Each of them ends in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CancellationArgs;
import com.garrodex.carlaandroid.ui.cancellation.ContactUsCancellationViewModel;

public abstract class CancellationContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancellationContactUsFragmentContent;

  @NonNull
  public final Toolbar contactUsToolbar;

  @NonNull
  public final EditText email;

  @NonNull
  public final View fooSpace;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button sendMessage;

  @Bindable
  protected ContactUsCancellationViewModel mVm;

  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches; the
   * view arguments come already cast from the subclass's mapped array.
   */
  protected CancellationContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancellationContactUsFragmentContent, Toolbar contactUsToolbar,
      EditText email, View fooSpace, TextInputEditText message, TextInputEditText name,
      ProgressBar progress, Button sendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationContactUsFragmentContent = cancellationContactUsFragmentContent;
    this.contactUsToolbar = contactUsToolbar;
    this.email = email;
    this.fooSpace = fooSpace;
    this.message = message;
    this.name = name;
    this.progress = progress;
    this.sendMessage = sendMessage;
  }

  public abstract void setVm(@Nullable ContactUsCancellationViewModel vm);

  @Nullable
  public ContactUsCancellationViewModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  @NonNull
  public static CancellationContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds; it may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CancellationContactUsBinding>inflateInternal(inflater, R.layout.cancellation_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root element have nothing to be
    // resolved against, so the caller must set layout parameters when adding the view.
    return ViewDataBinding.<CancellationContactUsBinding>inflateInternal(inflater, R.layout.cancellation_contact_us, null, false, component);
  }

  public static CancellationContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cancellation_contact_us layout, or the cast to this
    // type fails.
    return (CancellationContactUsBinding)bind(component, view, R.layout.cancellation_contact_us);
  }
}

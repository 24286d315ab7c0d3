/*
 * Holds the eight views and two bindable variables of the cancellation_other layout, including a
 * TextInputEditText for a typed reason, and provides static factories that inflate that layout or
 * bind an already-inflated view. Every factory passes R.layout.cancellation_other to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements setVm and
 * setCancelArgs. The view fields are set once in the constructor, and the protected variables are
 * read here only through getters.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.garrodex.carlaandroid.ui.cancellation.CancellationOtherViewModel;

public abstract class CancellationOtherBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar cancellationReasonProgressBar;

  @NonNull
  public final ScrollView cancellationReasonScroll;

  /**
   * The text input that sets this layout apart from the other cancellation layouts, which
   * otherwise share the same seven views.
   */
  @NonNull
  public final TextInputEditText cancellationReasonText;

  @NonNull
  public final Toolbar cancellationReasonToolbar;

  @NonNull
  public final TextView continueCancellationButton;

  @NonNull
  public final LinearLayout continueCancellationLayout;

  @NonNull
  public final TextView goToCancellation;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Set only by the subclass's setVm; getVm returns the last stored value, or null before any
   * call.
   */
  @Bindable
  protected CancellationOtherViewModel mVm;

  /**
   * Set only by the subclass's setCancelArgs; it stays null until then.
   */
  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for the subclass.
   * The eight views are stored in parameter order, so callers must keep that order, with
   * cancellationReasonText third.
   */
  protected CancellationOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar cancellationReasonProgressBar, ScrollView cancellationReasonScroll,
      TextInputEditText cancellationReasonText, Toolbar cancellationReasonToolbar,
      TextView continueCancellationButton, LinearLayout continueCancellationLayout,
      TextView goToCancellation, ConstraintLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationReasonProgressBar = cancellationReasonProgressBar;
    this.cancellationReasonScroll = cancellationReasonScroll;
    this.cancellationReasonText = cancellationReasonText;
    this.cancellationReasonToolbar = cancellationReasonToolbar;
    this.continueCancellationButton = continueCancellationButton;
    this.continueCancellationLayout = continueCancellationLayout;
    this.goToCancellation = goToCancellation;
    this.mainContent = mainContent;
  }

  /**
   * The implementation decides what storing a view model sets off, for example dirty bits and a
   * rebind request.
   */
  public abstract void setVm(@Nullable CancellationOtherViewModel vm);

  @Nullable
  public CancellationOtherViewModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated layout is added
   * under root.
   */
  @NonNull
  public static CancellationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.cancellation_other and returns it as this type, so that
   * layout must produce a CancellationOtherBinding.
   */
  @NonNull
  @Deprecated
  public static CancellationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancellationOtherBinding>inflateInternal(inflater, R.layout.cancellation_other, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attaching, the inflated view gets no parent layout params.
   */
  @NonNull
  public static CancellationOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationOtherBinding>inflateInternal(inflater, R.layout.cancellation_other, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one, with the default component.
   */
  @NonNull
  public static CancellationOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.cancellation_other.
   */
  @NonNull
  @Deprecated
  public static CancellationOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancellationOtherBinding)bind(component, view, R.layout.cancellation_other);
  }
}

package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody;
import com.garrodex.carlaandroid.ui.roadside_assistance.RoadsideAssistanceViewModel;

/**
 * Base type for the roadside assistance screen layout, holding view references and two bindable
 * variables whose setters are left to a subclass.
 */
public abstract class RoadsideAssistanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView emergencyLine;

  @NonNull
  public final FrameLayout emergencyLineLayout;

  @NonNull
  public final TextView emergencyTextView;

  @NonNull
  public final ConstraintLayout imageView2;

  @NonNull
  public final ImageView phoneId;

  @NonNull
  public final Toolbar reservationsToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final ImageView supplierIcon;

  @NonNull
  public final TextView textView;

  /**
   * Written only through the subclass setter; the getter returns null until it is set.
   */
  @Bindable
  protected RoadsideAssistanceViewModel mVm;

  /**
   * Same rule as mVm: null until setSupplierDetail is called.
   */
  @Bindable
  protected RoadsideAssistanceResponseBody mSupplierDetail;

  /**
   * The view arguments are stored in the order given, so the subclass must pass them in this
   * order.
   */
  protected RoadsideAssistanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView emergencyLine,
      FrameLayout emergencyLineLayout, TextView emergencyTextView, ConstraintLayout imageView2,
      ImageView phoneId, Toolbar reservationsToolbar, ScrollView scrollView, LinearLayout separator,
      ImageView supplierIcon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emergencyLine = emergencyLine;
    this.emergencyLineLayout = emergencyLineLayout;
    this.emergencyTextView = emergencyTextView;
    this.imageView2 = imageView2;
    this.phoneId = phoneId;
    this.reservationsToolbar = reservationsToolbar;
    this.scrollView = scrollView;
    this.separator = separator;
    this.supplierIcon = supplierIcon;
    this.textView = textView;
  }

  /**
   * Accepts null; how a null is handled depends on the subclass.
   */
  public abstract void setVm(@Nullable RoadsideAssistanceViewModel vm);

  @Nullable
  public RoadsideAssistanceViewModel getVm() {
    return mVm;
  }

  public abstract void setSupplierDetail(
      @Nullable RoadsideAssistanceResponseBody supplierDetail);

  @Nullable
  public RoadsideAssistanceResponseBody getSupplierDetail() {
    return mSupplierDetail;
  }

  @NonNull
  public static RoadsideAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static RoadsideAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to R.layout.roadside_assistance_layout; inflating another layout id would
    // not give this type.
    return ViewDataBinding.<RoadsideAssistanceLayoutBinding>inflateInternal(inflater, R.layout.roadside_assistance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoadsideAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #inflate(LayoutInflater)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static RoadsideAssistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must add the returned root to a parent.
    return ViewDataBinding.<RoadsideAssistanceLayoutBinding>inflateInternal(inflater, R.layout.roadside_assistance_layout, null, false, component);
  }

  public static RoadsideAssistanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #bind(View)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @Deprecated
  public static RoadsideAssistanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from roadside_assistance_layout.
    return (RoadsideAssistanceLayoutBinding)bind(component, view, R.layout.roadside_assistance_layout);
  }
}

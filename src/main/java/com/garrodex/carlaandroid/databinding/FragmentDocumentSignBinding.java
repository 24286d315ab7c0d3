/*
 * Abstract binding for the document sign layout: it holds its eight named views, including a
 * TouchyWebView inside a NestedScrollView layout, and keeps the bound DocumentSignViewModel in
 * mVm. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_document_sign. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.custom_views.TouchyWebView;
import com.garrodex.carlaandroid.ui.post_cancel.DocumentSignViewModel;

public abstract class FragmentDocumentSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout documentSignNextButtonLayout;

  @NonNull
  public final Toolbar documentSignToolbar;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final NestedScrollView hotelDetailsScroll;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TouchyWebView webView;

  @Bindable
  protected DocumentSignViewModel mVm;

  /**
   * The view fields are final and assigned once here, so the references stay fixed for the life of
   * the binding; _localFieldCount goes to the base class as the number of observed slots.
   */
  protected FragmentDocumentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, LinearLayout documentSignNextButtonLayout,
      Toolbar documentSignToolbar, Guideline guideline2, NestedScrollView hotelDetailsScroll,
      TextView subtitleText, TextView titleText, TouchyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.documentSignNextButtonLayout = documentSignNextButtonLayout;
    this.documentSignToolbar = documentSignToolbar;
    this.guideline2 = guideline2;
    this.hotelDetailsScroll = hotelDetailsScroll;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Subclasses store the model here; getVm returns the last stored value, and null before any
   * call.
   */
  public abstract void setVm(@Nullable DocumentSignViewModel vm);

  @Nullable
  public DocumentSignViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the view is added to it; otherwise the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentDocumentSignBinding>inflateInternal(inflater, R.layout.fragment_document_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentDocumentSignBinding>inflateInternal(inflater, R.layout.fragment_document_sign, null, false, component);
  }

  public static FragmentDocumentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and expects it to come from fragment_document_sign.
    return (FragmentDocumentSignBinding)bind(component, view, R.layout.fragment_document_sign);
  }
}

/*
 * Declares the binding contract for required_document_parent: a selector image, the binding of an
 * included document layout, and one bindable PaymentCardInfoElement variable. The variable is set
 * through an abstract setter that the subclass implements by marking it dirty and scheduling a
 * rebind that passes it into the included binding. The static inflate and bind overloads all
 * forward to ViewDataBinding with this layout's id, using DataBindingUtil's default component
 * unless one is given.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PaymentCardInfoElement;

public abstract class RequiredDocumentParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView documentPopupSelector;

  /**
   * This is the binding of the included layout, not a View; the included views and variables are
   * reached through it.
   */
  @NonNull
  public final DocumentLayoutBinding requiredDocumentView;

  /**
   * getRequiredDocument reads this field and the subclass setter writes it; null is allowed and is
   * passed to the included binding like any other value.
   */
  @Bindable
  protected PaymentCardInfoElement mRequiredDocument;

  protected RequiredDocumentParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView documentPopupSelector,
      DocumentLayoutBinding requiredDocumentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentPopupSelector = documentPopupSelector;
    this.requiredDocumentView = requiredDocumentView;
  }

  /**
   * The implementation below stores the value, sets a dirty bit and requests a rebind; assigning
   * mRequiredDocument directly skips the dirty bit, so the views would not update.
   */
  public abstract void setRequiredDocument(@Nullable PaymentCardInfoElement requiredDocument);

  @Nullable
  public PaymentCardInfoElement getRequiredDocument() {
    return mRequiredDocument;
  }

  @NonNull
  public static RequiredDocumentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequiredDocumentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (RequiredDocumentParentBinding)ViewDataBinding.<RequiredDocumentParentBinding>inflateInternal(inflater, R.layout.required_document_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RequiredDocumentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequiredDocumentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RequiredDocumentParentBinding)ViewDataBinding.<RequiredDocumentParentBinding>inflateInternal(inflater, R.layout.required_document_parent, null, false, component);
  }

  public static RequiredDocumentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequiredDocumentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from required_document_parent.
    return (RequiredDocumentParentBinding)bind(component, view, R.layout.required_document_parent);
  }
}

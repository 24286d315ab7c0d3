/*
 * Declares the single TextView of the document_layout layout and the bindable
 * PaymentCardInfoElement shown in it, with the setter left abstract for a subclass. The inflate
 * and bind overloads mirror one another. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end at ViewDataBinding with the
 * document_layout id.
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
import com.garrodex.carlaandroid.models.PaymentCardInfoElement;

public abstract class DocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentItem;

  /**
   * Returned by getRequiredDocument; null until setRequiredDocument runs.
   */
  @Bindable
  protected PaymentCardInfoElement mRequiredDocument;

  protected DocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentItem = documentItem;
  }

  public abstract void setRequiredDocument(@Nullable PaymentCardInfoElement requiredDocument);

  @Nullable
  public PaymentCardInfoElement getRequiredDocument() {
    return mRequiredDocument;
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentLayoutBinding>inflateInternal(inflater, R.layout.document_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no container, so the root gets no parent layout params.
    return ViewDataBinding.<DocumentLayoutBinding>inflateInternal(inflater, R.layout.document_layout, null, false, component);
  }

  public static DocumentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a DocumentLayoutBinding.
    return (DocumentLayoutBinding)bind(component, view, R.layout.document_layout);
  }
}

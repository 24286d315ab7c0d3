/*
 * Abstract base for the important information popup binding, with public final fields for the
 * close button and the RecyclerView. It declares no bindable variables, so no model data flows
 * into the views through this class, and callers work with the list and button directly. The
 * factories without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads, which inflate or bind popup_important_info through ViewDataBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the important information popup: a close button and the list.
 */
public abstract class PopupImportantInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView importantInfoCloseButton;

  /**
   * Nothing in this binding fills the list, so it shows no rows until an adapter is attached from
   * outside.
   */
  @NonNull
  public final RecyclerView importantInfoList;

  protected PopupImportantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView importantInfoCloseButton, RecyclerView importantInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantInfoCloseButton = importantInfoCloseButton;
    this.importantInfoList = importantInfoList;
  }

  @NonNull
  public static PopupImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated popup is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupImportantInfoBinding>inflateInternal(inflater, R.layout.popup_important_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupImportantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<PopupImportantInfoBinding>inflateInternal(inflater, R.layout.popup_important_info, null, false, component);
  }

  @NonNull
  public static PopupImportantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImportantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of popup_important_info or the cast fails.
    return (PopupImportantInfoBinding)bind(component, view, R.layout.popup_important_info);
  }
}
